// Stand-in for androidx.credentials' GetCustomCredentialOption (an AAR, not served): a credential request option.
package androidx.credentials;

import android.os.Bundle;

public class GetCustomCredentialOption {
    private final String type;
    private final Bundle requestData;
    private final Bundle candidateQueryData;
    private final boolean isSystemProviderRequired;
    private final boolean isAutoSelectAllowed;

    public GetCustomCredentialOption(String type, Bundle requestData, Bundle candidateQueryData,
            boolean isSystemProviderRequired, boolean isAutoSelectAllowed) {
        this.type = type;
        this.requestData = requestData;
        this.candidateQueryData = candidateQueryData;
        this.isSystemProviderRequired = isSystemProviderRequired;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
    }

    public String getType() {
        return type;
    }

    /** The data a credential provider reads to answer the request. */
    public Bundle getRequestData() {
        return requestData;
    }
}

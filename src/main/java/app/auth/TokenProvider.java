/*
 * Gives a token at once, possibly null, or later through a Task whose request can force a refresh.
 */
package app.auth;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;


@KeepForSdk
public interface TokenProvider {

    @KeepForSdk
    @Nullable
    String getToken();

    @KeepForSdk
    @NonNull
    Task<AuthToken> requestToken(boolean forceRefresh);

}

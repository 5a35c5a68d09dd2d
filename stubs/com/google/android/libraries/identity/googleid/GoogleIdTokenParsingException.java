// Stand-in for googleid's GoogleIdTokenParsingException (Google Maven only, not served).
package com.google.android.libraries.identity.googleid;

public class GoogleIdTokenParsingException extends Exception {

    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}

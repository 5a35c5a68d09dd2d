// Stand-in for firebase-common's FirebaseException (Google-only AAR, not served).
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}

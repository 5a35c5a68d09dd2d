/*
 * Receives one non-null text message through a single callback method.
 */
package app.callback;

import androidx.annotation.NonNull;

public  interface MessageCallback {
	void onMessage(@NonNull String message);
}

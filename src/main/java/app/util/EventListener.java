/*
 * Declares callbacks for connection state, readiness, messages, errors, timeouts, status codes,
 * cancellation and request results.
 */
package app.util;

public interface EventListener {
    void onConnected();
    void onDisconnected();
    void onReady();
    void onMessage(String message);
    void onError();
    void onTimeout();
    void onStatus(int reasonCode, String description);
    void onCancel();
    void onResult(int requestCode, String result);
}

/*
 * Declares start and stop callbacks for listeners implementing this contract.
 */
package app.util;

public interface TaskListener {

    void onStart();

    void onStop();
}

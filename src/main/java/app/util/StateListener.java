/*
 * Declares four lifecycle callbacks for init, pause, resume and destroy events.
 */
package app.util;

public interface StateListener {

    void onInit();

    void onPause();

    void onResume();

    void onDestroy();
}

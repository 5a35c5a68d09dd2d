/*
 * Contract for views that show a value out of a maximum, set through setMax and setProgress.
 */
package app.logging4;

public interface ProgressListener {
    void setMax(int max);

    void setProgress(int progress);
}

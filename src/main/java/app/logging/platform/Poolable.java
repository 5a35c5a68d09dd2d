/*
 * Lets a pooled object hand itself back to its pool when the caller is done with it.
 */
package app.logging.platform;

public interface Poolable {
    void release();
}

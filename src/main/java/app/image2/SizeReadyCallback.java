package app.image2;

/**
 * A callback that receives the width and height of a target.
 */
public interface SizeReadyCallback {
  /**
   * SizedTarget calls this with its fixed width and height.
   */
  void onSizeReady(int width, int height);
}

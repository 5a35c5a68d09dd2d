package app.image;

/**
 * Indicates the origin of some retrieved data.
 */
public enum DataSource {
    /**
     * Indicates data was retrieved from the memory cache.
     */
    MEMORY_CACHE,
  /**
   * Indicates data was retrieved from the resource disk cache.
   */
  RESOURCE_DISK_CACHE,
  /**
   * Indicates data was retrieved from a remote source.
   */
  REMOTE,
  /**
   * Indicates data was retrieved from the local device.
   */
  LOCAL,
  /**
   * Indicates data was retrieved from the data disk cache.
   */
  DATA_DISK_CACHE,
}

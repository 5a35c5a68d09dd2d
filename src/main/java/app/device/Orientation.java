/*
 * The two directions DeviceSettings.orientation can hold; unset reads HORIZONTAL.
 */
package app.device;

public enum Orientation {

    HORIZONTAL,
    VERTICAL
}

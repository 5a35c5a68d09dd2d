/*
 * The three values DeviceSettings.mode can hold; an unset mode reads back as Off.
 */
package app.device;

public enum AutoMode {

    Off,
    On,
    Auto
}

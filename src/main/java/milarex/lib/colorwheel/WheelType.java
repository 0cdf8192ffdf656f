/*
 * ColorDialogBuilder.setWheelType takes one of these; FLOWER is the only value.
 */
package milarex.lib.colorwheel;

/**
 * How the wheel lays out its colours. FLOWER: rings of dots around a white centre.
 */
public enum WheelType {
    FLOWER
}

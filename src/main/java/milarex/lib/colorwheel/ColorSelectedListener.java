/*
 * ColorWheelView calls it on each tap, alpha included.
 */
package milarex.lib.colorwheel;

/**
 * Told each colour that a tap on the wheel selects.
 */
public interface ColorSelectedListener {
    public void onSelected(int color);
}

/*
 * Assembles a colour-picking AlertDialog. The constructor stacks a ColorWheelView and a SeekBar in
 * a vertical LinearLayout. Each setter configures one of those views or the AlertDialog.Builder
 * and returns this for chaining, and build attaches the layout and creates the dialog. The slider
 * writes into the wheel's alpha as it moves, and OK reads the wheel's colour at the moment of the
 * press.
 */
package milarex.lib.colordialog.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import milarex.lib.colorwheel.ColorSelectedListener;
import milarex.lib.colorwheel.ColorWheelView;
import milarex.lib.colorwheel.WheelType;

/**
 * Builds a dialog with a colour wheel and an alpha slider under it. OK hands the selected colour to
 * its ColorChosenListener.
 */
public class ColorDialogBuilder {

    private final AlertDialog.Builder builder;
    private final ColorWheelView wheel;
    private final SeekBar alphaSlider;
    private final LinearLayout layout;

    private ColorDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        wheel = new ColorWheelView(context);
        alphaSlider = new SeekBar(context);
        // A range of 0 to 255 makes progress exactly one alpha byte for setAlphaValue.
        alphaSlider.setMax(255);
        alphaSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a setProgress call from setInitialColor also lands
                // here and writes the same alpha back.
                wheel.setAlphaValue(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 280 dp in pixels, truncated, which is 560 at density 2.0; the wheel takes the full width
        // and this height.
        int side = (int) (280 * context.getResources().getDisplayMetrics().density);
        layout.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, side));
        layout.addView(alphaSlider);
    }

    public static ColorDialogBuilder create(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setInitialColor(int color) {
        wheel.setSelectedColor(color);
        // Runs after setSelectedColor so the slider matches the colour's alpha; the callback it
        // may fire only writes that alpha again.
        alphaSlider.setProgress(Color.alpha(color));
        return this;
    }

    /** FLOWER is the only layout the wheel has. */
    public ColorDialogBuilder setWheelType(WheelType type) {
        return this;
    }

    /** The number of rings, the white centre counted. */
    public ColorDialogBuilder setDensity(int density) {
        wheel.setDensity(density);
        return this;
    }

    public ColorDialogBuilder setColorSelectedListener(ColorSelectedListener listener) {
        wheel.setColorSelectedListener(listener);
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, final ColorChosenListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Read when OK is pressed, so taps and slider moves made before then are included.
                int color = wheel.getSelectedColor();
                listener.onColorsSelected(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorDialogBuilder setAlphaSliderEnabled(boolean enabled) {
        // GONE also frees the slider's space in the layout.
        alphaSlider.setVisibility(enabled ? View.VISIBLE : View.GONE);
        return this;
    }

    /** The colour of the ring that marks the selected dot. */
    public ColorDialogBuilder setAccentColor(int color) {
        wheel.setAccentColor(color);
        return this;
    }

    public AlertDialog build() {
        builder.setView(layout);
        return builder.create();
    }
}

/*
 * Draws a LinearLayout's background as a filled rectangle with rounded corners, rebuilt from two
 * stored values: the colour and the corner radius in pixels. Each constructor applies a default
 * colour from resources with the current radius. setBaseColor and setCornerRadius each update one
 * value and redraw with the other, so they can be called in any order.
 */
package com.ralvora.aimpool.widget;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool2.R;

import app.logging4.DensityUtil;
import app.logging4.TrackerLogger;

import app.util.DebugLogger;

public class RoundedLinearLayout extends LinearLayout {
    /**
     * Corner radius in pixels, already converted from dp; it is 0 until setCornerRadius is called,
     * so the default style starts with square corners.
     */
    public float cornerRadius;
    /**
     * Colour last applied, reused when only the radius changes.
     */
    public int baseColor;

    public RoundedLinearLayout(Context context) {
        super(context);
        applyDefaultStyle();
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultStyle();
    }


    /**
     * Builds a new GradientDrawable on each call and sets it as the background, replacing whatever
     * was there before, including a background set from XML attributes in the two-argument
     * constructor.
     */
    public final void applyBackground(int color, float radius) {
        if (SmAckBrillyTasewins.getLevel(2) == 3) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2968bb8b0a6361c98b9c15642716ce7f" +
                            "73320e6d3775a8e91b240e7f7a7df254316c0b28f801cdee" +
                            "54c752ae41874855ef52f5a287af634aa78968c69e182d5a" +
                            "b7e39885f9f4fbc769ebb1a95be4b8b3562c8b5ffbb9af1e" +
                            "3e68e9d5d365a3cb660eb6d32d28a783"));
        }

        GradientDrawable background = new GradientDrawable();

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("46ae83809b8d4f3e8d8b55e74e9601652872a4f4be24c63" +
                            "b08240921d1111a36055d7ed9a6c544cccf4c90e6bddb9c24375347ee7984c1bd" +
                            "a256cd12dec0971586b78ff9c86e7a36eeacfec77b1f64d6687bedace90281" +
                            "5a6f4fa6d6757385d4f6a77cbaf637447c"));

            SmAckBrillyTasewins.resetCounter();
        }

        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        // radius is used as given, in pixels; the callers in this class pass the already converted
        // cornerRadius.
        background.setCornerRadius(radius);
        setBackground(background);
    }

    public final void applyDefaultStyle() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("67a6720baa77a292dfecb71e22738b" +
                            "6425ca3b880274154d0a198d7fccab9d3e4e69" +
                            "bd1b227fe174a96bba2f3973071ac5f31" +
                            "9428a13bfe605efdc1711294e6461a404788a0a139592" +
                            "b6360fc9a903c8d272a32a31f602957e78dbb92c87" + "b8dc"));
            SmAckBrillyTasewins.resetCounter();
        }

        // The default color is stored in baseColor, so a setCornerRadius call before setBaseColor
        // redraws with this default.
        int defaultColor = getContext().getResources().getColor(R.color.st_jurets_satory);
        baseColor = defaultColor;
        applyBackground(defaultColor, cornerRadius);
    }

    public void setBaseColor(int color) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            TrackerLogger.getInstance().log(StringDecoder.decode(
                    "652cdd438a29eaefd1145594a63fff31c2cec8c8badd8" +
                            "d4f1076780abb7d9450"));
        }

        this.baseColor = color;
        applyBackground(color, cornerRadius);
    }

    public void setCornerRadius(float dpRadius) {
        // The argument is in dp and is converted by DensityUtil.dpToPx; only the converted value
        // is stored, so cornerRadius never holds dp.
        float pxRadius = DensityUtil.dpToPx(dpRadius, getContext());
        cornerRadius = pxRadius;
        applyBackground(baseColor, pxRadius);
    }
}

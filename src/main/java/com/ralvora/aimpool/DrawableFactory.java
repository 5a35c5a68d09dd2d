/*
 * Builds Android drawables in code from a string key and attaches them to views. createDrawable
 * compares the key against a chain of decoded strings and returns a newly built shape, gradient,
 * state list, ripple or bitmap star, or null when nothing matches. Several branches call
 * createDrawable again with another key to get their layers, so some keys only make sense as parts
 * of others. The view helpers look up a view and set a drawable as its background or as a
 * LinearLayout divider. toPixels, darkenColor and withAlpha supply the pixel sizes and derived
 * colors the branches use, and sizes and resources are read through MainApplication.getInstance().
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import java.util.Arrays;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.util.LevelTracker;
import app.logging.rate.RateLimitedLogger;
import app.util.RateLimiter;
import app.util.SessionLogger;
import app.logging21.StateTracker;
import app.util.Strings;

/**
 * Factory for programmatic drawables and utility helpers.
 */
public class DrawableFactory {

    /**
     * Sets the drawable for the given key as the view's background.
     */
    public static void applyBackground(View view, String key) {
        // An unknown key makes createDrawable return null, and passing null to setBackground
        // removes any existing background rather than leaving it as it was.
        view.setBackground(createDrawable(key));
    }

    /**
     * Creates a drawable by identifier key, or returns null for an unknown key.
     */
    public static Drawable createDrawable(String key) {
        // Steps SmAckBrillyTasewins's counter and resets it when the count is below getLevel(2).
        // Nothing here feeds the drawable, so the result is the same whichever way the test goes.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // The application context, not an activity, supplies resources and the theme for every
        // branch below, so theme attributes resolve against the application theme.
        Context ctx = MainApplication.getInstance().getApplicationContext();

        // Every comparison calls Strings.decode and then equals, and the first match returns, so a
        // key matched late runs all earlier decodes first. A null key throws NullPointerException
        // here, before any branch runs. This branch builds a white rectangle with zero intrinsic
        // width and a fixed height.
        if (key.equals(Strings.decode("00c2f3d9fef8b0dd9ee70ab476c7b75df5cda6db9ee2be0839a559cfc38fba625fef6eea8dcafad3"))) {
            ShapeDrawable d = new ShapeDrawable(new RectShape());
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                SmAckBrillyTasewins.resetCounter();
            }
            // The height goes through toPixels, e.g. 26px at density 2.625 (10 * 2.625 + 0.5 =
            // 26.75, truncated).
            d.setIntrinsicHeight(toPixels(10));
            // A zero intrinsic width leaves the width to whatever bounds the owning view assigns.
            d.setIntrinsicWidth(0);
            Paint paint = d.getPaint();
            // Bit 0x100 of getAttempts only decides whether a report is sent. The paint color
            // below is set either way.
            if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
                LevelTracker.getInstance().report(StringDecoder.decode("03be73b60e3bcbfe5a6c55afa0e69830aae3e7287b00253eb5a1e6a0ad0e8f0a4314ed837f162ee24a3593fc84859eb07363a7157fbdc7dfd31882d1166376f0782f490c4b59305e9e942b7ba77ca109e2ec29578adf9d150aef71fae9f095b96f80daa068b07e015e8aa9c0e8b8c41c"));
            }
            paint.setColor(Color.WHITE);
            return d;

        } else if (key.equals(Strings.decode("1f73aee716f30ad2c383e370f29eb4ae75f4a6c4929f3c45d3d6b6ecf024bdbdc07486aa0839d8db05bd5ab91b1770f6"))) {
            ShapeDrawable d = new ShapeDrawable(new RectShape());
            d.setIntrinsicWidth(toPixels(10));
            d.setIntrinsicHeight(0);
            d.getPaint().setColor(Color.WHITE);
            return d;

        } else if (key.equals(Strings.decode("4cddec05cb7aaf3b515d89ecfa1d1ff2d321374ea2afd6a7da02b1a3c2312d6dc1b7c19f0942606994da475b98f8b3eb"))) {
            ShapeDrawable d = new ShapeDrawable(new RectShape());
            d.setIntrinsicWidth(0);
            d.setIntrinsicHeight(toPixels(10));
            d.getPaint().setColor(Color.WHITE);
            return d;

        } else if (key.equals(Strings.decode("3cfea52918022cf7581d42e500f6b575e1c8dd318fb6a605b353adb76c35a6cd23de8a6ca504b82e3a73b9de4474614f467ff30b118431e6"))) {
            StateListDrawable d = new StateListDrawable();
            GradientDrawable pressed = new GradientDrawable();
            pressed.setShape(GradientDrawable.RECTANGLE);
            pressed.setCornerRadius(ctx.getResources().getDimension(R.dimen.clistoze_del_troid_crogy));
            // The stroke width is the literal 1, which setStroke takes as pixels, not dp, so the
            // border stays one pixel thick on every density.
            pressed.setStroke(1, Color.parseColor("#90A3B0"));
            pressed.setColor(Color.parseColor("#CFD9DE"));
            // StateListDrawable picks the first entry whose state set matches, so the pressed
            // entry has to be added before the catch-all.
            d.addState(new int[]{android.R.attr.state_pressed}, pressed);
            GradientDrawable normal = new GradientDrawable();
            normal.setShape(GradientDrawable.RECTANGLE);
            normal.setCornerRadius(ctx.getResources().getDimension(R.dimen.clistoze_del_troid_crogy));
            normal.setStroke(1, Color.parseColor("#CFD9DE"));
            normal.setColor(Color.WHITE);
            // An empty state set matches every state. Added last it acts as the default; added
            // first it would hide the pressed look.
            d.addState(new int[]{}, normal);
            return d;

        } else if (key.equals(Strings.decode("5ea994e60b2dd54b14147845c48dbe77d6ef418da4b6a7b3edff4c98cc4d642ebf557ee1fce053f784917c462bcb39815afe2d4fddf06953"))) {
            StateListDrawable d = new StateListDrawable();
            GradientDrawable pressed = new GradientDrawable();
            pressed.setShape(GradientDrawable.RECTANGLE);
            pressed.setCornerRadius(ctx.getResources().getDimension(R.dimen.clistoze_del_troid_crogy));
            // This flag check and the counter step further down only report or reset counters.
            // Neither changes the colors that are chosen.
            if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
                DeviceInfoReporter.reportMetric(3);
            }
            pressed.setStroke(1, ctx.getResources().getColor(android.R.color.transparent));
            pressed.setColor(ctx.getResources().getColor(R.color.clistoze_sh_cy_mic));
            d.addState(new int[]{android.R.attr.state_pressed}, pressed);
            GradientDrawable normal = new GradientDrawable();
            normal.setShape(GradientDrawable.RECTANGLE);
            normal.setCornerRadius(ctx.getResources().getDimension(R.dimen.clistoze_del_troid_crogy));
            normal.setStroke(1, ctx.getResources().getColor(R.color.clistoze_sy_unacow_cy));
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
                SmAckBrillyTasewins.resetCounter();
            }
            normal.setColor(ctx.getResources().getColor(R.color.clistoze_sess_chonde_tive));
            d.addState(new int[]{}, normal);
            return d;

        } else if (key.equals(Strings.decode("632b0e73fddb63d722003a3385ba5247d9d2e2a0bd2ff39bc8110930b27ff41165a6d5844e8fb3819c6ec4a96254c24778b4316071de26e0"))) {
            // Same layout as the previous branch, with different fill colors in both states. The
            // getAttempts, counter and serial checks in between only log or reset.
            StateListDrawable d = new StateListDrawable();
            if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
                LevelTracker.getInstance().report(StringDecoder.decode("3b2b777a0bc26ed5a5261bd7400a5da55bc27a8090f2c90c7a6889c50aad27272cfdf662445ca3a6ccd463bfb0bad8dfc21e51c328baf156"));
            }
            GradientDrawable pressed = new GradientDrawable();
            pressed.setShape(GradientDrawable.RECTANGLE);
            pressed.setCornerRadius(ctx.getResources().getDimension(R.dimen.clistoze_del_troid_crogy));
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
                SmAckBrillyTasewins.resetCounter();
            }
            pressed.setStroke(1, ctx.getResources().getColor(android.R.color.transparent));
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("52df2912a97bd3d57f962f9c4445ab854cd39510aa22e7ea9fd5420614e5eb862fc82786e49e58de96887cbade68cdc87b8fa89c97e124975bb0e1881c1475a58cf7e0a5abaccc62a5401efba374e6d2"));
            }
            pressed.setColor(ctx.getResources().getColor(R.color.clistoze_red_ple_noili));
            d.addState(new int[]{android.R.attr.state_pressed}, pressed);
            GradientDrawable normal = new GradientDrawable();
            normal.setShape(GradientDrawable.RECTANGLE);
            normal.setCornerRadius(ctx.getResources().getDimension(R.dimen.clistoze_del_troid_crogy));
            normal.setStroke(1, ctx.getResources().getColor(R.color.clistoze_sy_unacow_cy));
            normal.setColor(ctx.getResources().getColor(R.color.clistoze_dial_gly_ressas));
            d.addState(new int[]{}, normal);
            return d;

        } else if (key.equals(Strings.decode("2bf7b7720759f12f7167a887279363be19f412aea7092c65367e63d1f91ac2b0"))) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setColor(Color.parseColor("#FDFDFE"));
            d.setStroke(toPixels(1), Color.parseColor("#4FA5D5"));
            return d;

        } else if (key.equals(Strings.decode("4bdeb7756fca8a44002013294019ad9d72bac7db8871a347ef82dac234a5cc824a890d44418d9707"))) {
            // Builds both states by calling createDrawable with keys handled further down. The
            // pressed key matches the branch that builds the sius_er_gans rectangle darkened by
            // 0.7 with a 21dp radius. The normal key matches the branch that builds the plain
            // sius_er_gans rectangle with a 22dp radius. If either key stopped matching,
            // createDrawable would return null for that layer.
            StateListDrawable d = new StateListDrawable();
            if (FeatureFlags.getInstance().matchesCachedValue(26L)) {
                DeviceInfoReporter.reportMetric(28);
            }
            Drawable pressed = createDrawable(Strings.decode("25605dd4d92fe9e3d7de690b228b454f200e0f721be9bf42031040c99fc5f133c8f85ff45ef3592dc7d4ecc499b9d93b"));
            d.addState(new int[]{android.R.attr.state_pressed}, pressed);
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("09c9f3326a75c78b0bb51d0bc5384f3bc0352dfd385a50bf1cf26c20ddd53c301b14c7ca4cfdfeda6fbb143b393e05fcd7a971b7716d88ee"));
            }
            Drawable normal = createDrawable(Strings.decode("5bcee33307777d76dc589a00f70a5964daf48e4324eba4bc6faedf954f00284664407169cb2e3ecc"));
            d.addState(new int[]{}, normal);
            return d;

        } else if (key.equals(Strings.decode("7009fa97bb6e3796a88f119ac47c0429d81feb853eb12e6011dcd790770b47ffe75c3d5b4a4434ec"))) {
            // The star is rendered into a fresh 25dp square ARGB_8888 bitmap, so each call
            // allocates a new bitmap. At density 2.625 both sides are 66px (25 * 2.625 + 0.5 =
            // 66.125).
            int w = toPixels(25);
            int h = toPixels(25);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);

            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#FECB29"));
            // FILL_AND_STROKE fills the star and also draws a 2dp stroke centred on its outline.
            // At density 2.625 the stroke is 5px (5.75 truncated), so about 2.5px falls outside
            // the path. The top point lies 2/24 of the side, 5.5px, from the edge.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(toPixels(2));

            // Ten vertices alternate between outer points and inner corners. Each grid coordinate
            // is multiplied by the side in pixels and divided by 24f. For example, the point
            // (18.18, 21) becomes about (50.0, 57.75) in a 66px bitmap.
            Path path = new Path();
            // Star outline scaled from a 24x24 grid
            path.moveTo(w * 12 / 24f, h * 17.27f / 24f);
            path.lineTo(w * 18.18f / 24f, h * 21f / 24f);
            path.lineTo(w * 16.54f / 24f, h * 13.97f / 24f);
            // The level, serial and flag checks placed between path steps only log. The path gets
            // the same ten points in the same order whatever they return.
            if (SmAckBrillyTasewins.getLevel(0) == 2) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6b9a38d52256fbcd2ddb9020044c21946817bd96cddf71da24aeb70d6a81cb0ed64ca0cca4f46803dc3f3f39001c7194732c9c856e8d9bb8d8447b49cdf47fa5b399a79e3df5f9fe31abf77ce83c1206dd7428b2ebd0194590ff5db733f44de4675df4d9de15435ba0f1ff1336310a7403f68c59c31a9a65"));
            }
            path.lineTo(w * 22f / 24f, h * 9.24f / 24f);
            path.lineTo(w * 14.81f / 24f, h * 8.63f / 24f);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                ErrorLogger.getInstance().log(StringDecoder.decode("35ddc348e77b1e41b4d1a730caa9f3143af895306e5a500ab2873a18f77210bbceae3cddd5a3e348"));
            }
            path.lineTo(w * 12f / 24f, h * 2f / 24f);
            path.lineTo(w * 9.19f / 24f, h * 8.63f / 24f);
            path.lineTo(w * 2f / 24f, h * 9.24f / 24f);
            if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
                DeviceInfoReporter.reportMetric(1);
            }
            path.lineTo(w * 7.46f / 24f, h * 13.97f / 24f);
            path.lineTo(w * 5.82f / 24f, h * 21f / 24f);
            path.close();

            // Drawing happens once, here. The returned BitmapDrawable wraps the finished pixels
            // rather than the path.
            canvas.drawPath(path, paint);
            return new BitmapDrawable(ctx.getResources(), bmp);

        } else if (key.equals(Strings.decode("753a1b39ac31b3cdaa18ae9fd74572e0fd96cdc7c098c656b7633fa3302aeb394bc6314309e7d83e"))) {
            // Outline-only version of the star: the same grid points, drawn in grey with STROKE
            // style, so the inside stays transparent.
            int w = toPixels(25);
            int h = toPixels(25);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Here the counter comparison also writes a debug log before the reset. The bitmap is
            // unaffected.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("65dcf0c0814388e7fc74ab0fd8bb118a0966fe83de4245bd2483a938d69e2149ccfab289fcdff13d"));
                SmAckBrillyTasewins.resetCounter();
            }

            Paint paint = new Paint();
            if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
                DeviceInfoReporter.reportMetric(20);
            }
            paint.setColor(Color.parseColor("#6E7070"));
            // With STROKE only, half of the 2dp line lies outside the path, so the outline's outer
            // edge reaches a little beyond the vertex coordinates.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(toPixels(2));

            Path path = new Path();
            path.moveTo(w * 12 / 24f, h * 17.27f / 24f);
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                LevelTracker.getInstance().report(StringDecoder.decode("3ecf7bb3714b6eed181f7759d7645a93433aa86272741796a301b6d69b7ac4ea1043895d6c273d22c1dfe51493533fa561a93780ee339f4795dffa4b7ba51ae78f4eb6a1ea6ef9ad"));
            }
            path.lineTo(w * 18.18f / 24f, h * 21f / 24f);
            path.lineTo(w * 16.54f / 24f, h * 13.97f / 24f);
            path.lineTo(w * 22f / 24f, h * 9.24f / 24f);
            path.lineTo(w * 14.81f / 24f, h * 8.63f / 24f);
            path.lineTo(w * 12f / 24f, h * 2f / 24f);
            path.lineTo(w * 9.19f / 24f, h * 8.63f / 24f);
            path.lineTo(w * 2f / 24f, h * 9.24f / 24f);
            path.lineTo(w * 7.46f / 24f, h * 13.97f / 24f);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                StateTracker.getInstance().log(StringDecoder.decode("4b7b6cbbce60ff22c82172d8e025c9fdb3cae3256263602843611593b05ee38d971f8169d379abd7630508660e92d85096013996c60d7e21aea38e79c7f327e4914d3c243300a4349555298d46722724f1129453639d9edc"));
            }
            path.lineTo(w * 5.82f / 24f, h * 21f / 24f);
            path.close();

            canvas.drawPath(path, paint);
            return new BitmapDrawable(ctx.getResources(), bmp);

        } else if (key.equals(Strings.decode("2e296fd504461d3d2b3b8b5eced24317c11aec73e0d9e12d39059a14c1b635e51c6c123c75ed80be"))) {
            // Ripple whose color is parsed from a decoded string. Color.parseColor throws
            // IllegalArgumentException if that string is not a recognised color, which would make
            // every call for this key fail.
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(Strings.decode("4800ee6397ab34e2cdbe9946ec0e7daaf736c35f2b4bb2fb")));
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                RateLimitedLogger.getInstance().log(StringDecoder.decode("59cdbd657569075ad0174e9a6dbfbd587afb2e974c97dda2047eb1391ec28423cddb57903189548690f7b0e40694f4536f417e4e7892244a9250fbf68b70f2aa0bb2fd60723aeee2"));
            }
            // The eight radii give an x and a y radius for each of the four corners. Filling all
            // eight with 18dp makes every corner the same: 47px at density 2.625 (18 * 2.625 + 0.5
            // = 47.75, truncated).
            float[] radii = new float[8];
            Arrays.fill(radii, toPixels(18));
            // Null inset and null inner radii give a solid rounded rectangle with no hole.
            RoundRectShape shape = new RoundRectShape(radii, null, null);

            // The mask only marks where the ripple may draw. Forcing the paint to opaque white
            // before each draw makes the whole rounded shape count, whatever the paint held
            // before.
            ShapeDrawable maskDrawable = new ShapeDrawable(shape) {
                @Override public void onDraw(Shape s, Canvas c, Paint paint) {
                    paint.setColor(Color.WHITE); super.onDraw(s, c, paint);
                }
            };
            // -1 means no intrinsic size, so the mask takes the bounds of the RippleDrawable
            // instead of imposing its own.
            maskDrawable.setIntrinsicHeight(-1);
            maskDrawable.setIntrinsicWidth(-1);

            // The content layer comes from the branch that builds the enar_tathy_unsly rectangle
            // with a 21dp radius. The mask uses 18dp corners, so the two outlines differ slightly
            // at the corners.
            Drawable bg = createDrawable(Strings.decode("6dcfc0add46b038aaa1c74f082d87e3c5df19346c863fde8b2c9a8400ffe279d3bb2890b2a901c42fcd400e2e8a65a7c"));
            return new RippleDrawable(rippleColor, bg, maskDrawable);

        } else if (key.equals(Strings.decode("468ccd70d2b4859aa01c6fa594344e81e98c813696ba55210c5b33dcb13494463d425be3d420e110"))) {
            // Same ripple construction as the previous branch. Only the content layer differs: the
            // ator_un_zo rectangle with an 18dp radius, which nearly matches the mask's corners.
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(Strings.decode("4800ee6397ab34e2cdbe9946ec0e7daaf736c35f2b4bb2fb")));
            float[] radii = new float[8];
            Arrays.fill(radii, toPixels(18));
            RoundRectShape shape = new RoundRectShape(radii, null, null);

            ShapeDrawable maskDrawable = new ShapeDrawable(shape) {
                @Override public void onDraw(Shape s, Canvas c, Paint paint) {
                    paint.setColor(Color.WHITE); super.onDraw(s, c, paint);
                }
            };
            maskDrawable.setIntrinsicHeight(-1);
            maskDrawable.setIntrinsicWidth(-1);

            Drawable bg = createDrawable(Strings.decode("025f312c3d0130bb21a8c0eefe69df12c5e73feb3cf5c413678c3d26e002209d35b231c9a2188c99"));
            return new RippleDrawable(rippleColor, bg, maskDrawable);

        } else if (key.equals(Strings.decode("04e5f646cd6a8d1abeb7bf86abb0d0df0e1784936434702dcd604df3ab52de4d5869630e2bcbbb25"))) {
            // Third ripple with the same color and mask. Its content is the sius_er_gans rectangle
            // with 22dp corners, the same drawable the pressed/normal branch above uses for its
            // normal state.
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(Strings.decode("4800ee6397ab34e2cdbe9946ec0e7daaf736c35f2b4bb2fb")));
            float[] radii = new float[8];
            Arrays.fill(radii, toPixels(18));
            RoundRectShape shape = new RoundRectShape(radii, null, null);

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("4971fd8b106f0415ffb1e7752736c45223e97b71745b01c72c7dfb0f593f7ca27f379118184e1104cee95602e663f299e8f024bb716b83e624e5c992a8a01d60577ad9236789054b75bc579b28a67c5fc6e0694fc1ebbafa"));
            }
            ShapeDrawable maskDrawable = new ShapeDrawable(shape) {
                @Override public void onDraw(Shape s, Canvas c, Paint paint) {
                    paint.setColor(Color.WHITE); super.onDraw(s, c, paint);
                }
            };
            maskDrawable.setIntrinsicHeight(-1);
            maskDrawable.setIntrinsicWidth(-1);

            Drawable bg = createDrawable(Strings.decode("5bcee33307777d76dc589a00f70a5964daf48e4324eba4bc6faedf954f00284664407169cb2e3ecc"));
            return new RippleDrawable(rippleColor, bg, maskDrawable);

        } else if (key.equals(Strings.decode("7725fd6f09dbe645c2a2160b7ec0f5f7c99060654fb8c8f5570ecadd057ec5fe6ae47368661135cf"))) {
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(Strings.decode("4800ee6397ab34e2cdbe9946ec0e7daaf736c35f2b4bb2fb")));
            // Ripple over a flat sius_er_gans ColorDrawable. The getMode check only writes a
            // throttled log.
            if (MainApplication.getInstance().getMode() > 0) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("79da39ba4e1235f339f748f996494b2e10b31b0b66ab9fa9dfd2d4e19ee78e786e33054ba6e9e3428190c7cb5c43b5e0f705cd0b5ed3b58954a2c1d5d2c3ab361f89e333ebbabe12"));
            }
            // This Shape ignores its own size and fills from 0,0 to the canvas's full width and
            // height, so the ripple has square edges and is limited only by the canvas clip.
            ShapeDrawable maskDrawable = new ShapeDrawable(new Shape() {
                @Override public void draw(Canvas canvas, Paint paint) {
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
                }
            });
            maskDrawable.setIntrinsicHeight(-1);
            maskDrawable.setIntrinsicWidth(-1);

            ColorDrawable solid = new ColorDrawable(ctx.getColor(R.color.sius_er_gans));
            return new RippleDrawable(rippleColor, solid, maskDrawable);

        } else if (key.equals(Strings.decode("3354b568a339c2cb2d1a1ff93e9991f162b9f2cdca9254caa47fe58dc5d50243"))) {
            // The ripple color comes from the theme's colorControlHighlight, with references
            // resolved. If the theme lacks the attribute, resolveAttribute returns false and data
            // keeps its initial 0, which is a fully transparent color.
            TypedValue typedValue = new TypedValue();
            ctx.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            int rippleColor = typedValue.data;

            float[] radii = new float[8];
            // 19dp is converted with applyDimension, which keeps fractional pixels instead of
            // rounding as toPixels does: 49.875px at density 2.625.
            Arrays.fill(radii, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 19, ctx.getResources().getDisplayMetrics()));
            RoundRectShape shape = new RoundRectShape(radii, null, null);

            // This mask keeps ShapeDrawable's default paint, whose color is opaque, so it needs no
            // onDraw override to mark its whole shape.
            ShapeDrawable maskDrawable = new ShapeDrawable(shape);
            if (SmAckBrillyTasewins.getLevel(2) == 9) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5ee1d74b2a56f4fc07ea0367396846e5"));
            }
            // The content is the same enar_tathy_unsly 21dp rectangle the first ripple uses. The
            // two keys share this layer but differ in ripple color and mask radius.
            Drawable bg = createDrawable(Strings.decode("6dcfc0add46b038aaa1c74f082d87e3c5df19346c863fde8b2c9a8400ffe279d3bb2890b2a901c42fcd400e2e8a65a7c"));
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                EventLog.getInstance().log(StringDecoder.decode("1daec1dc13933872d6b32e86ed7c82026f28f7af9d135f75515a330a05b520e6e66b162c8a0ee3d01e7ea13fcc697b458c25a333d9f79b25332e7e919379bdf8f36b5cc7b1b1f4f7eda272812968bd00"));
            }
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), bg, maskDrawable);

        } else if (key.equals(Strings.decode("78caf35116d85e754caf7faf1b03c6d86598e3ee33437d8db8dfe3cd39cd931e424420d96d114a0e"))) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(ctx.getColor(R.color.ruck_abled_st));
            // The corner radius goes through toPixels, so it is a whole number of pixels: 7dp
            // gives 18px at density 2.625 (18.875 truncated).
            float radius = toPixels(7);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                SmAckBrillyTasewins.resetCounter();
            }
            bg.setCornerRadius(radius);
            // withAlpha scales only the alpha channel of the stroke color, e.g. an opaque color
            // keeps its RGB and gets alpha 128 (255 * 0.5 = 127.5, rounded).
            int strokeColor = withAlpha(ctx.getColor(R.color.table_enes_ing), 0.5f);
            bg.setStroke(toPixels(1), strokeColor);
            return bg;

        } else if (key.equals(Strings.decode("049a3a6de174eae2094f36cf4866e790e4d4cee1b36c2aeedf536377026e9f88ea50f9da6e4d01ee"))) {
            // White rounded card with 7dp corners and no stroke. The level check only logs.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setColor(Color.WHITE);
            float radius = toPixels(7);
            if (SmAckBrillyTasewins.getLevel(3) == 8) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("128a3c4075755d38636470a52f3cebe710e9c7a5be04db6480bc06c199efa585cb1f7168ef54de4a58019bfd1affe9c7eb65ccb96b379cd8a002f90a7cd3b3071c9408a4b724ec1d45f9f996bfcd12ae5fe837dd9ac1fbbf"));
            }
            d.setCornerRadius(radius);
            return d;

        } else if (key.equals(Strings.decode("025f312c3d0130bb21a8c0eefe69df12c5e73feb3cf5c413678c3d26e002209d35b231c9a2188c99"))) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(ctx.getResources().getColor(R.color.ator_un_zo));
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
                SmAckBrillyTasewins.resetCounter();
            }
            // The 18dp radius nearly matches the masks of the ripple built over this layer:
            // 47.25px here against the masks' rounded 47px at density 2.625.
            bg.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18, ctx.getResources().getDisplayMetrics()));
            return bg;

        } else if (key.equals(Strings.decode("5bcee33307777d76dc589a00f70a5964daf48e4324eba4bc6faedf954f00284664407169cb2e3ecc"))) {
            // This rounded sius_er_gans rectangle is the normal layer of the pressed/normal branch
            // and the content of one ripple, so changing it changes both.
            GradientDrawable bg = new GradientDrawable();
            if (FeatureFlags.getInstance().matchesCachedValue(9L)) {
                DeviceInfoReporter.reportMetric(27);
            }
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(ctx.getResources().getColor(R.color.sius_er_gans));
            bg.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics()));
            if (MainApplication.getInstance().getMode() > 0) {
                RateLimitedLogger.getInstance().log(StringDecoder.decode("7c96f0497eabfb22e0adf89f082b817a26ac3a37aa99620e6e02a600aa196eeb3531c2e422d90e5c235de6eb5fd6563e91368030a5bad591dee0f23a12cc01ef7e137b8b7bdedf4c0f03df0a5824c1a752befe93d096377be73f350b498c0720ed5439e17accba02"));
            }
            return bg;

        } else if (key.equals(Strings.decode("25605dd4d92fe9e3d7de690b228b454f200e0f721be9bf42031040c99fc5f133c8f85ff45ef3592dc7d4ecc499b9d93b"))) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            if (MainApplication.getInstance().getMode() > 0) {
                ErrorLogger.getInstance().log(StringDecoder.decode("0ebda8ee53d5d684aca9a796fb4c13d8ce956e11e816f0edd6aca4a7bba9fdda652932440a5a3b1987a13021e0f880b1f834624869bf929a7546e261dc16373e5bfbce6a6ae4e18ba80e164f9c5c7d6fc9bf8413bdaf70432f5c860a4e6dfbb5"));
            }
            // The pressed color is sius_er_gans with its HSV value scaled by 0.7. darkenColor also
            // drops the resource's alpha, so this layer is opaque.
            bg.setColor(darkenColor(ctx.getResources().getColor(R.color.sius_er_gans), 0.7f));
            // 21dp here against 22dp on the normal layer, so the pressed shape's corners are
            // slightly tighter.
            bg.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 21, ctx.getResources().getDisplayMetrics()));
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                RateLimitedLogger.getInstance().log(StringDecoder.decode("76156d05af794527b3b8ebb493db1acd24baf3033f857355f228fdcb1e6eb41f81be4098c487aea29c29b90c8f47552c24a6fd199e2f85ef5420c6301351cb4e04db8abf70306b95eb9a15abfbb2e1c9afbebd3399e21f6b4d2dc6414fb801259018ce2920caaa16"));
            }
            return bg;

        } else if (key.equals(Strings.decode("1b0a735982ebb51bbb195f54e15301226dbee22763b760eeb9b8a954f943a76a66509f1eeae0889cd789b5341ffc4e92"))) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(ctx.getResources().getColor(R.color.gle_all_inity));
            if (FeatureFlags.getInstance().matchesCachedValue(29L)) {
                DeviceInfoReporter.reportMetric(25);
            }
            // A 4dp radius, converted without rounding.
            bg.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, ctx.getResources().getDisplayMetrics()));
            return bg;

        } else if (key.equals(Strings.decode("6dcfc0add46b038aaa1c74f082d87e3c5df19346c863fde8b2c9a8400ffe279d3bb2890b2a901c42fcd400e2e8a65a7c"))) {
            // Shared content layer for the two ripple keys above that use enar_tathy_unsly.
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(ctx.getResources().getColor(R.color.enar_tathy_unsly));
            bg.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 21, ctx.getResources().getDisplayMetrics()));
            return bg;

        } else if (key.equals(Strings.decode("37fb1552837383d667c8f882b79ad8aa419b540e59da5cd1d8632f94709e7858552ab2bab4ec05f8"))) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setColor(ctx.getResources().getColor(R.color.sius_er_gans));
            // Same fill and 22dp radius as the sius_er_gans branch above, built under another key.
            // The two flag checks only report metrics.
            float radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics());
            if (FeatureFlags.getInstance().matchesCachedValue(15L)) {
                DeviceInfoReporter.reportMetric(18);
            }
            d.setCornerRadius(radius);
            if (FeatureFlags.getInstance().matchesCachedValue(26L)) {
                DeviceInfoReporter.reportMetric(22);
            }
            return d;

        } else if (key.equals(Strings.decode("56a4870f505a5ce83f3a50048995c00a16b6cc7b3f5e5426f10e5f3c9662ba24c1ecbbb2b019e40ddde877bd0c6e4721"))) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(ctx.getResources().getColor(R.color.st_overs_cous));
            bg.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 21, ctx.getResources().getDisplayMetrics()));
            return bg;

        } else if (key.equals(Strings.decode("1832e0d285522bd1adb5c96b682e0cd26a1c79e23382b42a141c801b3dbbabd0fe8952d4db155cde"))) {
            // Checked/unchecked selector. The checked layer is the blue 22dp oval and the
            // unchecked layer the grey oval built below. -state_checked means "not checked", so
            // the two entries together cover every state and their order does not matter.
            StateListDrawable d = new StateListDrawable();
            Drawable checkedDrawable = createDrawable(Strings.decode("6a6b37e802c3062c93b2bf6d368ddb903547a5b761e418f6826887be11681a04612bc34a76139138bc86ea082a135653"));
            Drawable uncheckedDrawable = createDrawable(Strings.decode("39aa6d6eb4448715a682770622d44524e890c7a582e46ef536ccf5d314f796d2915c053bc35807774988c58ddc7b9fb7"));
            d.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            d.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
            return d;

        } else if (key.equals(Strings.decode("109aa3bfbc716213037ca68a7fc1f7c2e393ef64f0797427f9d1c63e59d7ee1f451b91cb9e6b1d20"))) {
            // Same selector structure with rectangle layers: checked uses the #FE074871 rectangle
            // with a 4dp stroke, and unchecked the #FE413F40 rectangle with a 7dp stroke.
            StateListDrawable d = new StateListDrawable();
            Drawable checkedDrawable = createDrawable(Strings.decode("26d006004751b31aabdbc9ca27edcd62fe245d292e976418329f8c9011d6f78852269987368ed86b"));
            Drawable uncheckedDrawable = createDrawable(Strings.decode("7835d8e5f34611973c329e985d3510be9fba2ef17c608ac39d60220505ca9428f05b90b7d127ec02"));
            d.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            d.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
            return d;

        } else if (key.equals(Strings.decode("7835d8e5f34611973c329e985d3510be9fba2ef17c608ac39d60220505ca9428f05b90b7d127ec02"))) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            if (FeatureFlags.getInstance().matchesCachedValue(8L)) {
                DeviceInfoReporter.reportMetric(23);
            }
            // Eight-digit colors parse as AARRGGBB, so the fill has alpha 0xFE and the stroke
            // color #02020002 has alpha 0x02, almost fully transparent.
            d.setColor(Color.parseColor("#FE413F40"));
            // The stroke width is cast to int, which truncates: 7dp at density 2.625 is 18.375, so
            // 18px.
            d.setStroke((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 7, ctx.getResources().getDisplayMetrics()),
                    Color.parseColor("#02020002"));
            d.setCornerRadius(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics()));
            return d;

        } else if (key.equals(Strings.decode("26d006004751b31aabdbc9ca27edcd62fe245d292e976418329f8c9011d6f78852269987368ed86b"))) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setColor(Color.parseColor("#FE074871"));
            if (FeatureFlags.getInstance().matchesCachedValue(15L)) {
                DeviceInfoReporter.reportMetric(26);
            }
            d.setStroke((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, ctx.getResources().getDisplayMetrics()),
                    Color.parseColor("#02020002"));
            float radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18, ctx.getResources().getDisplayMetrics());
            if (SmAckBrillyTasewins.getLevel(1) == 2) {
                DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3afa175bc4017c76eb62266670964ddeb5816b8d9d4469ee0d1c855d4696f3c1a5f648e4e5e55ea2acb6e85b81d41ab70b0ec77e446b766e"));
            }
            d.setCornerRadius(radius);
            return d;

        } else if (key.equals(Strings.decode("6a6b37e802c3062c93b2bf6d368ddb903547a5b761e418f6826887be11681a04612bc34a76139138bc86ea082a135653"))) {
            GradientDrawable d = new GradientDrawable();
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
                SmAckBrillyTasewins.resetCounter();
            }
            // The oval is filled with #FD0191FE (alpha 0xFD). setSize below gives it a 22dp
            // intrinsic size: a 57px square at density 2.625 (57.75 truncated by the casts).
            d.setShape(GradientDrawable.OVAL);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                EventLog.getInstance().log(StringDecoder.decode("0a6f83de12142444d4ec86e251e5811eb97b81169da0d9f41532db1f41cfcb696572068dd9a10f025ed9729ac6b40bbcd658a64cb8986014d323f5daeae24a76d92b4898dc7030132e51d39d6373a29d497ceb40a93fe542"));
            }
            d.setColor(Color.parseColor("#FD0191FE"));
            int width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics());
            if (FeatureFlags.getInstance().matchesCachedValue(19L)) {
                DeviceInfoReporter.reportMetric(7);
            }
            d.setSize(width, height);
            if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("6c0b928f8dff4e6681213f344f5f73ea3754118ade3c5ea748e5ac3a069dc2b0741a173331330bcd2b86780340d2cf9eb49ccf55cafeb14f521d3d8fb1c5adf3ac0fc6d4b019167855217c3017c129ee528495e918d065f0e7a6115a90d73a28eacf9c51f99bd499723759e5dbde7d960bb54d1107becb84"));
            }
            return d;

        } else if (key.equals(Strings.decode("39aa6d6eb4448715a682770622d44524e890c7a582e46ef536ccf5d314f796d2915c053bc35807774988c58ddc7b9fb7"))) {
            GradientDrawable d = new GradientDrawable();
            // Grey counterpart with the same truncated 22dp size, so the checked and unchecked
            // states occupy the same square.
            d.setShape(GradientDrawable.OVAL);
            d.setColor(Color.parseColor("#FD808080"));
            int width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22, ctx.getResources().getDisplayMetrics());
            if (SmAckBrillyTasewins.getLevel(0) == 8) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("79677e03ea53de962725e44fdb3ade37fbf285e47b3345f122fa71a49e0de63a318a3bdbbe3d88a02a693df3b4022da23b7c27583a35a694"));
            }
            d.setSize(width, height);
            return d;

        } else if (key.equals(Strings.decode("307078731d71709049b6485029480702f17b1263d800cfba805da80ffb8cf577"))) {
            // Selected/normal selector. The selected state has a gle_all_inity fill and a
            // bramen_derta_cal border. The catch-all has a ruck_abled_st fill and an
            // undsty_le_mysm border. Both use 4dp corners and 1dp strokes through toPixels.
            StateListDrawable d = new StateListDrawable();
            if (SmAckBrillyTasewins.getLevel(3) == 5) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("01fff4fdb27e6fe8eaae2e3ec180e34cbf3caf9637a3e4f9c112b06969a268c5dfd54ca0ea5f021f283fa77f3b4a49eca44a8a048a8a0211f44e19fab8e491f3d99f331944b362fbf3e1e36cef4b9cddc48c20ac79365238dcad39e310bcb2d082257c93ac84b4fa"));
            }
            GradientDrawable selectedDrawable = new GradientDrawable();
            selectedDrawable.setColor(ctx.getResources().getColor(R.color.gle_all_inity));
            selectedDrawable.setCornerRadius(toPixels(4));
            selectedDrawable.setStroke(toPixels(1), ctx.getResources().getColor(R.color.bramen_derta_cal));

            GradientDrawable normalDrawable = new GradientDrawable();
            normalDrawable.setColor(ctx.getResources().getColor(R.color.ruck_abled_st));
            if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
                DeviceInfoReporter.reportMetric(13);
            }
            normalDrawable.setCornerRadius(toPixels(4));
            normalDrawable.setStroke(toPixels(1), ctx.getResources().getColor(R.color.undsty_le_mysm));

            // The selected entry must come before the empty state set, which matches everything
            // and would otherwise always win.
            d.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            d.addState(new int[]{}, normalDrawable);
            return d;

        } else if (key.equals(Strings.decode("402fe10fdb3936420a950b2764df64e4e5e28fddf57ccd159ce3180f6ae21bdaad2bf36063147daf"))) {
            GradientDrawable d = new GradientDrawable();
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("64c018f17989496b2d84e78acc461a74ec83937495cb3551ce4252d2604eb3ccde7fe65f2b1ec92b0a9bf859af9aab53287bb17e31dc31bdbddcab462a89c662c0eb6c4f71c1bffe21c5f70884d1ecb3d120d26d04ba83ea"));
                SmAckBrillyTasewins.resetCounter();
            }
            // There is no setShape call, so GradientDrawable's default rectangle shape applies.
            d.setColor(ctx.getResources().getColor(R.color.ba_ac_tate));
            float radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, ctx.getResources().getDisplayMetrics());
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
            // top-right corner is rounded (4dp) and the rest stay square.
            d.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, 0, 0});
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                ErrorLogger.getInstance().log(StringDecoder.decode("61ea54ac96a97d8128857eafd14754d66882a6499ff63c13e6efa522a927610a88f87defa3ffc8b0c3173b2cb59d11ab24de6549b4313bc7f80efd39a014214e87a96cff94225ce0a3ea326af6181a468fe471db7f8e5f36"));
            }
            return d;

        } else if (key.equals(Strings.decode("18b519a38d453a615e12c0f0cb5a999440f74163e58547dc62aee7b8861bf5d0908f445bbd1b949cf313b8b28cb07c37"))) {
            // Same fill and 7dp toPixels radius as the bordered ruck_abled_st panel, but without
            // the stroke.
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(MainApplication.getInstance().getColor(R.color.ruck_abled_st));
            bg.setCornerRadius(toPixels(7));
            return bg;
        }

        // Reached when no key matched. Within this class the null goes on to setBackground,
        // setDividerDrawable or a parent layer.
        return null;
    }

    /**
     * Applies a drawable to a view found by ID within an Activity.
     */
    public static void setActivityBackground(Activity activity, int viewId, Drawable drawable) {
        // The flag check only reports; the lookup runs regardless.
        if (FeatureFlags.getInstance().matchesCachedValue(18L)) {
            DeviceInfoReporter.reportMetric(30);
        }
        View view = activity.findViewById(viewId);
        // A missing id is skipped, so the drawable is simply not applied and nothing is thrown.
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * Sets the dividerDrawable on a LinearLayout found by ID within a parent view.
     */
    public static void setLayoutDivider(View parent, int layoutId, String drawableId) {
        // There is no null check: a missing id makes setDividerDrawable throw
        // NullPointerException. A view with that id that is not a LinearLayout throws
        // ClassCastException at this assignment.
        LinearLayout layout = parent.findViewById(layoutId);
        // An unknown key yields null, which LinearLayout takes as removing the divider.
        Drawable divider = createDrawable(drawableId);
        layout.setDividerDrawable(divider);
    }

    /**
     * Sets the drawable for the given key as background of a child view found by ID.
     */
    public static void applyNamedBackground(View checkLayout, int cardId, String drawableId) {
        // Logging only; the background is set the same way whether or not the serial is empty.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("51128c5480cc7cfbc68bc201e735ef3c0b69743c8a50f022234913e336289052f4e789f396c5b40ba676cb8b1625a47baad4e5f64b6944773770b08ca047f846a92f4f625e78f106"));
        }
        // Unlike setBackgroundById there is no null check, so an unknown cardId throws
        // NullPointerException on the next line.
        View card = checkLayout.findViewById(cardId);
        card.setBackground(createDrawable(drawableId));
    }

    /**
     * Converts density-independent pixels to actual pixels, rounded.
     */
    public static int toPixels(int dp) {
        // The level check only logs and does not affect the returned size.
        if (SmAckBrillyTasewins.getLevel(1) == 3) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("43bedc322ca99151d35b03cf8a7b26211ba85f398bed3f8555da121cf37aaed987758b46547651366e6e794152e31cf9378bcc900e2fb3ce60edf9605982b46d69b87e4b756e62854cd65daedb92dfbf757ef496308da12f"));
        }
        // Adds 0.5 before the int cast so positive results round to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26. The cast truncates toward zero, so
        // a negative dp moves toward zero instead, e.g. -10 gives -25.
        return (int) (dp * MainApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Darken a color by a factor (0.0 black, 1.0 unchanged)
     */
    public static int darkenColor(int color, float factor) {
        // Converting to hue, saturation and value and scaling only the value keeps the hue and
        // saturation: a value of 0.8 with factor 0.7 becomes 0.56.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;
        // HSVToColor without an alpha argument returns an opaque color, so any alpha in the input
        // is lost.
        return Color.HSVToColor(hsv);
    }

    /**
     * Sets a drawable background on a view found by ID within a parent.
     */
    public static void setBackgroundById(View parent, int viewId, Drawable drawable) {
        // The counter step and serial check only log. The lookup and the background assignment do
        // not depend on them.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("23c45e3f5a082ab12142a85d3c64ffd276cdade9b3cf7b4b1e3950ad198745a0b715949ae759d7b71090b7d1c40a6911884d58973e3265f384a043668fc18b080e65da95306bd0e35ac563d7996973bcc12393a5fd105a2ec253d078eb38bdb5d6b74e43b7e732b595025de7157318c9ef352cf82bfc06e5a30a35eb373616d33d37101e86a47539"));
            SmAckBrillyTasewins.resetCounter();
        }
        View view = parent.findViewById(viewId);
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("4355e937435c3e8afb85df6fe34fcb5c5cfbaae40275f646947dd78b6a55a9fabaf2325131bff9a7d8fb1d11f170bc02"));
        }
        // Same guard as setActivityBackground: a missing id leaves everything unchanged.
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * Scales the alpha of a color by the given factor.
     */
    public static int withAlpha(int baseColor, float alpha) {
        if (SmAckBrillyTasewins.getLevel(0) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4b17a191a838f71c1657bd0a713628a3aa6725dbfa39b0966e64886b528e911af0acf798c5fc2fa69f41eba425c89034"));
        }
        // Only alpha is scaled: multiplied, then rounded, so alpha 255 with factor 0.5 gives
        // 127.5, rounded to 128. Red, green and blue pass through unchanged.
        int alphaInt = Math.round(Color.alpha(baseColor) * alpha);
        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        if (SmAckBrillyTasewins.getLevel(0) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("72ef61834247277eec0389450d9376fec3feccae47a1142b0c5942fed56831bb763989ceb9c82e166cd8abadd412aa3a3c8f59981cec439b8b336a18ddd64df2"));
        }
        int b = Color.blue(baseColor);
        // The getAttempts bit only decides whether a log line is sent. The returned color is the
        // same either way.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("4111aa9809527dae2327051e5f77c999884693725c5e99da92bec3096562bf2613676430b6280d1103e8c98fd414cd8656ffa58057d4e170d37c0b7b555827306ce7bea27eb321e3ff1ed459770fba416684c507b9d07bd226658226f3bfdea4843c4ee376a98bc9"));
        }
        return Color.argb(alphaInt, r, g, b);
    }
}

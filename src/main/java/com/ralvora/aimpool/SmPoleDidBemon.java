/*
 * A subscription screen built on SubscriptionActivity. It reports screen type 0 and has an empty
 * cleanup. onCreate sends one event with install count, session count, days since install and
 * source, then loads an image through a SizedTarget callback. The drawing work is posted to the
 * ImageView so its size is known. The image is then shown turned a quarter turn and scaled so that
 * its height fills the view's width.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SmPoleDidBemon extends com.ralvora.aimpool.SubscriptionActivity {
    @Override
    public int getScreenType() {
        // getScreenType returns 0 in every case; the level check only adds a log line.
        if (SmAckBrillyTasewins.getLevel(0) == 3) {
            app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("5018ce94b89ac740cd00088c0a76db61a7caa387cfae32135a5772d849804dad4e2348336103df9e878a76b0b385f1aba5a312a884e1db387c48666625b55c61"));
        }
        return 0;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        // A getLevel(1) result of 9 only adds a verbose log line.
        if (SmAckBrillyTasewins.getLevel(1) == 9) {
            app.util.DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("616434ff67a40c4f92be19be3bb1459659edb98e8b58c39a8b8af93d57e00d39adf8f39420822b2cb83256638824ab36592c82aa118acce6387abcb503064716f745789ca498f488"));
        }
        super.onCreate(savedInstanceState);
        // Metric 2 is reported only when flag 6 matches.
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(6L)) {
            app.util.DeviceInfoReporter.reportMetric(2);
        }
        // One event carries four values, three read from PromoHelper and one from getSource(), and
        // send() dispatches it right away.
        com.ralvora.aimpool.EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text1)
                .put(app.util.Strings.decode("5aabd78bb5047297c7e96c83bca25dfeaa1eefe550a6f132"), app.util.PromoHelper.getInstallCount())
                .put(app.util.Strings.decode("116d60d915851d07f372faed96e1356230fab56c1a327042"), app.util.PromoHelper.getSessionCount())
                .put(app.util.Strings.decode("4bf066b4b86d70cf637ef6ef5421476cfcc812a24a73fc72"), app.util.PromoHelper.getDaysSinceInstall())
                .put(app.util.Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource()).send();
        // A null result means the layout has no view with this id, and then no image is loaded.
        final android.widget.ImageView imageView = findViewById(com.ralvora.aimpool2.R.id.ge_red_gous);
        if (imageView != null) {
            com.ralvora.aimpool.MainApplication.loadImageInto(null, new app.image2.SizedTarget<android.graphics.drawable.Drawable>() {
                @Override
                public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull final android.graphics.drawable.Drawable resource, @Nullable app.image.target.Transition<? super android.graphics.drawable.Drawable> transition) {
                    // post defers the work until after the view is laid out, so getWidth and
                    // getHeight return real sizes rather than the zeros they can have during
                    // onCreate.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            int viewWidth = imageView.getWidth();
                            int viewHeight = imageView.getHeight();
                            int drawableWidth = resource.getIntrinsicWidth();
                            int drawableHeight = resource.getIntrinsicHeight();
                            // turn the image a quarter turn and fit its height to the view width
                            float scale = (float) viewWidth / (float) drawableHeight;
                            android.graphics.Matrix matrix = new android.graphics.Matrix();
                            // Rotating 90 degrees about the origin maps a point (x, y) to (-y, x),
                            // which puts the image at negative x. The translate below shifts it
                            // back by its scaled height. For example, a drawable 1000 high in a
                            // view 500 wide gives scale 0.5. The rotated image then spans x from
                            // -500 to 0, and the shift of 500 places it at 0 to 500.
                            matrix.postRotate(90f, 0, 0);
                            matrix.postScale(scale, scale);
                            matrix.postTranslate(drawableHeight * scale, 0);
                            imageView.setImageDrawable(resource);
                            imageView.setImageMatrix(matrix);
                            // Android applies the image matrix only with the MATRIX scale type;
                            // other scale types compute their own matrix.
                            imageView.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
                        }
                    });
                }
            }, app.util.Strings.decode("282736e0aedf6fd878e45edeedbbfe88726267bca799c552aed91db3beb3b68038f40e74c787855c"));
        }
    }
}

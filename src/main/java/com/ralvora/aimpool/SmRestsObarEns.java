/*
 * A second subscription screen on SubscriptionActivity that also reports screen type 0. Unlike
 * SmPoleDidBemon, its cleanup can report metric 22 when flag 16 matches. onCreate sends an event
 * carrying only the source, then loads the same image string. Once the view is laid out, the image
 * is shown unrotated and scaled so its height fills the view's height.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SmRestsObarEns extends com.ralvora.aimpool.SubscriptionActivity {
    @Override
    public int getScreenType() {
        // getScreenType returns 0 in every case; a getLevel(2) result of 9 only adds a log line.
        if (SmAckBrillyTasewins.getLevel(2) == 9) {
            app.util.DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("262432ae7ddcfea086cd2b02ef6580792f33f2cec1be41a3"));
        }
        return 0;
    }

    @Override
    public void cleanup() {
        // cleanup does nothing but this flag-gated report of metric 22.
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(16L)) {
            app.util.DeviceInfoReporter.reportMetric(22);
        }
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        // This counter check runs before super.onCreate. When the value returned by
        // incrementCounter is below getLevel(2), it logs and then resets the counter.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("52fa1da9f53e33c89286cd55a2285305d1e39b40e8a1087abdd2a1fc926630d00ffd69208f86e100dbe41689fef21639"));
            SmAckBrillyTasewins.resetCounter();
        }
        super.onCreate(savedInstanceState);
        // This event has a single field, the source, which is fewer than the sibling subscription
        // screen sends.
        com.ralvora.aimpool.EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text1)
                .put(app.util.Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource()).send();
        // When this id is missing from the layout, the image load is skipped.
        final android.widget.ImageView imageView = findViewById(com.ralvora.aimpool2.R.id.ge_red_gous);
        if (imageView != null) {
            com.ralvora.aimpool.MainApplication.loadImageInto(null, new app.image2.SizedTarget<android.graphics.drawable.Drawable>() {
                @Override
                public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull final android.graphics.drawable.Drawable resource, @Nullable app.image.target.Transition<? super android.graphics.drawable.Drawable> transition) {
                    // Posting waits for layout, so the view height used for the scale is not 0.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            int viewWidth = imageView.getWidth();
                            int viewHeight = imageView.getHeight();
                            int drawableWidth = resource.getIntrinsicWidth();
                            int drawableHeight = resource.getIntrinsicHeight();
                            // fit the image height to the view height
                            float scale = (float) viewHeight / (float) drawableHeight;
                            android.graphics.Matrix matrix = new android.graphics.Matrix();
                            // setScale replaces any earlier transform, so the image is anchored at
                            // the top-left with no offset. For example, a view 800 high and a
                            // drawable 1600 high give scale 0.5. A 1200-wide image then becomes
                            // 600 wide, and it may be narrower or wider than the view.
                            matrix.setScale(scale, scale);
                            imageView.setImageDrawable(resource);
                            imageView.setImageMatrix(matrix);
                            // The image matrix takes effect only with the MATRIX scale type.
                            imageView.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
                        }
                    });
                }
            }, app.util.Strings.decode("282736e0aedf6fd878e45edeedbbfe88726267bca799c552aed91db3beb3b68038f40e74c787855c"));
        }
    }
}

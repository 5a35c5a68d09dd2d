/*
 * Prefetches images listed in a feature-flag config string and, when asked, shows a slider dialog
 * whose callbacks it passes on to registered listeners. onStart and onStop both run the prefetch,
 * which counts finished loads, successful or failed, and once all are done sets loadFinished on
 * the main thread and notifies onTimeout. isActive reports that flag, and isEnabled reports the
 * separate active flag. onEvent opens the dialog, notifies onConnected, and maps the dialog's
 * destroy, timeout and selection callbacks to onCancel, onReady and onMessage.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralvora.aimpool2.R;
import com.nordero.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventListener;
import app.util.ImmersiveActivity;
import app.util.ListenerHost;
import app.util.RateLimiter;
import app.util.Strings;
import media.MediaLoader;
import fetch.CacheStrategy;
import fetch.FetchException;
import image.LoadSource;
import app.image2.ImageTarget2;
import request.ImageLoadListener;

public class ImagePreviewPanel extends ListenerHost {

    public ImagePreviewPanel(Context context) {
        super(context);
    }

    public String title;
    public String subtitle;
    /**
     * Becomes true once every prefetch has finished, whether it failed or succeeded, or at once
     * when there is nothing to load. isActive reports it.
     */
    public AtomicBoolean loadFinished = new AtomicBoolean(false);
    /**
     * isEnabled returns this; it starts true and nothing shown here changes it.
     */
    public AtomicBoolean active = new AtomicBoolean(true);

    /**
     * Returns a fixed key string for this host.
     */
    @Override
    public String getKey() {
        if ( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1 ) ) {
            DebugLogger.logVerbose( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7bd4a4fb17c1e65b486a1fad01b3ba7160806e1d1e5e0dc1") );
            SmAckBrillyTasewins.resetCounter();
        }
        return Strings.decode("2ff580d6d58fd39cc644bcf064ba806b");
    }

    @Override
    public boolean isEnabled() {
        if ( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0 ) ) SmAckBrillyTasewins.resetCounter();
        return active.get();
    }

    /**
     * The inflated view is used only to set the close button's content description; the dialog is
     * shown separately. Immersive mode is applied after showing the dialog and again after it is
     * destroyed.
     */
    @Override
    public void onEvent(ImmersiveActivity activity) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.st_prol_dianatoid_extording, null);
        MainApplication.getInstance().hideLegacyViews(view);
        View closeView = view.findViewById(R.id.ge_ed_rus);
        if (closeView != null) {
            closeView.setContentDescription(Strings.getStringById(R.string.st_parke_gabled_ist));
        }
        RandomSliderDialog randomSliderDialog = new RandomSliderDialog();
        randomSliderDialog.show(activity.getSupportFragmentManager().beginTransaction(), RandomSliderDialog.LOG_TAG);
        activity.applyImmersive(activity);

        // Runs right after show, before the dialog's listeners are set below.
        for (EventListener listener : listeners) {
            listener.onConnected();
        }

        // When the dialog is destroyed, listeners are told to cancel and immersive mode is applied
        // again.
        randomSliderDialog.setDestroyListener(new RandomSliderDialog.DestroyListener() {
            @Override
            public void onDestroyed() {
                for (EventListener listener : listeners) {
                    listener.onCancel();
                }
                activity.applyImmersive(activity);
            }
        });

        randomSliderDialog.setTimeoutListener(new RandomSliderDialog.TimeoutListener() {
            @Override
            public void onTimeout() {
                for (EventListener listener : listeners) {
                    listener.onReady();
                }
            }
        });

        // The id picked in the dialog is passed on unchanged to every listener's onMessage.
        randomSliderDialog.setSelectionListener(new RandomSliderDialog.SelectionListener() {
            @Override
            public void onSelected(String bundleId) {
                for (EventListener listener : listeners) {
                    listener.onMessage(bundleId);
                }
            }
        });
    }

    /**
     * True only once the prefetch in onStop has finished, or found nothing to load.
     */
    @Override
    public boolean isActive() {
        return loadFinished.get();
    }

    /**
     * Runs the same prefetch as onStop.
     */
    @Override
    public void onStart() {
        if (FeatureFlags.getInstance().matchesCachedValue(32L)) {
            DeviceInfoReporter.reportMetric(2);
        }
        onStop();
    }

    @Override
    public void onStop() {
        if ( SmAckBrillyTasewins.getLevel(3 ) == 3 ) DebugLogger.logPrint( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7e7b76134cf9e385d4efcd34ef7fa3bcdfb4e8f01ad7d3bd2d69894b863bd5f956ab6119a24b00f2c077bf434ec65fc003dbd29bf0d87161c7f5fdc1f3b785014fc3aa51cfe2cccfa412a6ea3428e931881d7f07f67c0698d8cb01bf856677ead362b06db284fcbc") );
        String config = FeatureFlags.getInstance().getConfigString();
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("63badbeb89aa18f2c7916da3656e46e1b0b9c18b4830b1226b90bb19172ea726701e845d1682c13d41e96e4bc2e09fe5c579da16d7b3217d250e31e3302ee9c48eea8325d3b561b79d17ad594edf718e4af2c5ed13cef87eca03803a6aece3e5"));
        }
        // The config holds records of five fields; the first field of each may be an image address
        String[] parts = config.split(Strings.decode("79f91940a1910f25add8d3628d4e1a10"));
        // Trailing fields that don't fill a whole record are ignored. Example: 12 fields give two
        // records, with first fields at indices 0 and 5, and fields 10 and 11 are dropped.
        int groupCount = parts.length / 5;
        List<String> vals = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            int startIndex = i * 5;
            // Only first fields that start with the given prefix are queued for loading.
            if (parts[startIndex].startsWith(Strings.decode("0c8dd4164f78a164f270b05e0fbb3aa5"))) {
                vals.add(parts[startIndex]);
            }
        }

        // With nothing to load, the flag is set at once so isActive is true right away, and
        // listeners hear onTimeout on a later pass of the handler.
        if (vals.size() == 0) {
            loadFinished.set(true);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadFinished.set(true);
                    for(EventListener listener:listeners) {
                        listener.onTimeout();
                    }
                }
            });
            return ;
        }

        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("4cf5cec3b39d08db12f1373223dc4a52afd93fcd8b5ac5e051695e50eb07490de481a071a58f0baf0d69719fddf29d77"));
        }
        // A one-element array gives the anonymous callbacks a counter they can change; both
        // callbacks add to it.
        int[] count = { 0 };
        for(int i = 0; i < vals.size(); i++) {
            Uri uri = null;
            if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
                DeviceInfoReporter.reportMetric(0);
            }
            try {
                // An entry that fails to parse is skipped and not loaded.
                uri = Uri.parse(vals.get(i));
            } catch (Exception e) {
                continue;
            }
            // Each image is loaded with the default disk cache and submitted without a view
            // target, so the load only fills the cache.
            MediaLoader.with(context).load(uri).diskCacheStrategy(CacheStrategy.DEFAULT).listener(new ImageLoadListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable FetchException e, Object model, ImageTarget2<Drawable> target, boolean isFirstResource) {
                    // A failure counts as finished, so the panel still becomes active when every
                    // load fails.
                    count[0] = count[0] + 1;
                    if (count[0] >= vals.size()) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                loadFinished.set(true);
                                for(EventListener listener : listeners) {
                                    listener.onTimeout();
                                }
                            }
                        });
                    }
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, ImageTarget2<Drawable> target, LoadSource dataSource, boolean isFirstResource) {
                    count[0] = count[0] + 1;
                    if (count[0] >= vals.size()) {
                        // The flag is set and listeners are called from a handler post, not
                        // straight from the load callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                loadFinished.set(true);
                                for (EventListener listener : listeners) {
                                    listener.onTimeout();
                                }
                            }
                        });
                    }
                    return true;
                }
            }).submit();
        }
    }
}

/*
 * Shows a full-screen dialog that cycles through a randomly ordered set of clickable slider items,
 * built from a delimited config string, and keeps its close button hidden until a countdown runs
 * out. onCreateView parses the config into entries and drops those whose install-age or
 * install-count thresholds are not yet met. It then shuffles the entries into the slider adapter
 * and starts a 100 ms polling loop that drives updateCountdown. The countdown length is picked at
 * random at the end of onCreateView, before the first tick runs. Listeners set by the caller hear
 * of the timeout, of an item pick and of the fragment's destruction.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.slider.ImageSliderView;
import com.ralvora.aimpool2.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import animation.AnimationType;
import settings.TransformType;
import app.util.ConfigHolder;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.LevelTracker;
import app.util.PromoHelper;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;

public class RandomSliderDialog extends androidx.fragment.app.DialogFragment {
    public static final String LOG_TAG = "bt";
    public DestroyListener destroyListener = null;

    public Button dismissButton = null;
    /**
     * Default of 30 seconds. onCreateView always replaces it with 30, 50 or 110 seconds, the last
     * two plus 0 to 9 extra milliseconds.
     */
    public long countdownMillis = 30 * 1000;
    public TextView countdownText = null;
    /**
     * Wall-clock time taken in onCreateView. Elapsed time in updateCountdown is measured from it.
     */
    public long startTime = 0;
    public SelectionListener selectionListener = null;
    public ConfigHolder holder = null;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the countdown ticks run there.
     */
    public Handler handler = new Handler();
    public TimeoutListener timeoutListener = null;

    public void setTimeoutListener(TimeoutListener listener) {
        if (SmAckBrillyTasewins.getLevel(1) == 4) { DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4dc376562e579b2182a54b6ef4ed136b4da8d0d648d4733afe228debe75e1ac6c273025e904b18b07636d1e9ba4fce0febef967205a10b8c42ac1921c89b754eb1ac6f6c9dc5a1feb20a41ef7940176ae9ec4262157c1f69ad79d1e886ffbec3275ae05b7940580f")); }
        this.timeoutListener = listener;
    }

    public interface TimeoutListener {
        void onTimeout();
    }

    public interface SelectionListener {
        void onSelected(String name);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Each call either ends the countdown or shows the remaining seconds and schedules itself
     * again 100 ms later. The loop therefore keeps going only while time remains.
     */
    public final void updateCountdown() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("60a5fe552c242c4e5479eef31e58476f447f1bbd97d80c667df1afe93fb1e43bcae7336a977cd98e")); SmAckBrillyTasewins.resetCounter(); }
        long elapsed = System.currentTimeMillis() - startTime;
        // Once the time has passed, nothing is re-posted, so the button is revealed and onTimeout
        // fires once per countdown.
        if (elapsed > countdownMillis) {
            dismissButton.setVisibility(View.VISIBLE);
            countdownText.setText(Strings.decode("4015b9a472359f0a700fe13419af917c"));

            if (timeoutListener != null) {
                timeoutListener.onTimeout();
            }
        } else {
            // Both terms are whole seconds, so the extra milliseconds are dropped. Example: 50007
            // ms with 12500 ms elapsed gives 50 - 12 = 38.
            long remaining = (countdownMillis/1000) - (int)((elapsed)/1000);
            String formatted = String.format(Strings.decode("2a098bc917ad7beea21f59748e16a8b8"), remaining);
            countdownText.setText(formatted);

            // A 100 ms period lets the displayed second change within a tenth of a second of the
            // real boundary.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCountdown();
                }
            }, 100);
        }
    }

    public interface DestroyListener {
        void onDestroyed();
    }

    public void setDestroyListener(DestroyListener listener) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) { SmAckBrillyTasewins.resetCounter(); }
        this.destroyListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SmAckBrillyTasewins.getLevel(2) == 3) { DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("44670241991ecabafe1a3931208fdac3a6ce5e03dabe31d8b69f639ec6d15e8c79f40bd32d16367e1d564d2999bac5bdfa5ceb82f149b2b0")); }
        super.onCreate(savedInstanceState);

        // The style is set in onCreate because it must be in place before the dialog itself is
        // created.
        setStyle(STYLE_NORMAL, R.style.LizeAndirm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { LevelTracker.getInstance().report(StringDecoder.decode("661a65a4e1cbf73047e8d07a35575518a18d6a3c3cf157f6")); }
        super.onCreateView(inflater, container, savedInstanceState);

        View v = getActivity().getLayoutInflater().inflate(R.layout.st_prol_dianatoid_extording, container, false);
        MainApplication.getInstance().hideLegacyViews(v);
        dismissButton = v.findViewById(R.id.ge_ed_rus);
        countdownText = v.findViewById(R.id.cogy_ject_golch);
        // INVISIBLE keeps the button's space in the layout, so revealing it later does not shift
        // other views.
        dismissButton.setVisibility(View.INVISIBLE);
        startTime = System.currentTimeMillis();
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss dialog
                dismiss();
            }
        });

        MainApplication.getInstance().expandTouchTarget(dismissButton);
        // The first tick runs 100 ms later, after this method has returned, so it sees the
        // randomized countdownMillis chosen below rather than the default.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCountdown();
            }
        }, 100);

        String[] configStr = FeatureFlags.getInstance().getConfigString().split(Strings.decode("79f91940a1910f25add8d3628d4e1a10"));
        // Entries come in groups of five fields
        int configLength = configStr.length / 5;
        // Entries with a threshold that the device currently meets. They are placed in the slider
        // ahead of the unconditional ones.
        ArrayList<ConfigHolder> viewsWithConditions = new ArrayList<ConfigHolder>();

        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) { StateTracker.getInstance().log(StringDecoder.decode("19f1c417750de3d0c7b8b02fdebddeeae2aa418c7bb5aff7c9d32d88ba45d67f4a2b12cc0a538993be00dd281fddffa7ea2463e8ff3128679fdf17ca6369193558f133078f05071bedcb64d4d6d1a896eb263c30089058338b41beeed71cef20c9dc951ae6a264ee91494399a06bad53")); }
        ArrayList<ConfigHolder> viewsWithoutConditions = new ArrayList<ConfigHolder>();

        for (int i = 0; i < configLength; i++)
        {
            // A malformed number in any field throws, and the catch below silently skips just that
            // entry.
            try
            {
                // Field order in each entry is URI, path, minimum days since install, minimum
                // install count, then name. A trailing group of fewer than five fields is never
                // read.
                int offset = (i * 5);
                String label = configStr[(offset) + 1];
                int daysSinceInstall = Integer.parseInt(configStr[(offset) + 2]);
                int directDownloadsUsed = Integer.parseInt(configStr[(offset) + 3]);
                String target = configStr[(offset) + 4];
                Uri uri = Uri.parse(configStr[offset]);

                ConfigHolder holder = new ConfigHolder();
                holder.setUri(uri);
                holder.setName(target);
                holder.setPath(label);
                // When both thresholds are negative, the entry has no conditions and is always
                // shown.
                if (daysSinceInstall < 0 && directDownloadsUsed < 0)
                {
                    viewsWithoutConditions.add(holder);
                }
                else
                {
                    boolean add = true;

                    // A value of -1 disables that threshold. Example: days 3 with count -1 keeps
                    // the entry only once PromoHelper reports at least 3 days since install.
                    if (daysSinceInstall != -1 && PromoHelper.getDaysSinceInstall() < daysSinceInstall)
                    {
                        add = false;
                    }

                    if (directDownloadsUsed != -1 && PromoHelper.getInstallCount() < directDownloadsUsed)
                    {
                        add = false;
                    }

                    if (add)
                    {
                        viewsWithConditions.add(holder);
                    }
                }
            }
            catch (Exception exp)
            {
            }
        }

        ImageSliderView sliderView = v.findViewById(R.id.med_logy_cal);
        ItemSliderAdapter sliderAdapter = new ItemSliderAdapter(getContext());
        Random rand = new Random();
        rand.setSeed(System.currentTimeMillis());
        Set<Integer> usedConditional = new HashSet<Integer>();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) { SmAckBrillyTasewins.resetCounter(); }

        // Picks random indices and rejects repeats until every entry has been added once, which
        // gives a shuffled order. An empty list skips the loop, so nextInt is never called with
        // zero.
        while (usedConditional.size() < viewsWithConditions.size())
        {
            int randomIndex = rand.nextInt(viewsWithConditions.size());
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { UiHandler.getInstance().scheduleTask(StringDecoder.decode("23885cac5a25b10777d66dc859bcef8a")); }

            if (usedConditional.contains(randomIndex)) continue;

            sliderAdapter.addItem(viewsWithConditions.get(randomIndex));
            usedConditional.add(randomIndex);
        }

        Set<Integer> usedUnconditional = new HashSet<Integer>();
        // The same rejection shuffle is done separately for unconditional entries, so they always
        // follow all conditional ones.
        while (usedUnconditional.size() < viewsWithoutConditions.size())
        {
            int randomIndex = rand.nextInt(viewsWithoutConditions.size());
            if (usedUnconditional.contains(randomIndex))
            {
                continue;
            }

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { StateTracker.getInstance().log(StringDecoder.decode("0dbe5ddd9dd0ce0dee5b47f9e8a669df48193e8e5d322a0d71f6c6563192604dc534af299475d03a4841e1fc46ae40a605b32937820312e110b47f145a3c349695924c8c320b9b3fc9fcd17ae791219b")); }
            sliderAdapter.addItem(viewsWithoutConditions.get(randomIndex));
            if (FeatureFlags.getInstance().matchesCachedValue(14)) DeviceInfoReporter.reportMetric(24);
            usedUnconditional.add(randomIndex);
        }

        sliderAdapter.setClickListener(new ItemSliderAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(ConfigHolder item) {
                // The name is the fifth config field of the entry, and it is what the selection
                // listener receives.
                String name = item.getName();

                if (selectionListener != null) {
                    selectionListener.onSelected(name);
                }
                // The dialog is dismissed after the listener has run, whether or not a listener is
                // set.
                dismiss();
            }
        });

        sliderView.setSliderAdapter(sliderAdapter);

        sliderView.setIndicatorAnimation(AnimationType.WORM);
        if (FeatureFlags.getInstance().matchesCachedValue(18)) DeviceInfoReporter.reportMetric(20);
        sliderView.setSliderTransformAnimation(TransformType.SIMPLETRANSFORMATION);

        if (SmAckBrillyTasewins.getLevel(3) == 9) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("21aa9c7a747b0f365995878db34acd0ccd9f4fddfb1dfeeb74b0c1ac7063fabb")); }
        sliderView.setAutoCycleDirection(2);
        sliderView.setScrollTimeInSec(6);    // Auto-scroll speed
        sliderView.startAutoCycle();       // Start auto-scroll

        // otherRand 90 to 99 (10%) gives 110 s, 70 to 89 (20%) gives 50 s, and the rest give 30 s.
        // Example: 75 with extraRand 4 gives 50004 ms.
        int otherRand = rand.nextInt(100);
        long extraRand = rand.nextInt(10);
        if (otherRand >= 90)
        {
            countdownMillis = (110 * 1000) + (extraRand);
        }
        else if (otherRand >= 70)
        {
            countdownMillis = (50 * 1000) + (extraRand);
        }
        else
        {
            countdownMillis = (30 * 1000);
        }

        return v;
    }

    @Override
    public void onDestroy() {
        // The destroy listener is notified only after the superclass has finished its own
        // teardown.
        super.onDestroy();

        if (destroyListener != null)
        {
            destroyListener.onDestroyed();
        }
    }

    @Override
    public void onStart() {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) { ErrorLogger.getInstance().log(StringDecoder.decode("690079b2b00fdddcf731363af6580d07066a1cacc8724444ce04da1f03c499a7eb141948b504516c418be3af3c6edb5a8688682dfad7239395742b0a9c531006bfbe4a3bb569495eae682f714c1ef5ea426aeebc74acdcc37fe1f3a9ae9e5c682475f17ae3ec6ba3646a93767bb80a12")); }
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null)
        {
            // Forcing both window dimensions to MATCH_PARENT makes the dialog fill the screen
            // instead of wrapping its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

        // Hide the navigation bar in sticky immersive mode
        try
        {
            // If getDialog returned null, this dereference throws and the empty catch swallows it,
            // so immersive mode is simply not applied.
            View view = dialog.getWindow().getDecorView();
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) { StateTracker.getInstance().log(StringDecoder.decode("2a2871f16520b2e162c47411325eaf0ffbd2e40dd3d92b66c72d747208b6b65c4ae762479b29dd7d9fc9258521eda79ed5f63aee69d99831fe464788065ac204f0530ec1540e066ee32b30fc0d1b87e138c0e33c2b09d45f477778457625b4a7f87bd23a3063f3570b30f561c2083d23ed8b51c091a38f5f")); }
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        catch (Exception exp)
        {
        }
    }

}

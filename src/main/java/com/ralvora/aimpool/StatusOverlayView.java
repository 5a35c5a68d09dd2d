/*
 * Builds a floating overlay window that shows connection and session status, an elapsed-time
 * readout with a blinking indicator, and clickable controls. The constructor inflates the layout,
 * sets fixed texts, fills the view fields through bindViews and then calls refreshStatus, which
 * reads those fields. refreshStatus chooses which sections are visible and what the status and
 * message texts say from the application state. In the connected case it starts tickTimer, which
 * reposts itself on the shared handler through tickRunnable while the connected section stays
 * visible. The toggle and action handlers call ScreenCapture and then post refreshStatus so the
 * display follows the new state.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.boot.ErrorLogger;
import app.util.DeviceInfo;
import app.util.OverlayView;
import app.util.OverlayWindows;
import app.util.PromoHelper;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.TextBinder;

/**
 * Floating status overlay with a running timer, status texts and a close button.
 */
public class StatusOverlayView extends OverlayView
        implements android.view.View.OnClickListener {

    /**
     * These view fields stay null until bindViews assigns them, and refreshStatus and tickTimer
     * dereference them, so neither may run before bindViews.
     */
    public LinearLayout rootLayout;
    public ImageView closeButton;
    public LinearLayout contentLayout;
    public TextView titleText;
    public TextView messageText;
    public LinearLayout disconnectedLayout;
    public LinearLayout connectedLayout;
    public ImageView blinkImage;
    public TextView timerText;
    public LinearLayout dateLayout;
    public TextView dateText;
    public LinearLayout actionLayout;
    public TextView toggleText;
    public ImageView iconImage;
    public LinearLayout bottomLayout;
    public TextView statusText;
    public LinearLayout detailLayout;
    public TextView durationText;
    public ImageView logoImage;

    /**
     * Time of the last toast shown by a title tap. Starting at 0 makes the first tap fail the
     * three-second check and show the toast.
     */
    public long lastToastTime = 0L;
    /**
     * A Handler built with no Looper argument binds to the looper of the thread that constructs
     * this view, so timer ticks and posted refreshes run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * One shared instance is needed so that removeCallbacks in tickTimer can cancel the pending
     * tick before the next one is posted.
     */
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() { tickTimer(); }
    };

    public StatusOverlayView(@NonNull Context context) {
        super(context);
        // Inflating with this view as the parent attaches the layout as its children, which lets
        // the plain findViewById calls in bindViews find the ids.
        View root = View.inflate(context, R.layout.st_red_tral_pres, this);
        ViewUtils.setBackgroundDrawable(root, R.id.ang_rhet_glan, Strings.decode("18b519a38d453a615e12c0f0cb5a999440f74163e58547dc62aee7b8861bf5d0908f445bbd1b949cf313b8b28cb07c37"));
        MainApplication.getInstance().hideLegacyViews(root);

        TextBinder.getInstance().setFormattedTextInView(
                root,
                R.id.oring_arils_wak,
                R.string.st_hypar_mi_manged,
                MainApplication.getInstance().getString(R.string.app_name));

        // bindViews must come first: refreshStatus reads the fields it assigns and would throw
        // NullPointerException on null views.
        bindViews();
        refreshStatus();
    }

    /**
     * Visibility is decided first (content, then connected or disconnected, then the date row),
     * then one of three text sets is chosen from the session state. It can be called repeatedly,
     * for example after each toggle or action tap.
     */
    public void refreshStatus() {
        if (SmAckBrillyTasewins.getLevel(1) == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("65817e38ad7646329480b7b5363550664cf40d6b10fb468c741080e3692db97261f1e0b9f15d23b04984c3612c25ba3a0e1e4b9cf2bf4520ba5e57a24fded5316828d561d1b69cac52dc65a3fa79f654"));
        }

        // With the flag off only contentLayout is hidden. connectedLayout keeps its visibility, so
        // a tick loop that is already running continues, because tickTimer checks connectedLayout
        // and not contentLayout.
        if (FeatureFlags.getInstance().isEnabled()) {
            contentLayout.setVisibility(View.VISIBLE);
            if (MainApplication.getInstance().getState().isConnected()) {
                connectedLayout.setVisibility(View.VISIBLE);
                disconnectedLayout.setVisibility(View.GONE);
                dateLayout.setVisibility(View.GONE);
                // connectedLayout is made visible before this call on purpose, since tickTimer
                // returns at once when that section is not visible.
                tickTimer();
            } else {
                connectedLayout.setVisibility(View.GONE);
                disconnectedLayout.setVisibility(View.VISIBLE);
                long dateMs = PromoHelper.getLastRewardTime();
                // A reward time of 0 or less counts as no reward and hides the date row. Any
                // positive value is shown through formatDate.
                if (dateMs > 0L) {
                    dateLayout.setVisibility(View.VISIBLE);
                    dateText.setText(String.format(Strings.decode("45314c89c419605fa6d404ddee48d701cd257812be3a20416750942d4a980587"),
                            formatDate(dateMs)));
                } else {
                    dateLayout.setVisibility(View.GONE);
                }
            }
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        // Three cases: a session with unlimited time, a session with limited time that shows how
        // long it has run, and no session. Each formats a different string resource with the app
        // name before the same two replacements.
        if (MainApplication.getInstance().getState().hasSession()) {
            if (MainApplication.getInstance().isUnlimited()) {
                statusText.setText(Html.fromHtml(Strings.decode("303a3cd3dec70d431ecb20bfc59bc759aa56ab1e453a7878619045008dd57134f9d7a96111daef51d2952b20d7e1df86"), 0));
                durationText.setText(Strings.decode("5d92707ffcf41bcae6cb517a2a291a1e"));
                // Masking the colour with 0xffffff drops the alpha byte, so 0xFF336699 is
                // formatted as 0x336699, the 24-bit RGB value.
                String messageHtml = String.format(Strings.getStringById(R.string.st_efs_nia_ko),
                        MainApplication.getInstance().getString(R.string.app_name))
                        .replace(Strings.decode("59a1b72a9a80d4d3f99092dc4d8dcc55"),
                                String.format(Strings.decode("78be646cdbaba65302e4045642eafe82697fe03f73e93fd989071837db33c486"),
                                        String.format(Strings.decode("2594340413589120de704d6fa4b033d9"), MainApplication.getInstance().getColor(R.color.fism_mibbed_gic) & 0xffffff)))
                        .replace(Strings.decode("1e48839bb6e627c695291072c6658d5c"), Strings.decode("6ed82450bf3838bf15afbf8034047114eef7625c2542e16e"));
                messageText.setText(Html.fromHtml(messageHtml, 0));
            } else {
                statusText.setText(Html.fromHtml(Strings.decode("03bd504c1d8c9efa4110c4d1cf04ae6efef23196b719b3831582d72eb202db4e68f5c4b8bb6f7128f17a6d13bec54464"), 0));
                long sessionStart = MainApplication.getInstance().getState().getSessionStart();
                // The duration is computed once, at refresh time. tickTimer updates timerText
                // only, so this text stays as it was until the next refreshStatus. Example: a
                // start 90,000 ms ago gives 0 hours, 1 minute, 30 seconds.
                String duration = formatElapsed(System.currentTimeMillis() - sessionStart);
                durationText.setText(duration);
                String messageHtml = String.format(Strings.getStringById(R.string.st_epes_coy_th),
                        MainApplication.getInstance().getString(R.string.app_name))
                        .replace(Strings.decode("59a1b72a9a80d4d3f99092dc4d8dcc55"),
                                String.format(Strings.decode("78be646cdbaba65302e4045642eafe82697fe03f73e93fd989071837db33c486"),
                                        String.format(Strings.decode("2594340413589120de704d6fa4b033d9"), MainApplication.getInstance().getColor(R.color.fism_mibbed_gic) & 0xffffff)))
                        .replace(Strings.decode("1e48839bb6e627c695291072c6658d5c"), Strings.decode("6ed82450bf3838bf15afbf8034047114eef7625c2542e16e"));
                messageText.setText(Html.fromHtml(messageHtml, 0));
            }
        } else {
            statusText.setText(Html.fromHtml(Strings.decode("03bd504c1d8c9efa4110c4d1cf04ae6efef23196b719b3831582d72eb202db4e68f5c4b8bb6f7128f17a6d13bec54464"), 0));
            durationText.setText(Strings.decode("5d92707ffcf41bcae6cb517a2a291a1e"));
            String messageHtml = String.format(Strings.getStringById(R.string.st_ence_taticu_sfely),
                    MainApplication.getInstance().getString(R.string.app_name))
                    .replace(Strings.decode("59a1b72a9a80d4d3f99092dc4d8dcc55"),
                            String.format(Strings.decode("78be646cdbaba65302e4045642eafe82697fe03f73e93fd989071837db33c486"),
                                    String.format(Strings.decode("2594340413589120de704d6fa4b033d9"), MainApplication.getInstance().getColor(R.color.fism_mibbed_gic) & 0xffffff)))
                    .replace(Strings.decode("1e48839bb6e627c695291072c6658d5c"), Strings.decode("6ed82450bf3838bf15afbf8034047114eef7625c2542e16e"));
            messageText.setText(Html.fromHtml(messageHtml, 0));
        }
    }

    public void startUp() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0592e51a7ead00a07868e9dca2fad3553eb08440ac8996d62c4e0eae7847e58c2dc905040563815eadb598f649056d7c7123bb042d731ed29b74ebe0cf826dfb402cafb811a71930706628c4105b2d1f0645f1f1cd8622a349695bae3281afec3ecc619e3ac90788633050ff2b00c65e"));
            SmAckBrillyTasewins.resetCounter();
        }
        clearTimer();
    }

    @Override
    public void initViews() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7c2118bb7edda0d919f92af080f63218dd2cc555b1d4d113005921cdb818a40b2b2ddf726bb2103a49eaa9e2fcdab0aa914a5dd8f471654e61f649b7d3dfcf90"));
            SmAckBrillyTasewins.resetCounter();
        }

        // A new params object is created on each call and replaces any earlier one held in
        // layoutParams.
        layoutParams = new android.view.WindowManager.LayoutParams();
        // The window sizes itself to the layout.
        layoutParams.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE keeps key input with the app below. NOT_TOUCH_MODAL passes touches outside
        // the overlay to windows behind it. The two layout flags let the window be placed over
        // screen decorations and past the screen edges.
        layoutParams.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // The window type comes from OverlayWindows rather than being fixed here.
        layoutParams.type = OverlayWindows.getWindowType();
        // RGBA_8888 gives the surface an alpha channel, so translucent parts of the layout blend
        // with what lies beneath.
        layoutParams.format = android.graphics.PixelFormat.RGBA_8888;
        // Centres the window on screen.
        layoutParams.gravity = android.view.Gravity.CENTER;
    }

    public final void bindViews() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // The close button and the icons below share one colour resource as a tint.
        closeButton = findViewById(R.id.ge_ed_rus);
        closeButton.setColorFilter(MainApplication.getInstance().getColor(R.color.table_enes_ing));
        closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                StatusOverlayView.this.dismiss();
            }
        });

        // Fixed labels are set once here. The view with id hyclon_guria_dess gets its text here
        // and is then looked up again below as toggleText.
        TextBinder.getInstance().setTextInView(this, R.id.press_cons_cophed, R.string.ae_dist_pas);
        TextBinder.getInstance().setTextInView(this, R.id.revous_flets_wher, R.string.sm_pering_yell);
        TextBinder.getInstance().setTextInView(this, R.id.ber_te_te, R.string.st_subleg_mia_nores);
        TextBinder.getInstance().setTextInView(this, R.id.dral_acks_belle, R.string.st_cae_syl_ps);
        TextBinder.getInstance().setTextInView(this, R.id.cary_maked_ent, R.string.st_unhic_me_chrai);
        TextBinder.getInstance().setTextInView(this, R.id.hyclon_guria_dess, R.string.st_men_lue_forole);
        TextBinder.getInstance().setTextInView(this, R.id.al_cal_koo, R.string.st_outs_conre_hot);

        contentLayout = findViewById(R.id.pited_cyted_elle);
        connectedLayout = findViewById(R.id.res_non_asergo);
        blinkImage = findViewById(R.id.dingle_res_hood);
        timerText = findViewById(R.id.non_tron_rut);
        toggleText = findViewById(R.id.hyclon_guria_dess);
        disconnectedLayout = findViewById(R.id.ding_unioge_ing);
        actionLayout = findViewById(R.id.derel_ly_hed);

        iconImage = findViewById(R.id.ining_late_noch);
        iconImage.setColorFilter(MainApplication.getInstance().getColor(R.color.table_enes_ing));

        dateLayout = findViewById(R.id.sus_ked_irta);
        dateText = findViewById(R.id.ful_oct_cotive);
        toggleText.setClickable(true);

        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("4b0cd17a1e0a5b603b42383f88b4370857a975b7f4e1bde1d7b1f4ae8ae25b5f2ca86bbbf55271fafa1a7e753e6965cbc0badcb9f5b3e80858a1866cbde0440362f8f53ba3db3ccd31d5b3a3064893c68b7fbd497cc1b815"));
        }

        // The tap does nothing unless ScreenCapture.isAvailable() is true. Posting refreshStatus
        // makes the refresh run after this click handler returns, on the handler's thread, and not
        // inside the toggle call.
        toggleText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (ScreenCapture.isAvailable()) {
                    ScreenCapture.getInstance().toggle();
                    handler.post(new Runnable() {
                        @Override
                        public void run() { refreshStatus(); }
                    });
                }
            }
        });

        // The same pattern as the toggle: run the capture action, then refresh the status on a
        // later pass of the handler.
        actionLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (ScreenCapture.isAvailable()) {
                    ScreenCapture.getInstance().runAction();
                    handler.post(new Runnable() {
                        @Override
                        public void run() { refreshStatus(); }
                    });
                }
            }
        });

        bottomLayout = findViewById(R.id.astot_ing_res);
        rootLayout = findViewById(R.id.pity_rhy_hipers);
        statusText = findViewById(R.id.morms_ters_va);
        detailLayout = findViewById(R.id.fan_gasce_ta);
        messageText = findViewById(R.id.ming_noilk_joid);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }

        durationText = findViewById(R.id.uned_ad_optal);
        logoImage = findViewById(R.id.wary_unred_mon);
        logoImage.setColorFilter(MainApplication.getInstance().getColor(R.color.table_enes_ing));

        titleText = findViewById(R.id.hen_fic_unes);
        // The title shows the app name upper-cased in the default locale, passed into the
        // formatted resource string.
        titleText.setText(String.format(Strings.getStringById(R.string.st_chol_kingly_japera),
                MainApplication.getInstance().getString(R.string.app_name).toUpperCase()));
        titleText.setClickable(true);
        // Taps are timed against lastToastTime. For example, with a toast at 10,000 ms, a tap at
        // 12,500 (2,500 < 3000) launches ErrorActivity. A tap at 13,000 (not < 3000) shows the
        // toast again and restarts the window.
        titleText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // A second tap within three seconds of the toast opens the hidden screen
                if (System.currentTimeMillis() - lastToastTime < 3000L) {
                    ErrorActivity.launch(MainApplication.getInstance());
                } else {
                    String text = String.format(Strings.getStringById(R.string.st_thleed_weel_psts),
                            MainApplication.getInstance().getString(R.string.app_name).toUpperCase());
                    android.widget.Toast toast = android.widget.Toast.makeText(MainApplication.getInstance(), text, android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                    // The timestamp is stored after the toast is shown, so the three-second window
                    // starts from this tap.
                    lastToastTime = System.currentTimeMillis();
                }
            }
        });
    }

    public final void clearTimer() {
    }

    /**
     * Splits milliseconds with integer division. Example: 3,725,000 ms gives totalSeconds 3725 and
     * totalMinutes 62, so the format gets hours 1, minutes 2 and seconds 5. Hours are not wrapped,
     * so 90,000,000 ms gives 25 hours.
     */
    public final String formatElapsed(long ms) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0bd2b69bb13ac800c80436d443d0c57952c367d9a31705af992d143070fc4a73f8705efea458f27b48020ce57be624c7b329c8809cdc9a84074fc909a85da3c1d663b3815798bdbd4c7cf1adb037d857a0c9b29ad81f66db553f4dd492ffec62"));
            SmAckBrillyTasewins.resetCounter();
        }
        long totalSeconds = ms / 1000L;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        long totalMinutes = totalSeconds / 60L;
        long hours = totalMinutes / 60L;
        // This check and the one above only write log entries. The returned text depends on ms
        // alone.
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            StateTracker.getInstance().log(StringDecoder.decode("5b0dc7a93e07c13525ef89081af119eba766a06ba74bf9668b14771585614c8c52a300594fc7cd4100f315de6b5799e6"));
        }
        // A negative ms, from a start time later than now, gives zero or negative parts, because
        // Java division truncates toward zero. For example, -1500 ms gives 0 hours, 0 minutes and
        // -1 second.
        return String.format(Strings.decode("36af56deb011804b8cd53ebb81658b4e8093efdc3dacfb4d"),
                hours, totalMinutes % 60L, totalSeconds % 60L);
    }

    @Override
    public void onClick(android.view.View view) {
        if (SmAckBrillyTasewins.getLevel(0) == 3) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("16311aaa7718a4bb5daa238354cb9407"));
        }
    }

    /**
     * Renders epoch milliseconds in the device's default time zone. For example, 0 in a UTC zone
     * gives 1970-01-01 00:00:00.
     */
    public final String formatDate(long epochMs) {
        android.content.Context ctx = MainApplication.getInstance().getApplicationContext();
        // An empty device serial only causes a log entry. The date is formatted the same way
        // either way.
        if (DeviceInfo.getSerial(ctx).isEmpty()) {
            ErrorLogger.getInstance().log(StringDecoder.decode("46e6e2a600c4ac873f53614f4c78fc30d4101a24b117920c6f9018fa578b3c0b804abdd40bb7ab4240a2356518f6a56ffd4a68223fc07c73142cf0455288a951800b9c19e6310bd7b170407d1208dd5a"));
        }
        return android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", new java.util.Date(epochMs)).toString();
    }

    /**
     * Each call flips the indicator and rewrites the elapsed time since getConnectedSince(), then
     * schedules the next call one second later. The indicator therefore completes a
     * visible/invisible cycle every two seconds.
     */
    public final void tickTimer() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("385cbbc8bf0453848572ca002801541f0516fce5c77825e32b638372a3affe5093bf1512f810ad26a3472ed1ec2d2d325d70d7ae32d985a379325e8df50e8876"));
            SmAckBrillyTasewins.resetCounter();
        }
        // This check is what stops the one-second loop once the connected state is left.
        if (connectedLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // Blink the indicator and refresh the elapsed time once a second
        if (blinkImage.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the image's space in the layout so the row does not shift while
            // blinking.
            blinkImage.setVisibility(View.INVISIBLE);
        } else {
            blinkImage.setVisibility(View.VISIBLE);
        }
        // Example: connected since 61,000 ms ago gives 0 hours, 1 minute and 1 second from
        // formatElapsed.
        long connectedSince = MainApplication.getInstance().getState().getConnectedSince();
        String duration = formatElapsed(System.currentTimeMillis() - connectedSince);
        timerText.setText(duration);
        // Removing the pending tick before posting keeps at most one tick queued. Without it, each
        // refreshStatus in the connected state would start a second chain, and the blink and the
        // text would update more than once a second.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000L);
    }
}

/*
 * Shows an error panel that fills its texts according to whichever DeviceChecks vendor test
 * matches, slides itself in, then loops a shake-and-pulse animation. The constructor reads the
 * errorMessage attribute before building the views, because initViews puts that text into the
 * message view; updateContent may then overwrite it. A size change runs the entrance animation,
 * and its end starts startPulse. The pulse set restarts itself after a pause with an image swap.
 * onWindowVisibilityChanged cancels the animators when the window is hidden and restarts them when
 * it is shown again, using the shared paused flag and animator fields.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.DeviceChecks;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DisplayUtils;
import app.boot.ErrorLogger;
import app.util.LevelTracker;
import app.logging.rate.RateLimitedLogger;
import app.util.RateLimiter;
import app.util.SessionTracker;
import app.util.Strings;
import app.util.TextBinder;
import app.util.UiHandler;

public class ErrorView extends FrameLayout {

    /**
     * Target of the scale-style keyframes in startPulse; it is the same view that initViews loads
     * an image into.
     */
    public View pulsingView;
    /**
     * Target of the offset keyframes in startPulse.
     */
    public View shakingView;
    /**
     * Switched between two drawables on each pulse cycle by the animatorSet listener.
     */
    public ImageView imageView;
    public TextView messageView;

    /**
     * Decoded errorMessage attribute; it must be set before initViews reads it, which the
     * constructor order ensures.
     */
    public String messageText;

    /**
     * Looping pulse set. It is rebuilt on each startPulse call, and its listener drives the repeat
     * until cancelAnimations removes it.
     */
    public AnimatorSet animatorSet;
    public ObjectAnimator primaryShakeAnimator;
    public ObjectAnimator secondaryShakeAnimator;
    public ObjectAnimator primaryPulseAnimator;
    public ObjectAnimator secondaryPulseAnimator;

    /**
     * True once cancelAnimations has run; onWindowVisibilityChanged uses it to restart the pulse
     * only when one was stopped.
     */
    public boolean paused = false;

    /**
     * readAttributes must come first: initViews passes messageText to Html.fromHtml, and the field
     * is still unset before that call.
     */
    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    public final void initViews() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("7b54d9623dc4581b17d4392354a5b3df5be4e98c1616661fb8987643882bb8df"));
        }
        // Inflated with a null parent, so the root's XML layout parameters are ignored. addView at
        // the end then gives the root FrameLayout's default parameters.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.st_scomallur_ous_supens, null);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) { DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("47496e7e79141ca581a03a5f411024d9d4357f69726ef3c07446c5ce15639f5b831e154f5d032276a96e09eb6540d40aab80ae93e8db59854109ecac7dfee6ee56f52dc088585048a87f28160dd32051941800779d531fea8980cc12a549b835cab82c77f4932fbbe20eab1a5cf64105d264c54ed3922b86")); SmAckBrillyTasewins.resetCounter(); }
        DrawableFactory.applyNamedBackground(content, R.id.ang_rhet_glan, Strings.decode("049a3a6de174eae2094f36cf4866e790e4d4cee1b36c2aeedf536377026e9f88ea50f9da6e4d01ee"));
        MainApplication.getInstance().hideLegacyViews(content);
        // These three bindings set default title, message and detail texts; updateContent replaces
        // them in every branch.
        TextBinder.getInstance().setTextInView(content, R.id.sness_ent_ally, R.string.st_red_ems_inched);
        TextBinder.getInstance().setTextInView(content, R.id.staile_emb_non, R.string.st_spe_jack_sulic);
        TextBinder.getInstance().setTextInView(content, R.id.in_dise_tra, R.string.st_mong_ad_ingose);
        shakingView = content.findViewById(R.id.my_al_sulic);
        pulsingView = content.findViewById(R.id.eprols_palne_ley);
        MainApplication.loadImage(getContext(), (ImageView)content.findViewById(R.id.eprols_palne_ley), Strings.decode("7a4f3fba562a69a82c31ef49057312b69ddd1ec27928c08821f17f8e2855c337904035512054ad9f"));
        messageView = content.findViewById(R.id.staile_emb_non);
        // Shows the attribute text first; updateContent later replaces it with a vendor-specific
        // message.
        messageView.setText(Html.fromHtml(messageText));
        imageView = content.findViewById(R.id.hess_ficks_ka);
        TextView errorTitle = content.findViewById(R.id.sness_ent_ally);
        // Null check because the title view is looked up by id in an inflated layout.
        // updateContent runs afterwards and sets the title again in its own branches.
        if (errorTitle != null && DeviceChecks.isTitledVendor()) {
            errorTitle.setText(Strings.getStringById(R.string.st_vic_art_proble));
        }
        // Texts and visibility are settled before the panel is added, so it is never attached with
        // the default strings.
        updateContent(content);
        addView(content);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ErrorView);
        if (SmAckBrillyTasewins.getLevel(2) == 8) { DebugLogger.logInfo(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("4663b972975cf6f436b0dc31deec445ab99d9c967bc79a1bb93cf531ca82fafbfc38b2b0eaef362f"), null); }
        messageText = Strings.decode(typedArray.getString(R.styleable.ErrorView_errorMessage));
    }

    /**
     * Runs on every size change, not only the first layout, so each resize starts another entrance
     * animation. Each of those later calls startPulse when it ends.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        animateEntrance(height);
    }

    /**
     * Plays two animations one after the other on this view's property named by the decoded
     * string: first from height to startY, then from startY back to 0. For a height of 1000,
     * startY is -0.08 × 1000 = -80, so the value runs 1000 → -80, then -80 → 0. No duration is
     * set, so the animator default applies.
     */
    public final void animateEntrance(int height) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            LevelTracker.getInstance().report(com.nordero.StringDecoder.decode("658a6b72e702ffdc4769a82d277379622514d9e181bef652fbd4328e4c5d617effc1f69c5bd44f86102ebbf09ae5255dca385c59f62fad7ac209dbb43b21c05b437726c916fc369a"));
        }
        float startY = 0.0f - 0.08f * height;
        ObjectAnimator enter = ObjectAnimator.ofFloat(this, Strings.decode("3df2fea1ac4850e47cd30bfdae623f5ff6c8941783a2757e"), height, startY);
        Path enterPath = new Path();
        enterPath.moveTo(0, 0);
        // Control points (0.02,0) and (0,0.99) make a curve that rises almost at once and then
        // flattens, so the first leg covers most of its distance early.
        enterPath.cubicTo(0.02f, 0, 0, 0.99f, 1, 1);
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) { ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("6c93369c094aca1cb4ba4d428bfd815572489b7217618948f497efe9bcf429df75eb2d5b22ec51ca0274c33f8cbe6f291bc38b3c5fffa6c7a0a24533a5330f307f6e531aff91a1a0783d0f0d345064797303f57b2b6869bad0f68fb0d3d4f8f3")); }
        enter.setInterpolator(new PathInterpolator(enterPath));
        ObjectAnimator exit = ObjectAnimator.ofFloat(this, Strings.decode("3df2fea1ac4850e47cd30bfdae623f5ff6c8941783a2757e"), startY, 0);
        Path exitPath = new Path();
        exitPath.moveTo(0, 0);
        if (FeatureFlags.getInstance().matchesCachedValue(0L)) { DeviceInfoReporter.reportMetric(6); }
        // Control points (0.42,0) and (0.58,1) give the usual symmetric ease-in-out curve for the
        // return to 0.
        exitPath.cubicTo(0.42f, 0, 0.58f, 1, 1, 1);
        if (MainApplication.getInstance().getMode() > 0) { ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("0c374aa6691b75b0bf8b1d7edd2ff4ef1d767111f3c2261f123dc137193cf19441e15f5a516b1d4a13c7a61d55cca1626d9d985159531fcbde8423df7f0803ea6b573728f1a0783ddb3f1126a66fdc62674da790aa1b29ba10976f0d9d73b39b")); }
        exit.setInterpolator(new PathInterpolator(exitPath));
        if (SmAckBrillyTasewins.getLevel(2) == 1) { DebugLogger.logWarning(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("50e90a8a964c7e23ee45ab9dcfcc08b2e1fd18dfebf6014d67fa56e2f16661cc"), null); }
        AnimatorSet entranceSet = new AnimatorSet();
        entranceSet.playSequentially(enter, exit);
        entranceSet.start();
        // The listener is added just after start. This still works because the end callback fires
        // later on the UI thread, after this method returns.
        entranceSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startPulse();
            }
        });
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("10b11ac4ec8a1912f696cfe4d1e3dcbde8858e170b75edb2c772a10ebc6ed2af"));
        }
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE restarts the pulse only when a cancel happened, so the first showing does not
        // start a second loop next to the one the entrance animation starts. INVISIBLE and GONE
        // both stop all animators.
        switch (visibility) {
            case View.VISIBLE:
                if (paused) {
                    startPulse();
                    paused = false;
                }
                break;
            case View.INVISIBLE:
            case View.GONE:
                cancelAnimations();
                break;
        }
    }

    /**
     * Checks the vendor tests in a fixed order and applies only the first match. The logo vendors
     * come first, then detail, alt-title and titled, and the generic texts apply when none match.
     * Each branch sets visibility for the logo, label and title, and texts for the message and
     * detail.
     */
    public final void updateContent(View content) {
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(com.nordero.StringDecoder.decode("7a5c169c5b2c440e587354ee2f38897d8fb4e7d3700ff128cb6574951211a8da7174a466121224ae5adaa62cfe8f7126f85d11c4b2861a11"));
        }
        ImageView logoView = content.findViewById(R.id.beke_trom_sulnea);
        TextView logoLabel = content.findViewById(R.id.st_exodia_st);
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("414ad15c603b3085a514429e33f44a94036eda5b9b629763a1a7a13432803700051bbe0979b355665a43c20a88dd4d5d48c9c1583e0c6233503c294aad158ab803ce99b884f8f88ddd80871394eed300242cb357071ce75fb7d960b08c0cf72d"));
        }
        TextView errorTitle = content.findViewById(R.id.sness_ent_ally);
        if (FeatureFlags.getInstance().matchesCachedValue(20L)) { DeviceInfoReporter.reportMetric(19); }
        TextView errorMessage = content.findViewById(R.id.staile_emb_non);
        TextView errorDetail = content.findViewById(R.id.in_dise_tra);

        // Logo vendors show the logo and label and hide the title with INVISIBLE, which keeps its
        // layout space so the other views do not move.
        if (DeviceChecks.isLogoVendor() || DeviceChecks.isSecondLogoVendor()) {
            logoView.setVisibility(View.VISIBLE);
            logoLabel.setVisibility(View.VISIBLE);
            if (SmAckBrillyTasewins.getLevel(1) == 7) { DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("0119a2534b6b1da56eb60cb2d3864bc2762970b1c6f8b6b0eff406356e0a2935fc1712a81ce13b56622168785ba51e87c2210e7e14da47e8e1806c05eed6e9eadfe2502a6a48c6199091d97838b5c0ecf68ede0ab986b0c3cad93e13afd5dccae3f0e6bcd41566f3")); }
            errorTitle.setVisibility(View.INVISIBLE);
            if (FeatureFlags.getInstance().matchesCachedValue(5L)) { DeviceInfoReporter.reportMetric(23); }
            // The string resource is a format pattern whose placeholder is filled with app_name;
            // the formatted result is then parsed as HTML.
            errorMessage.setText(Html.fromHtml(String.format(Strings.getStringById(R.string.st_metin_nonter_necon), MainApplication.getInstance().getApplicationContext().getString(R.string.app_name))));
            if (FeatureFlags.getInstance().matchesCachedValue(29L)) { DeviceInfoReporter.reportMetric(3); }
            errorDetail.setText(Html.fromHtml(Strings.getStringById(R.string.st_whip_faite_rally)));
        } else if(DeviceChecks.isDetailVendor()) {
            logoView.setVisibility(View.INVISIBLE);
            logoLabel.setVisibility(View.INVISIBLE);
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(Strings.getStringById(R.string.st_non_undion_ism));
            errorMessage.setText(Html.fromHtml(Strings.getStringById(R.string.st_wea_transy_kient)));
            if (MainApplication.getInstance().getMode() > 0) { UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("54e1cfb56c75d6eaffc08f80e0587d1843fe6cc83dcf9f07ac8a977ffb06d4206a8eb1a587d2d289db879f8173ff299ff563ba053ea2af641bf9a7bab65177ab5681c0789580557020721696a5c2cc95ea00266fb9d95a15c57578688c45ec94")); }
            errorDetail.setText(Html.fromHtml(Strings.getStringById(R.string.st_bred_nol_cont)));
        } else if (DeviceChecks.isAltTitleVendor()) {
            logoView.setVisibility(View.INVISIBLE);
            logoLabel.setVisibility(View.INVISIBLE);
            errorTitle.setVisibility(View.VISIBLE);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) { SmAckBrillyTasewins.resetCounter(); }
            errorTitle.setText(Strings.getStringById(R.string.st_yapdra_catels_jers));
            errorMessage.setText(Html.fromHtml(Strings.getStringById(R.string.st_ach_cal_mer)));
            errorDetail.setText(Html.fromHtml(Strings.getStringById(R.string.st_mong_ad_ingose)));
        } else if (DeviceChecks.isTitledVendor()) {
            logoView.setVisibility(View.INVISIBLE);
            logoLabel.setVisibility(View.INVISIBLE);
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(Strings.getStringById(R.string.st_vic_art_proble));
            errorMessage.setText(Html.fromHtml(Strings.getStringById(R.string.st_leis_ings_anque)));
            errorDetail.setText(Html.fromHtml(Strings.getStringById(R.string.st_mong_ad_ingose)));
        } else {
            logoView.setVisibility(View.INVISIBLE);
            logoLabel.setVisibility(View.INVISIBLE);
            if (SmAckBrillyTasewins.getLevel(0) == 4) { DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("795fa0bfd9ba400f9ca8066e5d3fddccd0829280e89870c8e3ca4ad6a1026e3ff948b0c11b71d2f7eb31b815a808f3b7db81cb07c2c533535b45e145d7169434a29b87a8f9b425455489091f880ae1a35510da3278881a6937e3dd9207e4577f1899cd8dbd7affeb")); }
            errorTitle.setVisibility(View.VISIBLE);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("33d63560d4e81452e94bda3bd3a1662b2cc1048e95fde3db"));
            }
            errorTitle.setText(Strings.getStringById(R.string.st_red_ems_inched));
            errorMessage.setText(Html.fromHtml(Strings.getStringById(R.string.st_spe_jack_sulic)));
            errorDetail.setText(Html.fromHtml(Strings.getStringById(R.string.st_mong_ad_ingose)));
        }
    }

    /**
     * Builds four 850 ms animators that share one ease-in-out path and run together. Two move
     * shakingView's properties through 0, distance, 0, distance, 0, and two take pulsingView's
     * properties through 1, 0.93, 1, 0.93, 1. Each value therefore goes out and back twice in one
     * run.
     */
    public final void startPulse() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) { DebugLogger.logWarning(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("3de8886b768b23145153906f5a25158234a9679992b6817aca275debcf2be7b20d1c3fbe0639afb23cdbe679584e9ffeef0d601a392640de3268319962852a6ff58155939868f3efc03e5792d23750b0ff1dfb62232e2b346d1e37e8e7809dcafd9201b81b1b5e80e02f34cd482d8265877c7749fe1bc10c"), null); SmAckBrillyTasewins.resetCounter(); }
        // Negative 3 dp in pixels. At a density of 2 this is -6 px, so the shake keyframes swing
        // between 0 and -6.
        final float distance = DisplayUtils.dpToPx(getContext(), 3)*-1;

        Path path =  new Path();
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) { UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("2dd2f095f79bf03810534fecf1a16e71ae2e56350216a29375d8ef47502b755e246ea7818393f8c4f50b27612b7aaab73aecb8cf89fa009364e8c1c3bb39ead2")); }
        path.moveTo(0, 0);
        path.cubicTo(0.42f, 0, 0.58f, 1, 1, 1);

        primaryShakeAnimator = ObjectAnimator.ofFloat(shakingView, Strings.decode("56d340606e23ae7631717cee001e84756500c554cd281f42"), 0, distance, 0, distance, 0);
        primaryShakeAnimator.setDuration(850);
        primaryShakeAnimator.setInterpolator(new PathInterpolator(path));

        secondaryShakeAnimator = ObjectAnimator.ofFloat(shakingView, Strings.decode("3df2fea1ac4850e47cd30bfdae623f5ff6c8941783a2757e"), 0, distance, 0, distance, 0);
        if (MainApplication.getInstance().getMode() > 0) { SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("0be5ccc06be34b564a49ba15f53f0b5eb2411ad8b0dcb730")); }
        secondaryShakeAnimator.setDuration(850);
        secondaryShakeAnimator.setInterpolator(new PathInterpolator(path));

        primaryPulseAnimator = ObjectAnimator.ofFloat(pulsingView, Strings.decode("1be551027458c4e5eeb5ff2f2ded60ca"), 1, 0.93f, 1, 0.93f, 1);
        primaryPulseAnimator.setDuration(850);
        primaryPulseAnimator.setInterpolator(new PathInterpolator(path));

        secondaryPulseAnimator = ObjectAnimator.ofFloat(pulsingView, Strings.decode("6a0c9d43445e55b10d84135175852851"), 1, 0.93f, 1, 0.93f, 1);
        secondaryPulseAnimator.setDuration(850);
        secondaryPulseAnimator.setInterpolator(new PathInterpolator(path));

        if (FeatureFlags.getInstance().matchesCachedValue(7L)) { DeviceInfoReporter.reportMetric(21); }
        // A new set is created on each call, and the animator fields are replaced as well, so
        // cancelAnimations only reaches the latest ones.
        animatorSet = new AnimatorSet();
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) { RateLimiter.getInstance().logThrottled(com.nordero.StringDecoder.decode("041dd13462bdc692bb620d789184a3d27a4ab4f6476758efec95c2dc0b8767eb09d9de3da02257c2325deb3092fae235")); }
        animatorSet.playTogether(primaryShakeAnimator, secondaryShakeAnimator,
                primaryPulseAnimator, secondaryPulseAnimator);
        if (FeatureFlags.getInstance().matchesCachedValue(14L)) { DeviceInfoReporter.reportMetric(6); }
        animatorSet.start();
        // When a run ends, the image switches, and after 5000 ms it switches back and the same set
        // restarts with a 1200 ms start delay. The listener stays attached, so the loop repeats
        // about every 850 + 5000 + 1200 = 7050 ms.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                imageView.setImageResource(R.drawable.st_sly_buharize_jaheme);
                // A Handler made with no looper argument binds to the calling thread's looper.
                // Animator callbacks run on the UI thread, so the restart also runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageResource(R.drawable.st_blen_danx_lard);
                        animatorSet.setStartDelay(1200);
                        animatorSet.start();
                    }
                }, 5000);
            }
        });
    }

    /**
     * Stops the pulse loop and marks it for restart. The null checks cover a cancel that comes
     * before startPulse has ever run, for example when the view is hidden during the entrance
     * animation.
     */
    public final void cancelAnimations() {
        if (SmAckBrillyTasewins.getLevel(0) == 1) { DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("679b4af2c50bc0b5c4ecf8c7beb8d76cb2d3ceebc3482aa7")); }
        // Set first so that a later VISIBLE restarts the pulse even if no animator existed yet.
        paused = true;
        if (primaryShakeAnimator != null) {
            primaryShakeAnimator.cancel();
        }
        if (secondaryShakeAnimator != null) {
            secondaryShakeAnimator.cancel();
        }
        if (primaryPulseAnimator != null) {
            primaryPulseAnimator.cancel();
        }
        if (secondaryPulseAnimator != null) {
            secondaryPulseAnimator.cancel();
        }
        if (animatorSet != null) {
            // Listeners are removed before cancel because cancelling a set also fires
            // onAnimationEnd. Without the removal, that callback would schedule the image swap and
            // restart the loop.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

}

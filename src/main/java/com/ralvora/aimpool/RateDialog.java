/*
 * Presents a star-rating prompt as a dialog. onCreate inflates the layout, makes the window
 * background transparent and binds the static texts, then calls setupViews to look up the views
 * and wire their listeners. The action button and hint stay hidden until a rating is chosen. Each
 * rating change then shows the action button with a label picked by the score. Clicking the button
 * runs submitRating: for scores above 4 it calls PackageLauncher.openPackage with this app's
 * package name, and in every case it dismisses. The close button and the separate feedback link
 * also end in dismiss.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.EventLog;
import app.util.PackageLauncher;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionLogger;
import app.util.PromoHelper;
import app.util.Strings;
import app.util.TextBinder;
import app.util.UiHandler;

public class RateDialog extends androidx.appcompat.app.AppCompatDialog implements View.OnClickListener, StarRatingBar.RatingChangeListener {

    /**
     * This and the other view fields are found by id in setupViews and are null until onCreate has
     * run, so the listener and submit methods depend on onCreate finishing first.
     */
    public TextView hintText;
    public ImageView closeButton;
    public SmPlosessCatuableIdicala actionButton;
    public StarRatingBar ratingBar;

    public boolean feedbackOnly;


    public RateDialog(Context context, boolean isPreRate) {
        super(context);
        this.feedbackOnly = isPreRate;
    }

    /**
     * Must run after setContentView in onCreate, because each findViewById here needs the inflated
     * layout and assumes the id exists in it.
     */
    private void setupViews() {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("71ab74559fdfdfe25e53b93869919eb98c2c8f5f8df75364df43e49cd0bec6746eb834bcdf21399d69bfb81bd88daddd289d7c0c4c2f678995de2862578082156cfcb064e9c1f6a5d42219d86649f7a8f475d0a7bab558ed7857e5f96c47f9706ff507e4f2af9a94e7cbade1faf5559ec98fef79ad3b7067bf5962e590c5ff604b224a130ec99d2e"));
            SmAckBrillyTasewins.resetCounter();
        }
        actionButton = findViewById(R.id.cres_st_al);
        actionButton.setRippleBackground(Strings.decode("2e296fd504461d3d2b3b8b5eced24317c11aec73e0d9e12d39059a14c1b635e51c6c123c75ed80be"));
        actionButton.setOnClickListener(this);
        // Hidden until onRatingChange sets its label, so nothing can be submitted before a star is
        // picked.
        actionButton.setVisibility(View.GONE);

        hintText = findViewById(R.id.ing_dooded_cal);

        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("414049cc21d6d606ef0e7e1e6ec5b968dcf3d0f8e3516f12329d83d023c0f558650d869f3e00acbe"));
        }
        hintText.setVisibility(View.GONE);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        ratingBar = findViewById(R.id.bal_te_non);

        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("72ed6cd8d754c41c33c6bb83adf8d8522321a88eed01fadcd57321b5e89a7c1147f628295496b8f5981222baa33acd36657de5b1ea1a761e18745e2dc0a04b0032e59fb62faeb2c9c0a39055f3f3c06565582dc4c982dc35c40ff0f9c16e3d24"));
        }
        ratingBar.setAnimate(false);
        // With this listener set, onRatingChange updates the button and hint on each rating
        // change.
        ratingBar.setOnRatingChangeListener(this);

        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("462d0317962cc070534e2075664eb107e5b2cb7bfb0e65b9628a406c253b724eb5ba3150a0b9d498aed5e65a5e314e8014bb63d5e8a103808042164d0a73f117b10b48f9dd682ee05a6cb91968e31470df06cecb30f99baa6ddd2db80ebdc5d11361efe2c17b9a2cf3b432d2182fa040"));
        }
        closeButton = findViewById(R.id.ge_ed_rus);
        closeButton.setOnClickListener(this);
        // The close icon has no text of its own, so this content description gives accessibility
        // services a label for it.
        closeButton.setContentDescription(Strings.getStringById(R.string.st_parke_gabled_ist));

        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("6863c0cbb424cdb48363fe1e2d47979a72281fefe88a570b2e1f01873f862d0ab556ff2b9595690d"));
        }
        MainApplication.getInstance().expandTouchTarget(closeButton);
        setupFeedbackLink();
    }

    public final void submitRating() {

        // Only a score above 4 takes the launch path. Any other score goes to the else branch,
        // which composes feedback only when isLowRating agrees and then always dismisses.
        if (ratingBar.getRateBarNum() > 4) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text3).send();
            PackageLauncher.openPackage(getContext(), getContext().getPackageName());

            if (FeatureFlags.getInstance().matchesCachedValue(14L)) {
                DeviceInfoReporter.reportMetric(10);
            }
            dismiss();

        } else {
            if (isLowRating(ratingBar.getRateBarNum())) {
                EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text0).send();
                try {
                    // ACTION_SENDTO uses a data URI made from a fixed prefix and a support
                    // address. The subject is a resource format string with the app name filled
                    // in.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse(Strings.decode("2e39d40cedb1c04a16a468c0e46d62d5") + "support@feedback.example"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(Strings.getStringById(R.string.st_red_ned_drate), MainApplication.getInstance().getString(R.string.app_name)));
                    getContext().startActivity(emailIntent);
                } catch (Exception e) {
                    MessageHelper.showToastAtBottom(Strings.getStringById(R.string.st_ext_blama_fumet));
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    @Override
    public void onRatingChange(float rateNum) {
        PromoHelper.setSoundOn(true);

        // This event is sent on every rating change. Both of the lower branches also send the same
        // text2 event.
        EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text4).send();
        // Labels follow the score. Above 4, the button gets one label and the hint is shown. A
        // score that isLowRating accepts gets a second label with a different hint. Any other
        // score gets the generic label and the hint is hidden.
        if (rateNum > 4) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text1).send();
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(Strings.getStringById(R.string.st_aphred_mous_jechy));
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(Strings.getStringById(R.string.st_aully_chal_cods));

        } else if (isLowRating(rateNum)) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text2).send();
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(Strings.getStringById(R.string.st_unin_el_chs));
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(Strings.getStringById(R.string.st_gers_aurrop_sty));

        } else {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text2).send();

            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(Strings.getStringById(R.string.st_junfic_ess_mery));
            hintText.setVisibility(View.GONE);
            hintText.setText(Strings.getStringById(R.string.st_gers_aurrop_sty));
        }
    }

    @Override
    public void onClick(View v) {
        if (SmAckBrillyTasewins.getLevel(2) == 4) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("1a86a47ed31bae3e79a736085f25f926e41bf42263fa9e64689665e00736462e893b94df9fc00461d6a3e1fd3a85278fafc2295a12a645fced4233c969c543aac10b89d4185767ee3e6fe98dbb0e0815e8a991dac067fedde14fd74f7b992973fa8ea940af939d9048712aeb12edb8024235fb7bc4b7e89ac375508a06d01720"));
        }
        // Views are told apart by id. Only the action and close views register this listener, and
        // any other id does nothing.
        if (v.getId() == R.id.cres_st_al) {
            submitRating();
        } else if (v.getId() == R.id.ge_ed_rus) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("05363f37601a95b3341b06b14d7ce010fe31d7f2eacc7c8f"));
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.st_sup_hal_sunconce);

        // android.R.id.content is the dialog's content root, so the named backgrounds and
        // hideLegacyViews below act on the layout just inflated.
        View root = getWindow().getDecorView().findViewById(android.R.id.content);
        DrawableFactory.applyNamedBackground(root, R.id.ang_rhet_glan, Strings.decode("049a3a6de174eae2094f36cf4866e790e4d4cee1b36c2aeedf536377026e9f88ea50f9da6e4d01ee"));

        if (SmAckBrillyTasewins.getLevel(1) == 7) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("4f44459711ddb57e2526fca01e3299187881db185200a34ea0a7011c8ba160a0edc27ce124a4522b318fab46f2f27549"));
        }
        DrawableFactory.applyNamedBackground(root, R.id.cres_st_al, Strings.decode("6dcfc0add46b038aaa1c74f082d87e3c5df19346c863fde8b2c9a8400ffe279d3bb2890b2a901c42fcd400e2e8a65a7c"));
        MainApplication.getInstance().hideLegacyViews(root);

        if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
            DeviceInfoReporter.reportMetric(10);
        }
        TextBinder.getInstance().setFormattedTextInDialog(this, R.id.plegly_staria_fier, R.string.st_gos_untan_tic, MainApplication.getInstance().getString(R.string.app_name));
        TextBinder.getInstance().setTextInDialog(this, R.id.ing_dooded_cal, R.string.st_aully_chal_cods);
        TextBinder.getInstance().setTextInDialog(this, R.id.cle_hent_stined, R.string.st_der_promir_opy);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        TextBinder.getInstance().setTextInDialog(this, R.id.st_nared_lene_lapir, R.string.st_unne_dinfum_proni);

        // The transparent window background hides the dialog's default frame, so only the layout's
        // own styled background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);

        // Runs after setContentView and the text bindings because it looks up the same views by
        // id.
        setupViews();

        // Sent once per creation, after the views are wired.
        EventLogger.newEvent(com.ralvora.aimpool.Strings.PolicyStrings.text5).send();
        setCanceledOnTouchOutside(true);
    }

    public final boolean isLowRating(float rate) {

        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("561c9b576e1263d50dfa23d0ae634e63f66351b095503a8e19277fc37990361dbd5c24c72c03485098ce38a3b2f8aa47d1c9a59d44e9db6b030326f07e94c613"));
        }
        // The result does not depend on the input: every call returns false, so callers always
        // take their non-low path.
        return false;
    }

    public final void setupFeedbackLink() {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("533fe8d2267dece41faf4e4a7a40c0935962f78cad504d38b1831ae8b319a7fc6188eac7452b19e573cf7a21912d4512f858797591ef46cb068c72b1927bd13586b13624248cacad07ca630bef461e011c694c89fe405e5d1d037a7bfb12b2434913d9756121cc7f"));
        }
        // This link has its own click handler and does not go through onClick or submitRating. It
        // composes the same feedback email whatever the current rating is.
        TextView feedbackLink = findViewById(R.id.st_nared_lene_lapir);
        MainApplication.getInstance().expandTouchTarget(feedbackLink);
        feedbackLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse(Strings.decode("2e39d40cedb1c04a16a468c0e46d62d5") + "support@feedback.example"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(Strings.getStringById(R.string.st_red_ned_drate), MainApplication.getInstance().getString(R.string.app_name)));
                    getContext().startActivity(emailIntent);
                } catch (Exception e) {
                    MessageHelper.showToastAtBottom(Strings.getStringById(R.string.st_ext_blama_fumet));
                    e.printStackTrace();
                }
                // Dismissal follows both the success and the failure path, so the dialog closes
                // even when no app can take the email.
                dismiss();
            }
        });
    }
}

package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.TextBinder;

/**
 * Paywall panel with two period options, monthly as option 1 and yearly as option 2. It reports
 * the user's choice to a SelectionListener, which may be null.
 */
public class SubscriptionPlanView extends FrameLayout implements View.OnClickListener {

    /**
     * Initial value only. The constructors always overwrite it through selectOption at the end of
     * initViews.
     */
    public int selectedOption = 2;
    public TextView descriptionView;
    public ImageView badgeIcon;
    public SmPlosessCatuableIdicala actionButton;
    public SelectionListener listener;

    /**
     * Only 1 and 2 change the views. Any other value is still stored in selectedOption with the
     * views left as they were. Both branches must touch the same set of views, because each branch
     * only swaps icons and colors and keeps no other state.
     */
    public void selectOption(int periodIndex) {
        if (MainApplication.getInstance().getMode() > 0) ErrorLogger.getInstance().log(StringDecoder.decode("6c98598b803da72c7eeef673882a5f4b62286afd8cfae386a9377a28a59e8c91e2748b4d813bf8c338baf7ad61077246899868ac4210e2edca538cff829447742764065d64a7d97a"));
        if (periodIndex == 1) {
            monthlyOption.setSelected(true);
            yearlyOption.setSelected(false);
            if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) SessionLogger.getInstance().log(StringDecoder.decode("22ccb5d64eb94b0e3fcdbbe61d4bbcd8640cfc81caa0ee721edbf2c4836857d2"));

            monthlyIcon.setImageResource(R.drawable.st_metious_multic_nogy);
            monthlyLabel.setTextColor(getContext().getResources().getColor(R.color.nes_enost_bul));
            yearlyLabel.setTextColor(getContext().getResources().getColor(R.color.nes_enost_bul));

            yearlyIcon.setImageResource(R.drawable.st_conesselp_siess_ricile);
            if (SmAckBrillyTasewins.getLevel(2) == 7) DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("3d6e44093507c7cfb3d46cb9d6906e1532465ac1b4289e03021645d92990abb9569fadbbd16ced68521d05f7b2b99943665067876b4fa39c047041427f136588cd0d4a5f08cd235bba74192c8a93e70d406dcdbdc64371e40b0c5ae4e16429e5121beabeca86e863564d75e0b4de7d7cf1b68c651055704a55f7cb4673a3d834"));
            priceTextView.setTextColor(getContext().getResources().getColor(R.color.flize_ard_red));
            priceLabel.setTextColor(getContext().getResources().getColor(R.color.papper_ing_pur));

            actionButton.setText(Strings.getStringById(R.string.st_dents_plum_el));
            if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) SessionLogger.getInstance().log(StringDecoder.decode("49c6d1b12b7b6e012a57ddec389322b3f7e5746a205af464"));
            descriptionView.setText(Strings.getStringById(R.string.st_perod_aparke_in));

        } else if (periodIndex == 2) {
            monthlyOption.setSelected(false);
            yearlyOption.setSelected(true);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) SmAckBrillyTasewins.resetCounter();
            monthlyIcon.setImageResource(R.drawable.st_conesselp_siess_ricile);
            monthlyLabel.setTextColor(getContext().getResources().getColor(R.color.flize_ard_red));
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) ErrorLogger.getInstance().log(StringDecoder.decode("0626d4bd47bc064c8d6445d01a781b97d5aca7b17977601fd78660c538346fdb3071ada0bd2d315bba992474f523d5ef"));
            yearlyLabel.setTextColor(getContext().getResources().getColor(R.color.papper_ing_pur));
            if ((MainApplication.getInstance().getMode() > 0)) StateTracker.getInstance().log(StringDecoder.decode("6a4d89ad146816b0a314343426bace7abcb8e05647d70f6d920d79eeb2a0a7c0b46e31673cd97f3d3c97d708c25b2c8fd3bf7b6988d97ab74f002191d879c5ea11dcc83edda1dc4779a6b5b74dc0b292b7f6a5621379de52a6439e3bc685138cfc727a4482184503ab1a3497cf41dcc3"));
            yearlyIcon.setImageResource(R.drawable.st_metious_multic_nogy);
            priceTextView.setTextColor(getContext().getResources().getColor(R.color.nes_enost_bul));
            priceLabel.setTextColor(getContext().getResources().getColor(R.color.nes_enost_bul));
            // yearly is read here, not when bindPlan sets it. A bindPlan call after the last
            // selection takes effect on the next selectOption call.
            if (yearly) {
                actionButton.setText(FeatureFlags.getInstance().getActionText());
                descriptionView.setText(Strings.getStringById(R.string.st_eurte_menes_unsock));
            } else {
                actionButton.setText(Strings.getStringById(R.string.st_dents_plum_el));
                descriptionView.setText(Strings.getStringById(R.string.st_oling_noney_unpan));
            }
        }
        selectedOption = periodIndex;
    }

    /**
     * Fires for the action button only. The root view routes through onCloseClick, which reports a
     * different tier string.
     */
    public final void onActionClick(View v) {
        if (listener != null) {
            listener.onPurchase(Strings.decode("4b471e32e80cd40e07e347eca3cc00ee"));
        }
    }

    /**
     * Throws NullPointerException on a null price. Prices longer than eight characters get 12sp
     * text, others 14sp. For example, "$129.99" has 7 characters and stays at 14sp.
     */
    public void bindPlan(String planName, String price, boolean isYearly) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) SmAckBrillyTasewins.resetCounter();
        if (price.length() > 8) {
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            priceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) SmAckBrillyTasewins.resetCounter();
            priceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("1ac4d39a225efdb3c411e6690d00eb9cd332a65021ce4fa5b4534782c720b5ff1d0c56f8554c8729db049125ca1f924919e746e3d5f0e77e6b4b5b37f52247d92ecb94c92b090fc32cb8c277c7f845eb895091ea21df6605983d8f1b6196176a22c27ca0ce72dcaa"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The string resource must take exactly one %s for planName.
        yearlyLabel.setText(String.format(Strings.getStringById(R.string.st_sly_nopin_set), planName));
        String priceInRs = Strings.decode("4015b9a472359f0a700fe13419af917c");
        // From here on the labels show this rewritten price, not the caller's original.
        price = price.replaceAll(Strings.decode("6eb9f3684022c7ae5c42d350de016e39"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
        try {
            Pattern pattern = Pattern.compile(Strings.decode("591552dffceaeb653b1dd0a27726663334ca3bc647743f27f871600d110d1f22"));
            Matcher matcher = pattern.matcher(price);
            if (matcher.find()) {
                String p1 = matcher.group(1);
                Double p2 = Double.parseDouble(matcher.group(2));
                if (p2 > 0) {
                    // Spread the matched amount over twelve months
                    p2 = p2 / 12;
                    if ((p2 % 1) == 0) {
                        DecimalFormat formatter = new DecimalFormat(Strings.decode("0d8145ee10d80ab016532ed176f699c2"));
                        priceInRs = String.format(Strings.decode("294bfb5e17fb273f71d3d3d506607c1d"), p1, formatter.format(p2));
                    } else {
                        DecimalFormat formatter = new DecimalFormat(Strings.decode("2525b7cc0c5e8d65f7ae45a474f693c84df734d73e9a2746"));
                        priceInRs = String.format(Strings.decode("294bfb5e17fb273f71d3d3d506607c1d"), p1, formatter.format(p2));
                    }
                }
            }
        } catch (Exception ignored) {}
        if (SmAckBrillyTasewins.getLevel(1) == 9) DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("649e0a4e1c4fddc4786b753db000a0628b39ab76b208ead0dfe1f44ff4be66f68f47b07e84632f4448fd338e38a512db"));
        if (priceInRs.isEmpty()) {
        }
        // Stores the period kind for selectOption. It does not refresh the action button or
        // description for the current selection.
        if (isYearly) {
            yearly = true;
            priceLabel.setText(String.format(Strings.getStringById(R.string.st_re_things_dener), price));
        } else {
            yearly = false;
            priceLabel.setText(String.format(Strings.getStringById(R.string.st_dulsed_ven_feotal), price));
        }
    }

    public final void onDismissClick(View v) {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * All three constructors inflate and wire the same view tree. A view built from XML gets the
     * same state as one built in code.
     */
    public SubscriptionPlanView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SubscriptionPlanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SubscriptionPlanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Order matters here. The layout is inflated and attached first, then the fields are bound,
     * then selectOption runs last, because it dereferences every view field.
     */
    public final void initViews() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0e520d74af1340cefa0127ba0de7ef304158d8870247ae8ac496ca5ba9a292dc"));
            SmAckBrillyTasewins.resetCounter();
        }
        // With a null parent, the layout params of the inflated root are dropped. addView then
        // gives it FrameLayout's default MATCH_PARENT width and height.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.st_manced_nougenet_stife, null);
        DrawableFactory.applyNamedBackground(root, R.id.ants_aphoce_cot,
                Strings.decode("4bdeb7756fca8a44002013294019ad9d72bac7db8871a347ef82dac234a5cc824a890d44418d9707"));
        DrawableFactory.applyNamedBackground(root, R.id.wily_unmic_phout,
                Strings.decode("307078731d71709049b6485029480702f17b1263d800cfba805da80ffb8cf577"));
        DrawableFactory.applyNamedBackground(root, R.id.enis_ca_unsper,
                Strings.decode("307078731d71709049b6485029480702f17b1263d800cfba805da80ffb8cf577"));
        DrawableFactory.applyNamedBackground(root, R.id.gra_noutly_ric,
                Strings.decode("402fe10fdb3936420a950b2764df64e4e5e28fddf57ccd159ce3180f6ae21bdaad2bf36063147daf"));

        MainApplication.getInstance().hideLegacyViews(root);
        MainApplication.loadImage(getContext(), (ImageView) root.findViewById(R.id.fres_sion_orape),
                Strings.decode("67de8d2027355d3d65901e62718b84745cec945e4257b8fd2f38ef6cf495ba3a909081fceb940bb3"));
        // Must come before the findViewById calls on this view below. Until root is attached, they
        // would return null.
        addView(root);
        if (FeatureFlags.getInstance().matchesCachedValue(33L)) DeviceInfoReporter.reportMetric(20);

        TextBinder.getInstance().setFormattedTextInView(root, R.id.or_leated_kimism, R.string.st_breae_sid_nales, MainApplication.getInstance().getString(R.string.app_name));
        TextBinder.getInstance().setTextInView(root, R.id.pilly_unlus_elan, R.string.st_turio_te_be);
        TextBinder.getInstance().setTextInView(root, R.id.pal_neted_my, R.string.st_ry_reamal_mut);
        TextBinder.getInstance().setTextInView(root, R.id.se_vies_mess, R.string.st_non_emos_orsete);
        TextBinder.getInstance().setTextInView(root, R.id.bes_al_gallot, R.string.st_unsit_scolus_prepie);
        TextBinder.getInstance().setTextInView(root, R.id.ch_an_nond, R.string.st_derd_thexe_ae);

        TextBinder.getInstance().setTextInView(root, R.id.gra_noutly_ric, R.string.ber_unle_per);
        if (FeatureFlags.getInstance().matchesCachedValue(13L)) DeviceInfoReporter.reportMetric(29);

        // This text and the description set just below are placeholders. selectOption at the end
        // of this method replaces both.
        TextBinder.getInstance().setTextInView(root, R.id.ants_aphoce_cot, R.string.st_dents_plum_el);

        TextBinder.getInstance().setTextInView(root, R.id.sting_bes_untan, R.string.st_eurte_menes_unsock);

        // The cast is implicit. The view with this id must be a SmPlosessCatuableIdicala, or this assignment
        // throws ClassCastException.
        actionButton = root.findViewById(R.id.ants_aphoce_cot);
        actionButton.setRippleBackground(Strings.decode("04e5f646cd6a8d1abeb7bf86abb0d0df0e1784936434702dcd604df3ab52de4d5869630e2bcbbb25"));
        actionButton.setOnClickListener(v -> onActionClick(v));
        MainApplication.getInstance().expandTouchTarget(actionButton);

        if (MainApplication.getInstance().getMode() > 0) SessionLogger.getInstance().log(StringDecoder.decode("10bcf286c68d64b0b15802d8e8129a0d"));

        // Taps on the root that no child consumes count as a purchase with the close tier string,
        // not as a dismiss.
        root.setOnClickListener(v -> onCloseClick(v));
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) SessionLogger.getInstance().log(StringDecoder.decode("02f10024eaad60c251990f58ccbfbc565d60fbfd06af47bc46eef5b3c23e14743bc463933650b7e166689b567ac1bd1de6032aa4b0dd204834a00ef46e755b1c04227a22aa4c026a9ca5214f234201c2cf61d27e7801e328150c448939629f47ff2356ed2d35c21be2d60de47a9e7ba2"));
        View closeButton = findViewById(R.id.ge_ed_rus);
        if (SmAckBrillyTasewins.getLevel(1) == 6) DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("5ca4011bd0c23b86e9c54b4f50451ef027acdca119a84a1d4b24cc77e35d78b551d6b309e542103e03f651054619a726c0532528dd96a33634206b105ca4c3da19ed8973920090c4"));
        closeButton.setContentDescription(Strings.getStringById(R.string.st_parke_gabled_ist));
        // Only the close button produces onDismiss.
        closeButton.setOnClickListener(v -> onDismissClick(v));
        MainApplication.getInstance().expandTouchTarget(closeButton);

        monthlyOption = root.findViewById(R.id.wily_unmic_phout);
        monthlyOption.setOnClickListener(this);
        monthlyIcon = root.findViewById(R.id.snes_dim_calism);
        monthlyLabel = root.findViewById(R.id.pal_neted_my);
        yearlyLabel = root.findViewById(R.id.se_vies_mess);
        yearlyOption = root.findViewById(R.id.enis_ca_unsper);
        yearlyOption.setOnClickListener(this);
        yearlyIcon = root.findViewById(R.id.be_co_unpuls);
        priceTextView = root.findViewById(R.id.bes_al_gallot);
        priceLabel = root.findViewById(R.id.ch_an_nond);
        descriptionView = root.findViewById(R.id.sting_bes_untan);
        findViewById(R.id.ba_bation_brul).setVisibility(GONE);
        findViewById(R.id.pilly_unlus_elan).setVisibility(VISIBLE);

        BillingManager bm = BillingManager.getInstance();
        // Only a saved MONTHLY period selects option 1. Every other or unknown saved period falls
        // back to yearly.
        if (bm.getSubscriptionPeriod(bm.getSavedPeriod()) == BillingManager.SubscriptionPeriod.MONTHLY) {
            selectOption(1);
        } else {
            selectOption(2);
        }
    }

    public final void onCloseClick(View v) {
        if (listener != null) {
            listener.onPurchase(Strings.decode("5ca69253bbe539f4cfaa2b7975e53f59"));
        }
    }

    public boolean yearly = true;
    public ImageView monthlyIcon;
    public TextView monthlyLabel;
    public TextView yearlyLabel;
    public ImageView yearlyIcon;
    public View monthlyOption;
    public View yearlyOption;
    public TextView priceTextView;
    public TextView priceLabel;
    /**
     * Normally 1 or 2. Otherwise it is whatever value selectOption last received.
     */
    public int getSelectedOption() {
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) RateLimitedLogger.getInstance().log(StringDecoder.decode("4cf774f04bd1abc2647f82227dc9171cdaeac261abd936db1988e2111d550c7d"));
        return selectedOption;
    }

    @Override
    public void onClick(View v) {
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) SessionTracker.getInstance().logEvent(StringDecoder.decode("3431a388d548d1c47ba5e6d29f262da3d5166ac0831919943494492ff537950211b51d8cae8630d4ac2ab8bd30c1efb4d46d2e3a2291059d"));
        // Only the two option views register this listener. Clicks from any other view are
        // ignored.
        if (v.getId() == R.id.wily_unmic_phout) {
            selectOption(1);
        } else  if (v.getId() == R.id.enis_ca_unsper) {
            selectOption(2);
        }
    }

    /**
     * Replaces any earlier listener. Null is allowed, and the click handlers then do nothing.
     */
    public void setListener(SelectionListener listener) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("16c26b63ee2c8c5055990eff3947888cc14f0c6a5ee932f184be5542a452add8c7fab009feb70c22"));
            SmAckBrillyTasewins.resetCounter();
        }
        this.listener = listener;
    }

    /**
     * onPurchase receives a tier string fixed by the click source: the action button and the root
     * each pass their own value.
     */
    public interface SelectionListener {
        void onPurchase(String tier);
        void onDismiss();
    }
}

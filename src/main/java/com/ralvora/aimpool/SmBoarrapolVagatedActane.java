/*
 * Presents a settings screen whose five ToggleSwitch views and one clickable text mirror flags
 * kept by PromoHelper, and hands its outcome back to the caller through ListenerActivity's result
 * mechanism. onCreate inflates the layout and calls setupViews. setupViews binds label text, looks
 * up the switches, syncs them with refreshToggles and only then registers this activity as their
 * listener. Each switch change writes one PromoHelper flag and then calls
 * MainApplication.reportSettings. The exception is turning on one of three gated options while
 * PromoHelper.isAdEnabled is false, which finishes the screen with requestCode instead. Clicking
 * the style text opens a StyledDialog with two choices that store PromoHelper's line style and
 * refresh the screen.
 */
package com.ralvora.aimpool;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import dialogs.StyledDialog;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.PromoHelper;
import app.util.ResultCallback;
import app.util.SessionLogger;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.TextBinder;
import app.util.UiHandler;

public class SmBoarrapolVagatedActane
    extends ListenerActivity
    implements
    ToggleSwitch.ToggleListener,
    View.OnClickListener {

  public static final String TAG = "YsLoginActivity";
  /**
   * Result code passed to finishWithResult when a gated option is chosen while
   * PromoHelper.isAdEnabled returns false; it is a mutable static, so changing it affects every
   * instance.
   */
  public static int requestCode = 100;

  public ToggleSwitch pocketGuideToggle;
  public ToggleSwitch bedToggle;
  public ToggleSwitch cushionLinesToggle;
  public ToggleSwitch mainToggle;
  public TextView lineStyleText;
  public ToggleSwitch extendedLinesToggle;
  public Handler handler = null;

  /**
   * Launches this screen for a result via ListenerActivity.startForResult, with the outcome
   * delivered to callback; the serial check before it only schedules a message on UiHandler and
   * does not stop the launch.
   */
  public static void start(AppCompatActivity hostActivity, ResultCallback callback) {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext())
        .isEmpty()) {
      UiHandler.getInstance()
          .scheduleTask(StringDecoder.decode("59a9e31cabeebe02d777738d16bcf7a9752ab52995562f2219920d278de756d2e974215716d386c3e0b6901e303b9d6eb02ba17c3c2bee057061043f24185a7e47034853974f6824057984e0822125cbad02001de60f1ac1c4489c6881494868367d7f0853f13a9f319da81adef618f85224cb27bb68885a"));
    }
    ListenerActivity.startForResult(hostActivity, SmBoarrapolVagatedActane.class, callback);
  }

  /**
   * Must run after setContentView, because every findViewById here expects the layout set in
   * onCreate; a missing view would make the later setClickable or listener calls throw.
   */
  private void setupViews() {
    if (FeatureFlags.getInstance().matchesCachedValue(29L)) {
      DeviceInfoReporter.reportMetric(8);
    }

    View rootView = findViewById(R.id.ge_ed_rus);
    rootView.setClickable(true);

    // A tap that reaches the root view finishes with RESULT_CANCELED, so the caller sees a cancel
    // rather than requestCode.
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishWithResult(RESULT_CANCELED);
      }
    });

    TextBinder.getInstance()
        .setTextInActivity(this, R.id.cycha_mis_ormoid, R.string.st_calth_psters_pul);
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext())
        .isEmpty()) {
      UiHandler.getInstance()
          .scheduleTask(StringDecoder.decode("5fcdd1b5ee0255010cfe467fc3b167a45561fbc24be12ffd0a20831699d3aa71471f69156f75c30d89bc58b728247d35d541c20087a3c5d255a3cd4f1fabbf4e345a1c844a333aa5ecb00ebac9be4e244b184072492f084122f460d6bfc8e200"));
    }

    TextBinder.getInstance()
        .setTextInActivity(this, R.id.revous_flets_wher, R.string.sm_pering_yell);
    if (FeatureFlags.getInstance().matchesCachedValue(0L)) {
      DeviceInfoReporter.reportMetric(20);
    }

    TextBinder.getInstance()
        .setTextInActivity(this, R.id.uns_sty_flis, R.string.st_dary_sly_unt);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.seropi_killy_scop, R.string.st_nores_dered_exinds);
    // When incrementCounter's result is below getLevel(2), a debug line is logged and the counter
    // reset; the block touches no view or stored flag.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("252ce2a30f6dbf7dd9f6a5df5f29ac9e5e6cb04213af8ac2ab40719937b9e5002846a79171a0a9289686a6627bc668297cfc293ea0e6538558285df5ef74a516d28bfc7e6f79d700b9baba82bf67fcf2c28d3195a710a534927088e10e88744f"));
      SmAckBrillyTasewins.resetCounter();
    }
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.pogent_press_te, R.string.st_coms_dame_ever);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.or_uncous_imste, R.string.st_opal_deate_wyedle);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.serter_tated_dess, R.string.st_re_ver_caers);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.ous_st_impers, R.string.ae_dist_pas);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.shanis_swar_pan, R.string.unned_drumne_pors);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.exass_calkes_semnon, R.string.st_conic_opse_sas);
    if (MainApplication.getInstance()
        .getMode() > 0) {
      StateTracker.getInstance()
          .log(StringDecoder.decode("0ba9936ea2f0350735a416a5f03d0b411d2e592d1eee5c829dbe1db60365112cb1e1a8fa31c494e1"));
    }
    // Three labels share the same string resource, st_conic_opse_sas.
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.sly_goras_sardia, R.string.st_conic_opse_sas);
    TextBinder.getInstance()
        .setTextInActivity(this, R.id.es_vin_sparbs, R.string.st_conic_opse_sas);

    mainToggle = findViewById(R.id.hap_eudded_azings);
    extendedLinesToggle = findViewById(R.id.harte_bery_hoble);
    pocketGuideToggle = findViewById(R.id.cle_equing_ini);
    cushionLinesToggle = findViewById(R.id.seric_timps_par);
    bedToggle = findViewById(
        R.id.knated_lity_bed
    );

    lineStyleText = findViewById(R.id.con_sabres_haist);
    // Switches are synced before any listener is attached, so change callbacks from
    // refreshToggles' setChecked calls find no listener to write flags back or finish the screen.
    refreshToggles();

    //configure on toggle click listeners
    mainToggle.setOnCheckedChangeListener(this);
    extendedLinesToggle.setOnCheckedChangeListener(this);
    pocketGuideToggle.setOnCheckedChangeListener(this);
    cushionLinesToggle.setOnCheckedChangeListener(this);
    bedToggle.setOnCheckedChangeListener(this);
    lineStyleText.setOnClickListener(this);

  }

  @Override
  public void onCheckedChanged(ToggleSwitch toggle, boolean isChecked) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("12df45a36da97181cf7a8d222033652933887df38a4f7cf52909c9243c030c3d524d33a252cc9e6e7001e25ee4ce57e67195d10f65454e4b571a0b8023febad363164585abac9e80c5eba43fd33ba3e1"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Dispatch is by identity against the fields set in setupViews; a toggle matching none of them
    // falls through and still reaches reportSettings.
    if (toggle == mainToggle) {
      PromoHelper.setRewardEnabled(isChecked);
    } else if (toggle == extendedLinesToggle) {
      // Example: with isAdEnabled false, switching extendedLinesToggle on finishes with
      // requestCode 100 and returns before setExtendedLines or reportSettings run; switching it
      // off is not gated and is stored.
      if (isChecked && !PromoHelper.isAdEnabled()) {
        finishWithResult(requestCode);
        return;
      }
      PromoHelper.setExtendedLines(isChecked);
    } else if (toggle == pocketGuideToggle) {
      if (isChecked && !PromoHelper.isAdEnabled()) {
        finishWithResult(requestCode);
        return;
      }
      PromoHelper.setPocketGuide(isChecked);
    } else if (toggle == cushionLinesToggle) {
      if (isChecked && !PromoHelper.isAdEnabled()) {
        finishWithResult(requestCode);
        return;
      }
      PromoHelper.setCushionLines(isChecked);
    } else if (toggle == bedToggle) {
      // bedToggle maps to setReviewRequested and, like mainToggle, has no isAdEnabled gate.
      PromoHelper.setReviewRequested(isChecked);
    }
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      SmAckBrillyTasewins.resetCounter();
    }
    // Reached once per accepted change; the gated early returns skip it.
    MainApplication.getInstance()
        .reportSettings();
  }

  /**
   * Acts only on the transition to checked, so the unchecked callback fired when the other radio
   * takes over is ignored. Without isAdEnabled the dialog closes and the screen finishes with
   * requestCode, leaving the stored style unchanged.
   */
  public final void onPremiumChosen(StyledDialog dialog, CompoundButton compoundButton, boolean b) {
    if (b) {
      if (!PromoHelper.isAdEnabled()) {
        dialog.dismiss();
        finishWithResult(requestCode);
        return;
      }
      PromoHelper.setLineStyle(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
      dialog.dismiss();
      // Re-reads the style just stored so lineStyleText shows the new choice.
      refreshToggles();
    }
  }

  public final void onStandardChosen(StyledDialog dialog, CompoundButton compoundButton, boolean b) {
    if (b) {
      // The standard choice has no isAdEnabled gate and is always stored when checked.
      PromoHelper.setLineStyle(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
      dialog.dismiss();
      refreshToggles();
    }
  }

  /**
   * Refresh toggle values and the status text
   */
  public final void refreshToggles() {
    // Each switch below is changed only when its state differs from the stored flag, so a refresh
    // with nothing new makes no setChecked calls.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      SmAckBrillyTasewins.resetCounter();
    }
    // Update mainToggle
    if (PromoHelper.shouldShowRate()) {
      if (!mainToggle.isChecked()) {
        mainToggle.setChecked(true);
      }
    } else {
      if (mainToggle.isChecked()) {
        mainToggle.setChecked(false);
      }
    }
    // Update extendedLinesToggle
    if (PromoHelper.getLinesSetting() && PromoHelper.isAdEnabled()) {
      if (!extendedLinesToggle.isChecked()) {
        extendedLinesToggle.setChecked(true);
      }
    } else {
      if (extendedLinesToggle.isChecked()) {
        extendedLinesToggle.setChecked(false);
      }
    }
    // Update pocketGuideToggle
    if (PromoHelper.getGuideSetting() && PromoHelper.isAdEnabled()) {
      if (!pocketGuideToggle.isChecked()) {
        pocketGuideToggle.setChecked(true);
      }
    } else {
      if (pocketGuideToggle.isChecked()) {
        pocketGuideToggle.setChecked(false);
      }
    }
    // Update cushionLinesToggle
    if (PromoHelper.getPreviewSetting() && PromoHelper.isAdEnabled()) {
      if (!cushionLinesToggle.isChecked()) {
        cushionLinesToggle.setChecked(true);
      }
    } else {
      if (cushionLinesToggle.isChecked()) {
        cushionLinesToggle.setChecked(false);
      }
    }
    // Update bedToggle
    if (PromoHelper.isReviewRequested()) {
      if (!bedToggle.isChecked()) {
        bedToggle.setChecked(true);
      }
    } else {
      if (bedToggle.isChecked()) {
        bedToggle.setChecked(false);
      }
    }
    //update line style text
    if (PromoHelper.getLineStyle()
        .equals(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462")) && PromoHelper.isAdEnabled()) {
      lineStyleText.setText(Strings.getStringById(R.string.st_cie_con_cheous));
    } else {
      lineStyleText.setText(Strings.getStringById(R.string.st_joid_azzle_dinove));
    }
  }

  @Override
  public void onClick(View v) {
    if (MainApplication.getInstance()
        .getMode() > 0) {
      UiHandler.getInstance()
          .scheduleTask(StringDecoder.decode("34f9a5d5d6268d7a2386b11305a8a9b4410cbd378063b55b069989be07a0ce74735740de42cd2eee08113d1314f17fbac83db051b0f861749682fe6a3e4842a284c6f384f8153d9c56a820c37cda533e6b08fb2b1e26a13356bf6dd4d836e0f670abfa5e62632c3d75964c14d0fe6647e27d4e3d1674229f"));
    }
    // Only lineStyleText is registered with this listener in setupViews, but the identity check
    // keeps any other view from opening the dialog.
    if (v == lineStyleText) {
      LayoutInflater inflater = getLayoutInflater();
      if (FeatureFlags.getInstance().matchesCachedValue(1L)) {
        DeviceInfoReporter.reportMetric(26);
      }
      // Inflated with a null parent, so layout parameters on the layout's root are not applied;
      // the dialog takes the view through setView.
      View dialogView = inflater.inflate(R.layout.tungla_endis_mous, null);
      RadioGroup radioGroup =
          dialogView.findViewById(R.id.pres_foress_ables);
      StyledDialog.Builder ub = new StyledDialog.Builder(this)
          .setType(StyledDialog.DialogType.ALERT)
          .setTitle(Strings.getStringById(R.string.st_re_ver_caers))
          .setMessage(null)
          .setView(dialogView);
      StyledDialog dialog = ub.create();
      CompoundButton standard = dialogView.findViewById(R.id.bughts_deed_unry);
      CompoundButton premium = dialogView.findViewById(R.id.afrin_micic_carph);
      // Pre-selects a radio by the same rule refreshToggles uses for lineStyleText, before
      // listeners are attached, so this setup does not trigger onStandardChosen or
      // onPremiumChosen.
      if (PromoHelper.getLineStyle()
          .equals(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462")) && PromoHelper.isAdEnabled()) {
        standard.setChecked(false);
        premium.setChecked(true);
      } else {
        standard.setChecked(true);
        premium.setChecked(false);
      }
      dialog.show();
      // Make Text
      TextBinder.getInstance()
          .setTextInView(dialogView, R.id.bughts_deed_unry, R.string.st_joid_azzle_dinove);
      TextBinder.getInstance()
          .setTextInView(dialogView, R.id.afrin_micic_carph, R.string.st_cie_con_cheous);
      TextBinder.getInstance()
          .setTextInView(dialogView, R.id.st_blet_peremp, R.string.st_conic_opse_sas);
      // Listeners are attached last; each lambda captures this dialog so the handler can dismiss
      // it after a choice.
      standard.setOnCheckedChangeListener((compoundButton, b) -> onStandardChosen(dialog, compoundButton, b));
      premium.setOnCheckedChangeListener((compoundButton, b) -> onPremiumChosen(dialog, compoundButton, b));
    }

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // When DeviceInfo.getSerial returns an empty string, a decoded message is logged to
    // StateTracker; the screen is built either way.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext())
        .isEmpty()) {
      StateTracker.getInstance()
          .log(StringDecoder.decode("004b9becf6f9e777c3d3c5d4e73a6cefce9e2961a5edece93fe2536bc4b1593387995b4a50bb93641fc3d5e85af8fdc730b042088f8ac9cddeda52b7f788a509db50bc27f362e64db7aa4bcd367300a0aa44aaf75c23926279f66c5ab2883b43d0e1a44248522ddd"));
    }
    // super.onCreate runs before setContentView, as AppCompatActivity requires for setting up its
    // window.
    super.onCreate(savedInstanceState);
    if (FeatureFlags.getInstance().matchesCachedValue(20L)) {
      DeviceInfoReporter.reportMetric(8);
    }
    setContentView(R.layout.st_try_patigible_ing);

    // The no-argument Handler binds to the Looper of the thread running onCreate.
    handler = new Handler();
    setupViews();

  }

  @Override
  public void onResume() {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext())
        .isEmpty()) {
      SessionLogger.getInstance()
          .log(StringDecoder.decode("33bfd21ee5b404cfc12d8eb6a8c7f4b1d8c03ba8f50b0d400ab1e53daa1424636474ed9eb525e426f49f7d4ddcfa7e08919752629adc8e09"));
    }
    super.onResume();
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("7cebb2d9c1b009ef965b80029ba72a4ca964a2621e764d6e48f6cf50c9a9b6bcbc64e0fe31ac7f88131e2a19c485ad4964f7f6b209e66678"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Called on every resume after super.onResume, so it is reapplied each time the screen returns
    // to the foreground.
    applyImmersive(this);
  }
}

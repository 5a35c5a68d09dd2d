package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;
import com.ralvora.aimpool2.R;
import com.nordero.StringDecoder;

import dialogs.StyledDialog;
import hud.ProgressHud;
import overlay.OverlayController;
import app.image2.SizedTarget;
import app.image.target.Transition;
import app.util.ActivityLauncher;
import app.util.BillingCallback;
import app.util.Constants;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventListener;
import app.util.EventLog;
import app.util.ImmersiveActivity;
import app.util.LevelTracker;
import app.util.PackageLauncher;
import app.util.PermissionHelper2;
import app.util.PromoHelper;
import app.util.Listener;
import app.logging.rate.RateLimitedLogger;
import app.util.RateLimiter;
import app.util.ResultCallback;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.TaskListener;
import app.util.TextBinder;
import app.util.UiHandler;

import java.util.List;
import java.util.Locale;

public class MainActivity extends ImmersiveActivity implements View.OnClickListener, ToggleSwitch.ToggleListener, EventListener {

    public Handler handler = null;
    public ProgressHud loadingDialog = null;
    public TextView priceText = null;
    public boolean enabled = true;
    public SmPlosessCatuableIdicala startButton = null;
    public ProgressHud spinnerDialog = null;
    public boolean purchasePending = false;
    public boolean resumed = false;
    public ImageView infoIcon = null;
    public int tickCount = 0;
    public long lastErrorTime = 0L;
    public boolean pendingDialog = false;
    public boolean alertShown = false;
    public int errorCount = 0;

    public boolean menuOpen = false;

    public boolean clickable = false;

    public LinearLayout menuLayout;
    public ImageView shareIcon = null;

    public SmPlosessCatuableIdicala subtitleText = null;

    public BillingManager billingClient = null;

    public TextView helpText = null;

    private void initViews() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("0c07d6ba1f51ccad597cd5642672bf91e3a3f85f13076235af71d2eebd170c137999f96dbea2914e3d2e8ce4d05a22455532fe70329eccff34f5c176d280c8f0"));
        }

        ImageView unpauseView = findViewById(R.id.un_pal_ings);
        if (unpauseView != null) {
            unpauseView.setContentDescription(Strings.getStringById(R.string.st_hy_ed_pus));
        }
        if (MainApplication.hasImage(Strings.decode("7182a10d1ae9ef9436b2e392c50514039d566d0a76e2b129")) && unpauseView != null) {
            MainApplication.loadImage(this, unpauseView, Strings.decode("7182a10d1ae9ef9436b2e392c50514039d566d0a76e2b129"));
        }

        if (FeatureFlags.getInstance().matchesCachedValue(19L)) {
            DeviceInfoReporter.reportMetric(15);
        }

        if (MainApplication.hasImage(Strings.decode("38622f6d1f2aaf381ca6bc5f8cdd7be604da5459aa4a382d"))) {
            final View hintTarget = findViewById(R.id.ing_nontes_ine);
            if (hintTarget != null) {
                final MainActivity act = this;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        act.showHintWhenReady(hintTarget);
                    }
                });
            }
        }

        View tipsLayout = findViewById(R.id.fres_sion_orape);
        MainApplication.loadImage(this, (ImageView) tipsLayout, Strings.decode("67de8d2027355d3d65901e62718b84745cec945e4257b8fd2f38ef6cf495ba3a909081fceb940bb3"));

        ImageView menuButton = findViewById(R.id.fous_mally_uns);
        if (menuButton != null) {
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMenu();
                }
            });
        }
        menuLayout = findViewById(R.id.argon_sparly_scated);
        bindClickListeners();
        final ImageView bg = findViewById(R.id.ple_ove_eperly);
        if (bg != null) {
            MainApplication.loadImageInto(null, new SizedTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    bg.post(new Runnable() {
                        @Override
                        public void run() {
                            int viewWidth = bg.getWidth();
                            int drawableWidth = resource.getIntrinsicWidth();
                            // scale the image to fill the view width
                            float scale = (float) viewWidth / drawableWidth;
                            Matrix matrix = new Matrix();
                            matrix.setScale(scale, scale);
                            bg.setImageDrawable(resource);
                            bg.setImageMatrix(matrix);
                            bg.setScaleType(ImageView.ScaleType.MATRIX);
                        }
                    });

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            }, Strings.decode("152918779d24238df16843562bc086f306a837ec6eb165f15163ddffd0e64a775e4a675be709b4cf"));
            if (FeatureFlags.getInstance().isBackgroundVisible()) {
                bg.setVisibility(View.VISIBLE);
            } else {
                bg.setVisibility(View.GONE);
            }
        }

        if ((MainApplication.getInstance().getDebugFlags() & 0x20) != 0) {
            StateTracker.getInstance().log(StringDecoder.decode("2f1eaef15fb0391853d122494df813b65a6669121130959ed9374b9e679d57cc"));
        }

        subtitleText = findViewById(R.id.quingt_luntic_oves);
        subtitleText.setOnClickListener(this);
        MainApplication.getInstance().applyStyle(subtitleText);

        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2bd5669a128201eb8b452fdf6fd5751eacd9d715f44b316f29a0a96727614de89db89c2dd72535b67fcf612d0ee1e17c7674b3f4ded61a588f2189863b670766101a2138e512588c"));
        }
        priceText = findViewById(R.id.pred_undic_glic);
        helpText = findViewById(R.id.chely_peris_ins);
        MainApplication.getInstance().applyStyle(helpText);
        infoIcon = findViewById(R.id.unde_merman_ocry);
        MainApplication.getInstance().applyStyle(infoIcon);
        infoIcon.setContentDescription(Strings.getStringById(R.string.st_hae_de_ga));
        shareIcon = findViewById(R.id.urric_car_ung);
        MainApplication.getInstance().applyStyle(shareIcon);
        shareIcon.setContentDescription(Strings.getStringById(R.string.st_parry_ping_tic));
        startButton = findViewById(R.id.snes_con_abic);
        if (startButton != null) {
            startButton.setText(Strings.getStringById(R.string.st_kay_comy_vae));
            startButton.setAlpha(1);
            startButton.setEnabled(true);
            startButton.setOnClickListener(this);
            MainApplication.getInstance().applyStyle(startButton);
        }

        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("34ec1c34df1b62b1054d1c66e277704972418f6a329e09d2d03d7b5431eafa788d461be2d689f724bec8aa537f6ec0045c486299a67771b3817f2ee58f5103ac8b692f8855ddc151a4df53eb2fc86e8e"));
        }
        View macts = findViewById(R.id.macts_opsyna_res);
        macts.setContentDescription(Strings.getStringById(R.string.st_tomer_meouce_pod));
        macts.setOnClickListener(this);
        ((ToggleSwitch) macts).setOnCheckedChangeListener(this);
        MainApplication.getInstance().applyStyle(macts);
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("0db7f50d6ae2df12113dd83fb6dc1badf52d015489353f3882de5023039d219a69694cc68b8438cebd38e7d1baec11d852b67fbe953a1454d4696c5f6f6b0ce33a58567a1b8675a0fda9bbefba156afca14027466159508e"));
        }
        helpText.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
    }


    @Override
    public void onCheckedChanged(ToggleSwitch view, boolean isChecked) {
        if ((MainApplication.getInstance().getDebugFlags() & 0x80) != 0) {
            EventLog.getInstance().log(StringDecoder.decode("3bbf1c2d7598cd9b73f8ff7e43010802fdd11c30fc3cf7134c4e9621cf63020eed93a6998c01366e00e283a16edebf4dc715abdaf8937fcf545c75249b1c61cf54570c3123fcc43995f8f58e192c68d227afa4032dca71db058637c9ead43a57"));
        }

        EventLogger.newEvent(Events.Main.TOGGLE_CLICK).send();
        if (SmAckBrillyTasewins.getLevel(1) == 2) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4b969326cc1f20a215a8780e7b58935294ab8d116083e1aa0dc47d5bf1028d4554388cccb5fd496df8571d5943d91b23819651b40f784f4e06d3fa9e6ce23f20a51424652b674f71deff46a2c4527052e8eb3a55b1dc1cf1b225791b074c1ec36170a56cf02d03c9"));
        }

        if (isChecked && !PromoHelper.isAdEnabled()) {
            ActivityLauncher.getInstance().launchActivity(this, Strings.decode("04a6e4d2530ae91e2cf911914d2710633ab408c35f78c4f24e296ac05020371b"), false);
        }
    }

    @Override
    public void onConnected() {
        PromoHelper.addScore(1);
    }

    public final void closeMenu() {
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("2a2f0354e8247289c8f24ecaf41fd24b3ebaeb4dd49691ad639ac03f8950e2cc64d41c5d5a004521f5da3153052ec340809a605f268fdde8"));
        }

        hideHintOverlay();

        float menuWidth = -menuLayout.getWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(menuLayout, Strings.decode("56d340606e23ae7631717cee001e84756500c554cd281f42"), new float[]{menuWidth});

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("0fb1619cfff4ffe17cd65d44102a2bfadc56e9fd77ffb393306a43ffbe66210003898b1b4aacab878b8bd3f3f8d2494321ff5bf4bcd7bfb830b00b4f111ec5dff55dc3b91a92fad9c8b7eae17752d1f330ae5006e1ae1620e9cb4c7a0382d8b1"));
        }

        animator.setDuration(300L);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5bfa1fa9ed93e43433cd9f0d322b71e70d4becf744332ed8b979b3a8c1a524f917a8523ded313d0692c3666fedac6b41"));
            SmAckBrillyTasewins.resetCounter();
        }
        animator.start();
        menuOpen = false;
    }


    public final void startPremiumCheck() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("7fa0ee5191025b54ab46622d68c7c765e5ea36aaff6aa16a87c6c978e2f976bc202dccab96ec117cd8197627c2d06547"));
        }

        MainApplication.getInstance().restartService();
        EventLogger.newEvent(Events.Flow.PREMIUM_CHECK).send();
        final MainActivity act = this;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                act.exitApp();
            }
        }, 2000L);
    }


    private BillingManager getBillingClient() {
        if (SmAckBrillyTasewins.getLevel(0) == 6) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6a36088c22235f138f14462a370209fccf48794b0aff1d2aa89557c07e41af28dca76a5739ba0fb07404366404b8d9e55ac7131e26ba27e5f1a740e8ae7a6cb6"));
        }
        return BillingManager.getInstance();
    }

    public void openScreenForIndex(int intExtra) {
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(19);
        }
        if (intExtra == 0) {
            return;
        }
        if (intExtra == 1) {
            Intent newIntent = new Intent(this, ErrorActivity.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (FeatureFlags.getInstance().matchesCachedValue(3L)) {
                DeviceInfoReporter.reportMetric(7);
            }
            startActivity(newIntent);
        } else if (intExtra == 2) {
            Intent newIntent = new Intent(this, SimpleScreenActivity.class);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                SessionTracker.getInstance().logEvent(StringDecoder.decode("16abbaabdfdfd526e8e7e6edd8ad74ec445933633aa6b92c204ce4da28838d2ff6bd609bb5690b914feb9c91fc9b4b0419d3d2f318a7478473744b359622dc0c696afd38972e21f0"));
            }
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (intExtra == 3) {
            Intent newIntent = new Intent(this, StaticScreenActivity.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
                DeviceInfoReporter.reportMetric(19);
            }
            startActivity(newIntent);
        } else if (intExtra == 4) {
            Intent newIntent = new Intent(this, SmAdderdedDicOus.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (intExtra == 5) {
            Intent newIntent = new Intent(this, SmInessScockAfrica.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (intExtra == 6) {
            Intent newIntent = new Intent(this, SmLatamoTessiomyAnal.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (intExtra == 7) {
            Intent newIntent = new Intent(this, SmMilograHagiBed.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if ((MainApplication.getInstance().getDebugFlags() & 0x100) != 0) {
                RateLimitedLogger.getInstance().log(StringDecoder.decode("3bb62fa097ab700f27df678045418c8235cd5f0c7b168c124a0b9b0d21b1a2772bf81323523e75c561f54404aa6b8356920990edad0a25ac4be0a683457af15ea6541ef7f65d3de02a4503b6f6dc86134e9b98c1eb2552dbb9d9a2ff0e87333a271439b66e933bb2297b4d3052de99f5ee27c1eb7fc89fd5"));
            }
            startActivity(newIntent);
        } else if (intExtra == 8) {
            Intent newIntent = new Intent(this, SmPreariongSepredanResse.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (intExtra == 9) {
            Intent newIntent = new Intent(this, SmRadjutsIstiveDic.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (intExtra == 10) {
            Intent newIntent = new Intent(this, SmAlmerextOlsEve.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        }
    }

    @Override
    public void onReady() {
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("55e433807d517cf69c96173a2f76ba605e1906e857e15db8dc744f9db7ac8ef677b0e6072917aa3ac3516bc1426ad3008d04aa25a1fd302ec01072c0569b01c235cace1b76c3829a"));
        }
        grantPremiumAndRefresh();
    }

    @Override
    public void onMessage(String msg) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1f7041467bff3032addf718dba92e8c3bbf0af940d9b49741bf372125898d1d288f2f5f43b86240b8dade65088c4da53"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (msg.equals(Strings.decode("3b1fb1769f6455b2a634f9a709255986"))) {
            ActivityLauncher.getInstance().launchActivity(this, Strings.decode("2baecd6d065056c1b47770678d542958"), true);
        } else if (msg.equals(Strings.decode("1797e251ca6807dba0f0bd1d8a4c5c03"))) {
            ActivityLauncher.getInstance().launchActivity(this, Strings.decode("2baecd6d065056c1b47770678d542958"), true);
        } else {
            PackageLauncher.openPackage(this, msg);
        }
    }

    public final Bitmap drawableToBitmapInstance(Drawable drawable) {
        if ((MainApplication.getInstance().getDebugFlags() & 0x80) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("2d4f458d5dc67b53466d28e2273ab3d9d88aa5fbaa2fd72bc453b068a464058a5a7809bffbf24e32"));
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void onError() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("1dbc9c2d94dbe9af628ddb56db44336dba9fe336e43d8fc1f655255d8b1813c5f9c67acc4bb87267e709057ba0ba7bdffe88545147311cd9b4f38c14ffe87ad55437ed3c65dd9dd9cc8a07e9d3a549579557ec9cd4e5a4a10f29fda062458790ec4bd62b38d09bef"));
        }
    }

    public final void checkDailyReward() {
        if (!PromoHelper.isAppRated() && PromoHelper.isRatingPending()) {
            int giftLevel = PromoHelper.getRatePromptCount();
            showRateDialog(false);
            PromoHelper.setRatePromptCount(giftLevel + 1);
        }
    }

    @Override
    public void onTimeout() {
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("430a288f0371ffe2839e3c3839e698f4ea9772a8d8c586d595a33edef55eef5069179e3f397cdc15c6db2dec9a470d11"));
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                loadingDialog.dismiss();
                final MainActivity act = this;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        act.startPurchaseLoading();
                    }
                }, 200L);
            }
            loadingDialog = null;
        }
    }

    public final void scheduleInterstitial() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        try {

            if (FeatureFlags.getInstance().getMode().equalsIgnoreCase(Strings.decode("7c3a1ccb41ff0800130b884cef948cba"))) {
                return;
            }
            if (clickable) {

                if (!alertShown) {
                    alertShown = true;
                    ActivityLauncher.getInstance().launchActivity(this, Strings.decode("47ddf94c63f0b2e41097aab38d4c7df2d905cffc790f69d8"), false);
                }
            } else {
                final MainActivity act = this;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        act.scheduleInterstitial();
                    }
                }, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void tickLoadingProgress() {
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("13f70396acdd3a4a67edcea4cdb1db4c6b046b3568f95ca4a821c35d6a8e8f1413e5c03abfcd1d658fecbc2a862ba6f01b155d218fd03b7baf04d424d52ab23d18d39a2d5c9dec9c"));
        }
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                tickCount++;
                loadingDialog.setProgress(tickCount);
                if (tickCount >= 100) {
                    loadingDialog.dismiss();
                    grantPremiumAndRefresh();
                    showPurchaseOrPrompt();
                } else {
                    final MainActivity act = this;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            act.tickLoadingProgress();
                        }
                    }, 1000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(int i, String string) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7b9754343e78ee051d26f82f97e49366d92c780ccd5a1af3c335a53fce58dd1a223cf954942dc795e0d08e5cbd97a89fd90326b4d784929e47afe9ae63369617"));
            SmAckBrillyTasewins.resetCounter();
        }
    }

    public final void pollPendingSpinner() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("066e7374f9c8dec7e9ceea042bedc702aa5b027c4e0a06b06475f2714ebdaee9bf1b836ce8ed41ea40cb7f46945cda5cb4acfbe41374538c5e0d48c27e54bc71"));
        }

        try {
            if (spinnerDialog != null && spinnerDialog.isShowing()) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                if (MainApplication.getInstance().isOnline() && MainApplication.getInstance().getRewardManager().isActive()) {
                    spinnerDialog.dismiss();
                    showPurchaseOrPrompt();
                } else {
                    final MainActivity act = this;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            act.pollPendingSpinner();
                        }
                    }, 3000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showSubscriptionDialog() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("658b3fc74472ce9b6b23d32dcd3489791e761c4bb0153dc90d52cac9848a5c8f7cd5ec8585ef50871c74a91cebbb33d1"));
            SmAckBrillyTasewins.resetCounter();
        }
        final MainActivity act = this;


        if (PermissionHelper2.isPermissionGranted(this)) {
            showPurchaseOrPrompt();
        } else if (InterstitialManager.getInstance().needsPermissionPrompt(this)) {

            act.showHintOverlay();
            final View dialogView = getLayoutInflater().inflate(R.layout.st_kribred_age_areve, null);
            if (FeatureFlags.getInstance().matchesCachedValue(0L)) {
                DeviceInfoReporter.reportMetric(23);
            }
            MainApplication.getInstance().applyTheme(dialogView);
            ImageView checkView = dialogView.findViewById(R.id.pryge_cer_ingne);
            MainApplication.loadImage(this, checkView, Strings.decode("0f0bb7252e2d37bd2a5e6a8b1f9a949ccc8246006aa6d003046771be580da6dd"));
            ImageView bullView = dialogView.findViewById(R.id.fe_ptusly_unt);
            MainApplication.loadImage(this, bullView, Strings.decode("1782af48109159fbaa24e26aab786e824733247481369ec2cfc21b7983b02d6ba2f2efaf963892f9"));
            ImageView checkView2 = dialogView.findViewById(R.id.cona_ha_ched);
            MainApplication.loadImage(this, checkView2, Strings.decode("707bc73131298172428c24f6f5cd958c83b0d6286e0e66949b55c088d8ab7c1ae8261ad982f37c2e"));
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                SmAckBrillyTasewins.resetCounter();
            }


            TextBinder.getInstance().setTextInView(dialogView, R.id.lerced_rolao_chs, R.string.st_exlity_mute_res);


            TextBinder.getInstance().setTextInView(dialogView, R.id.bin_coys_bed, R.string.st_ch_crin_alen);


            TextBinder.getInstance().setTextInView(dialogView, R.id.king_ver_twan, R.string.st_over_nycon_gly);


            TextBinder.getInstance().setTextInView(dialogView, R.id.sh_hypne_qui, R.string.st_orry_pords_sism);

            TextBinder.getInstance().setTextInView(dialogView, R.id.des_graf_mist, R.string.st_cycon_fass_difed);

            TextBinder.getInstance().setTextInView(dialogView, R.id.ellus_med_pity, R.string.st_de_an_semer);

            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                SmAckBrillyTasewins.resetCounter();
            }
            TextBinder.getInstance().setTextInView(dialogView, R.id.bures_ing_ant, R.string.st_con_sably_stas);

            TextBinder.getInstance().setTextInView(dialogView, R.id.riersh_sh_pabous, R.string.st_ana_netous_smus);

            if (FeatureFlags.getInstance().matchesCachedValue(8L)) {
                DeviceInfoReporter.reportMetric(5);
            }
            TextBinder.getInstance().setTextInView(dialogView, R.id.ararge_sed_mon, R.string.st_acting_catic_uns);

            TextView endsText = dialogView.findViewById(R.id.riersh_sh_pabous);

            endsText.setText(Html.fromHtml(Strings.getStringById(R.string.st_ana_netous_smus), Html.FROM_HTML_MODE_COMPACT));
            StyledDialog.Builder dialogBuilder = new StyledDialog.Builder(this).setType(StyledDialog.DialogType.ALERT).setCancelable(false).setView(dialogView).addButton(Strings.getStringById(R.string.st_junfic_ess_mery), getResources().getColor(R.color.laderm_mocry_ver), getResources().getColor(R.color.enar_tathy_unsly), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onRestartChoice(di, which));

            EventLogger.newEvent(Events.Permission.DIALOG_SHOWN).send();


            StyledDialog dialog = dialogBuilder.show();
            if (SmAckBrillyTasewins.getLevel(2) == 3) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4d18d5838ed6460b194e8458bb5bf2e2ec51d67034b52e40fb10201a17a4d95959a3654c1a0c1793f588ec66943ce5f23e1c519c0aeb2aa1759f57b7d2b5689fcdedc5e569889ba5eaffc578a2b289296f8b9f5688cfa9290d3c9db3c547a2d1d5d67fc9b579fea2"));
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    act.applyImmersive(act);
                }
            });


            if (!PermissionHelper2.isExceptionGranted()) {
                View exceptionTip = dialog.findViewById(R.id.petic_exput_thele);
                if (exceptionTip != null) {
                    exceptionTip.setVisibility(View.VISIBLE);
                }
            } else {
                View exceptionTip = dialog.findViewById(R.id.petic_exput_thele);
                if (exceptionTip != null) {
                    exceptionTip.setVisibility(View.GONE);
                }
            }
            if (!PermissionHelper2.hasDisplayAccess(this)) {
                View exceptionTip = dialog.findViewById(R.id.is_ducke_une);
                if (exceptionTip != null) {
                    exceptionTip.setVisibility(View.VISIBLE);
                }
            } else {
                View exceptionTip = dialog.findViewById(R.id.is_ducke_une);
                if (exceptionTip != null) {
                    exceptionTip.setVisibility(View.GONE);
                }
            }

            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                SmAckBrillyTasewins.resetCounter();
            }


            if (!PermissionHelper2.isCheckSkipped()) {
                if (PermissionHelper2.needsAccessHint(this)) {
                    View exceptionTip = dialog.findViewById(R.id.me_ch_ate);
                    if (exceptionTip != null) {
                        exceptionTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (PromoHelper.hasAcceptedTerms()) {
                        View exceptionTip = dialog.findViewById(R.id.me_ch_ate);
                        if (exceptionTip != null) {
                            exceptionTip.setVisibility(View.GONE);
                        }
                    } else {
                        View exceptionTip = dialog.findViewById(R.id.me_ch_ate);
                        if (exceptionTip != null) {
                            exceptionTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                View exceptionTip = dialog.findViewById(R.id.me_ch_ate);
                if (exceptionTip != null) {
                    exceptionTip.setVisibility(View.GONE);
                }
            }
        } else if (PermissionHelper2.hasAlternateAccess(this)) {
            showPurchaseOrPrompt();
        } else {
            showHintOverlay();
            InterstitialManager.getInstance().setCallback(new InterstitialManager.VisibilityCallback() {
                @Override
                public void onShow() {
                    hideHintOverlay();

                    act.showPurchaseOrPrompt();
                }

                @Override
                public void onHide() {
                    hideHintOverlay();
                    MessageHelper.showAlert(act, Strings.getStringById(R.string.st_pse_cally_chia), new Runnable() {
                        @Override
                        public void run() {
                            act.applyImmersive(act);
                        }
                    });
                }
            });
        }
    }

    public final void exitApp() {

        if (!MainApplication.getInstance().isServiceReady()) {
            MessageHelper.showToastAtBottom(Strings.getStringById(R.string.st_ing_oria_psess));
            EventLogger.newEvent(Events.Main.EXIT_BLOCKED).put(Strings.decode("5d867dc9eb67d5787d8ecd34c34a9797c7c7a9202776423b"), Strings.decode("033bb205edff39fc3a786adb85df22baecacc958d4ca8b006a0c0d37dc862123")).send();
            return;
        }

        if (!DetectionController.isBusy()) {
            RestartHelper.restart(this);
            OverlayController.getInstance().stop();
        }
        if (FeatureFlags.getInstance().matchesCachedValue(25L)) {
            DeviceInfoReporter.reportMetric(28);
        }
        finish();
    }

    public final void grantPremiumAndRefresh() {
        if (FeatureFlags.getInstance().matchesCachedValue(34L)) {
            DeviceInfoReporter.reportMetric(12);
        }

        MainApplication.getInstance().getSettings().setActive(true);
        MainApplication.getInstance().setRewardCount(1L);
        if (PromoHelper.isPremium()) {
            PromoHelper.setRewardEnabled(true);
            PromoHelper.setCushionLines(true);
            PromoHelper.setPocketGuide(true);
            PromoHelper.setExtendedLines(true);
            PromoHelper.setLineStyle(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
        } else {
            PromoHelper.setRewardEnabled(true);
            if (MainApplication.getInstance().getLaunchTarget() > 0) {
                UiHandler.getInstance().scheduleTask(StringDecoder.decode("7aaa96b6a2e7c1b71316bb481067bed8270da33210681f50"));
            }
            PromoHelper.setCushionLines(false);
            PromoHelper.setPocketGuide(false);
            PromoHelper.setExtendedLines(false);
            PromoHelper.setLineStyle(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
        }
        MainApplication.getInstance().applySettings();
    }

    @Override
    public void onDisconnected() {
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("0527fbc6b2cadfcecbbaf3f6177c89f4af48d3d3dc9619011b88e1ae415e687f8bcccdc76e33bab8985f06d02164e5ff5f1f04334022171807257266e2f2c17e90f1fc5f9eb249e9747eaff4c9621b79f9a31e472315c25e2f1fd2755f0f080b"));
        }
    }

    public final void onConfirmSuccess(DialogInterface dialog, int choice) {
        dialog.dismiss();
        EventLogger.newEvent(Events.Rating.CONFIRM).send();
        EventLogger.newEvent(Events.Flow.START_FLOW).send();
        showSubscriptionDialog();
    }

    public final void onNegativeChoice(DialogInterface dialog, int which) {
        dialog.dismiss();
        purchasePending = true;
        ActivityLauncher.getInstance().launchActivity(this, Strings.decode("77a53ff1c6141da1d57c7048c04639d9c6f832924fc200b0987177749fbf80e7"), false);
        EventLogger.newEvent(Events.Reward.WATCH_CLICK).send();
    }

    public final boolean showUsageAlert(boolean stripe) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("18d455753514fd5013e56dbe7a711fa3f84a7315b9c822e4dc7bbc337d1ac23d2d9bbc4f0fc8c0d83418e11149ce7680df941354dae84c766594d537f99489a5d4979355fbbdae36"));
            SmAckBrillyTasewins.resetCounter();
        }

        String sku = FeatureFlags.getInstance().getAlertAction();
        if (FeatureFlags.getInstance().matchesCachedValue(19L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        if (!sku.isEmpty()) {
            boolean flag = false;
            if (stripe && FeatureFlags.getInstance().containsTag(Strings.decode("1371e994b1f4f207d0e6ec22399c8fd4"))) {
                flag = true;
            }
            if ((!stripe && FeatureFlags.getInstance().containsTag(Strings.decode("7362431768fb22efe1867d624035a8c4"))) || flag) {
                String title = FeatureFlags.getInstance().getAlertTitle();

                String desc = FeatureFlags.getInstance().getAlertMessage();
                if (desc.isEmpty()) {
                    return false;
                }

                StyledDialog.Builder dialogBuilder = new StyledDialog.Builder(this).setType(StyledDialog.DialogType.ALERT).setCancelable(false);
                StyledDialog.Builder builder = dialogBuilder.setMessage(desc).addButton(Strings.getStringById(R.string.st_junfic_ess_mery), getResources().getColor(R.color.laderm_mocry_ver), getResources().getColor(R.color.enar_tathy_unsly), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onSkuChoice(sku, di, which));
                if (!FeatureFlags.getInstance().containsTag(Strings.decode("06ce42db34c025c31a25e6c6e3db77ba"))) {
                    builder.addButton(Strings.getStringById(R.string.st_ben_gampin_reds), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.NEGATIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> dismissAndLog(di, which));
                }

                if (SmAckBrillyTasewins.getLevel(4) == 5) {
                    DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2537d03af95dde1292d615ebb9cb994598d37b7f251e0632d936433ca94df610b12984ea71d160698ef8193428f5d85286022c727a02bb90e3468a5a921654d7"));
                }

                if (!title.isEmpty()) {
                    builder.setTitle(title);
                }
                EventLogger.newEvent(Events.Main.ALERT_SHOWN).send();
                StyledDialog dialog = builder.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        applyImmersive(MainActivity.this);
                    }
                });
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public final void onSkuChoice(String sku, DialogInterface dialog, int choice) {
        EventLogger.newEvent(Events.Main.ALERT_ACCEPT).send();
        if (!FeatureFlags.getInstance().containsTag(Strings.decode("6abf1ed093cfdd496c5a120e76c76dbb"))) {
            dialog.dismiss();
        }
        if (sku.startsWith(Strings.decode("0c8dd4164f78a164f270b05e0fbb3aa5"))) {
            new Handler().postDelayed(new TextRunnable(this, sku), 100L);
        } else {
            new Handler().postDelayed(new ArgRunnable(this, sku), 100L);
        }
    }

    public final void hideHintOverlay() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("77c52ac69108aacb7a7010c475f200a2be65537cab0f7151a2b91de43b396d50"));
            SmAckBrillyTasewins.resetCounter();
        }
        final View overlay = findViewById(R.id.elings_undium_uredly);
        if (overlay != null) {
            overlay.animate().alpha(0f).setDuration(300L).withEndAction(new Runnable() {
                @Override
                public void run() {
                    overlay.setVisibility(View.INVISIBLE);
                }
            }).start();
        }
    }

    public final void onPurchaseConfirm(DialogInterface dialog, int choice) {
        purchasePending = true;
        ActivityLauncher.getInstance().launchActivity(this, Strings.decode("77a53ff1c6141da1d57c7048c04639d9c6f832924fc200b0987177749fbf80e7"), false);
        EventLogger.newEvent(Events.Reward.WATCH_CLICK).send();
    }


    public final void showPurchaseOrPrompt() {

        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("48badc43c87cc10a219c121a471af0f1f1d84ccc7a2a61e82f87fb0faf2899d46cabbd54d548612b0ea31767c2ef14f3feb1daa72637a602d3709c2d139db9e9fd145b5c4c641770d53ea37af6688d41e017d2a6a6b701e4"));
        }
        if (PromoHelper.isAdEnabled()) {
            MainApplication.getInstance().applySettings();
            startPremiumCheck();
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (MainApplication.getInstance().isOnline() && (!hasPremiumAccess() || MainApplication.getInstance().getRewardManager().isActive())) {
            Strings.decode("4015b9a472359f0a700fe13419af917c");
            String msg;
            boolean stripe = true;
            if (hasPremiumAccess()) {
                if (PromoHelper.isPremium()) {
                    grantPremiumAndRefresh();
                    msg = Strings.getStringById(R.string.st_codiss_dows_muza);

                } else {
                    if (MainApplication.getInstance().getSettings().isTrialAvailable()) {
                        String libertMsg = Strings.getStringById(R.string.st_pord_ser_trias);
                        msg = String.format(libertMsg, FeatureFlags.getInstance().getIntervalMillis() / 60000L);
                    } else {
                        msg = Strings.getStringById(R.string.st_codiss_dows_muza);
                    }
                    stripe = false;
                }
            } else {
                msg = Strings.getStringById(R.string.st_codiss_dows_muza);
                stripe = false;
            }
            StyledDialog.Builder dialogBuilder = new StyledDialog.Builder(this).setType(StyledDialog.DialogType.ALERT).setTitle(Strings.getStringById(R.string.st_inon_qual_cars)).setMessage(Html.fromHtml(msg)).addButton(Strings.getStringById(R.string.st_ble_mad_opus), getResources().getColor(R.color.laderm_mocry_ver), getResources().getColor(R.color.enar_tathy_unsly), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onPurchaseConfirm(di, which));

            if (hasPremiumAccess()) {
                if (MainApplication.getInstance().getDailyRewards() > FeatureFlags.getInstance().getLongValueC()) {
                    dialogBuilder.addButton(Strings.getStringById(R.string.st_ves_spinsp_oate), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onUpgradePrompt(di, which));
                } else if (MainApplication.getInstance().getTotalRewards() >= FeatureFlags.getInstance().getLongValueH()) {
                    dialogBuilder.addButton(Strings.getStringById(R.string.st_ves_spinsp_oate), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> dismissAndOpenSale(di, which));
                } else if (MainApplication.getInstance().getSettings().isTrialAvailable()) {
                    if (stripe) {
                        dialogBuilder.addButton(String.format(Strings.getStringById(R.string.st_anted_bal_past), FeatureFlags.getInstance().getIntervalMillis() / 60000L), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onDismissChoice(di, which));
                    } else {
                        dialogBuilder.addButton(Strings.getStringById(R.string.st_dents_plum_el), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onLaterChoice(di, which));
                    }
                } else {
                    dialogBuilder.addButton(Strings.getStringById(R.string.st_ves_spinsp_oate), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onWatchAdChoice(di, which));
                }
            }
            StyledDialog dialog = dialogBuilder.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    applyImmersive(MainActivity.this);
                }
            });
            EventLogger.newEvent(Events.Reward.DIALOG_SHOWN).send();
        } else {
            if (!MainApplication.getInstance().isOnline()) {
                EventLogger.newEvent(Events.Main.AD_UNAVAILABLE).put(Strings.decode("3dee2ad511873ee85bb9c9037defe61b"), Strings.decode("1410000aaa6e662ce01b51363f69cab4")).send();
            } else {
                EventLogger.newEvent(Events.Main.AD_UNAVAILABLE).put(Strings.decode("3dee2ad511873ee85bb9c9037defe61b"), Strings.decode("44c4a76f0ca6850863fe4f43ae39c098")).send();
            }
            if (MainApplication.getInstance().getLaunchTarget() > 0) {
                SessionTracker.getInstance().logEvent(StringDecoder.decode("093851a3fe552cb26cf601b5ccc2a78a9da54c552f5e9a1b4ee4040557f5181a8152cdc978338802273838c3b2ed2d7cf2c392eb5f6a0785f94c4cb9fb42989c94c41bc8433ad92ac6714561617180a90fed9abd82d5fd4d"));
            }
            spinnerDialog = ProgressHud.create(this).setStyle(ProgressHud.Style.SPIN_INDETERMINATE).setLabel(Strings.getStringById(R.string.st_pucal_ne_buy)).setDetailsLabel(Strings.getStringById(R.string.st_daled_lazoo_stize)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
            spinnerDialog.show();
            final MainActivity act = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (spinnerDialog != null && spinnerDialog.isShowing() && !act.isFinishing() && !act.isDestroyed()) {
                            spinnerDialog.dismiss();
                            MessageHelper.showToastAtBottom(Strings.getStringById(R.string.st_der_al_acurom));
                            EventLogger.newEvent(Events.Main.AD_TIMEOUT).send();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 30000L);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollPendingSpinner();
                }
            }, 3000L);
        }
    }

    public final void onWatchAdChoice(DialogInterface dialog, int choice) {
        dialog.dismiss();
        EventLogger.newEvent(Events.Reward.LATER_CLICK).send();
        handler.postDelayed(new RefreshRunnable(this), 200L);
    }

    public static void dismissAndOpenSale(DialogInterface dialog, int which) {
        EventLogger.newEvent(Events.Offer.LIMIT_CLICK).send();
        MessageHelper.showToastAtBottom(Strings.getStringById(R.string.st_over_roodyl_res));
    }

    public void showRatingPrompt() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("43c86c05dca8f7f0a448e785afdc35b058d3d3b4bf2ca335"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (isFinishing()) {
            return;
        }
        if (!resumed) {
            final MainActivity act = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    act.showRatingPrompt();
                }
            }, 200L);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
                SmAckBrillyTasewins.resetCounter();
            }
            return;
        }


        final View dialogView = getLayoutInflater().inflate(R.layout.st_comentrim_nessens_udaws, null);
        MainApplication.getInstance().applyTheme(dialogView);
        TextBinder.getInstance().setTextInView(dialogView, R.id.fulae_nuns_kene, R.string.st_xylph_shry_ing);

        TextBinder.getInstance().setFormattedTextInView(dialogView, R.id.oting_ped_tic, R.string.st_affeog_foon_sh, MainApplication.getInstance().getString(R.string.app_name));
        if ((MainApplication.getInstance().getDebugFlags() & 0x20) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("59bbe9274e589600b37ad25e481894977569fea528cb29089f19710f49d25b93238b6ecebaf5e9016d8d109616c5e69c4baf77e86df7630375cf57bee6c48c59ac6d7359ab0f1191e32fe434b05c01345375c2cb170a4e7bd6c35b259f5e6a1e"));
        }
        View heartView = dialogView.findViewById(R.id.unney_gued_uns);
        MainApplication.loadImage(this, (ImageView) heartView, Strings.decode("3a255be9f078f37fa24ee6ba364e303f8da7986f5a89fe40842bdb95d51b8f1849066bb8e9bbd04e"));
        TextView reviewText = dialogView.findViewById(R.id.oting_ped_tic);
        if (reviewText != null) {
            reviewText.setText(Html.fromHtml(String.format(Strings.getStringById(R.string.st_affeog_foon_sh), MainApplication.getInstance().getString(R.string.app_name))));
        }
        final MainActivity act = this;
        StyledDialog.Builder dialogBuilder = new StyledDialog.Builder(this).setType(StyledDialog.DialogType.ALERT).setCancelable(false).setView(dialogView).addButton(Strings.getStringById(R.string.st_kay_comy_vae), getResources().getColor(R.color.laderm_mocry_ver), getResources().getColor(R.color.enar_tathy_unsly), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (di, which) -> onConfirmSuccess(di, which));
        EventLogger.newEvent(Events.Rating.SHOWN).send();

        StyledDialog dialog = dialogBuilder.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                act.applyImmersive(act);
            }
        });
    }

    public final void onUpgradePrompt(DialogInterface dialog, int choice) {
        dialog.dismiss();

        StyledDialog.Builder dialogBuilder = new StyledDialog.Builder(this).setType(StyledDialog.DialogType.ALERT).setCancelable(false).setTitle(Strings.getStringById(R.string.st_red_ingly_ans)).setMessage(Html.fromHtml(Strings.getStringById(R.string.st_ur_ang_press)));
        dialogBuilder.addButton(Strings.getStringById(R.string.st_ble_mad_opus), getResources().getColor(R.color.laderm_mocry_ver), getResources().getColor(R.color.enar_tathy_unsly), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (dialog1, which1) -> onNegativeChoice(dialog1, which1)).addButton(Strings.getStringById(R.string.st_ania_pomar_orlind), getResources().getColor(R.color.nowdo_nes_nind), getResources().getColor(R.color.st_overs_cous), StyledDialog.ButtonType.NEGATIVE, StyledDialog.ButtonGravity.JUSTIFIED, (dialog12, which1) -> dismissDialog(dialog12, which1)).show().setOnDismissListener(new DismissListener(this));
        EventLogger.newEvent(Events.Offer.UPGRADE_SHOWN).send();
    }

    public final void onRestartChoice(DialogInterface dialog, int choice) {
        dialog.dismiss();
        applyImmersive(this);
        InterstitialManager.getInstance().setCallback(new LoadCallback(this));
    }

    public static void dismissDialog(DialogInterface dialog, int v2) {
        dialog.dismiss();
    }

    public static void dismissAndLog(DialogInterface dialog, int which) {
        EventLogger.newEvent(Events.Main.ALERT_DISMISS).send();
        if (!FeatureFlags.getInstance().containsTag(Strings.decode("6abf1ed093cfdd496c5a120e76c76dbb"))) {
            dialog.dismiss();
        }
    }

    public final void onLaterChoice(DialogInterface dialog, int choice) {
        EventLogger.newEvent(Events.Offer.TRIAL_START).send();
        dialog.dismiss();

        scheduleExpiryNotice();
    }

    public final void scheduleExpiryNotice() {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2226d216f70d1d13949914ef636e6bd4a3993720a926da6393027666a445d53f"));
            SmAckBrillyTasewins.resetCounter();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MessageHelper.showToastAtBottom(String.format(Strings.getStringById(R.string.st_sups_th_cry), FeatureFlags.getInstance().getLongValueI() / 60000L));
            }
        }, FeatureFlags.getInstance().getIntervalMillis() - FeatureFlags.getInstance().getLongValueI());

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7e53e2b37baea3a731bc93ab9747fd64fe4fa90c79059fc1a59277249070db415e517c4e2c65148e9428bf6e157d443d"));
            SmAckBrillyTasewins.resetCounter();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MessageHelper.showToastAtBottom(String.format(Strings.getStringById(R.string.st_offill_deliza_vess), MainApplication.getInstance().getString(R.string.app_name)));
                MainApplication.getInstance().getSettings().setActive(false);

                PromoHelper.setRewardEnabled(false);
                PromoHelper.setExtendedLines(false);
                PromoHelper.setPocketGuide(false);
                PromoHelper.setCushionLines(false);
                PromoHelper.setLineStyle(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
                MainApplication.getInstance().applySettings();
            }
        }, FeatureFlags.getInstance().getIntervalMillis());
        startPremiumCheck();
    }

    public final void onDismissChoice(DialogInterface dialog, int which) {
        EventLogger.newEvent(Events.Offer.TRIAL_START).send();
        dialog.dismiss();
        scheduleExpiryNotice();
    }

    public final void showRateDialog(boolean userInitiated) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("323c080a4ecb94f077c420cbe999232d8d8d5a1610af215f2787bef118372dbfae9923f4a28604868a6599056d1e071b0806ca9283eb4aeab6096379e56c7faca21592bb6f713914"));
        }

        EventLogger.newEvent(Events.Main.RATE_DIALOG).send();
        Dialog rateDialog = new RateDialog(this, userInitiated);
        rateDialog.show();
        final MainActivity act = this;
        rateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                act.applyImmersive(act);
            }
        });
    }

    public final void refreshPriceViews() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("3a6227da37adc5c60afc81dc328fce423415192d5bb4ea57953647188f612977b957b74067ca5c52656ce874274df352ba51c66098a1a50af4c806b59ad374d0019737f43c7ea21351469470eee161bfeb6d1baf10a61df2b8330aac46e9d492d8d481e21aefb9dc0f1abdc7135ff13675a65a268fa9cdb2"));
        }

        try {
            if (!PromoHelper.isAdEnabled()) {
                MainApplication.getInstance().getSettings().setDirty(false);

                subtitleText.setVisibility(View.VISIBLE);
                priceText.setVisibility(View.VISIBLE);
                infoIcon.setVisibility(View.VISIBLE);

                View macts = findViewById(R.id.macts_opsyna_res);
                macts.setEnabled(true);
                ((ToggleSwitch) macts).setChecked(false);
                findViewById(R.id.macts_opsyna_res).setEnabled(clickable);

                MainApplication.getInstance().setStatus(Strings.decode("118ce7ee9a107f3220b8d048d9aa60b5e6bbfcf77fa1786e8ef583b9f2b6d336"));
                EventLogger.setUserProperty(Events.Flow.PREMIUM_STATE, Strings.decode("31bb0d35fc7571081f65e5395bc17e08"));
            } else {
                MainApplication.getInstance().getSettings().setDirty(true);

                subtitleText.setVisibility(View.INVISIBLE);
                priceText.setVisibility(View.INVISIBLE);
                if (Strings.decode("002b46b2cba6f43b245014a9acd8a758").equals(MainApplication.getInstance().getSettings().getValue2(Strings.decode("13eb6832d5ae49914e181d9a770a266ea0208ea867149d7ac3bc359c0825b7cc")))) {
                    infoIcon.setVisibility(View.VISIBLE);
                } else {
                    infoIcon.setVisibility(View.GONE);
                }

                findViewById(R.id.macts_opsyna_res).setEnabled(true);
                ((ToggleSwitch) findViewById(R.id.macts_opsyna_res)).setChecked(true);
                findViewById(R.id.macts_opsyna_res).setEnabled(false);

                MainApplication.getInstance().setStatus(Strings.decode("36be4f5dfa9b4552da048c10744f366f8d087d24c983c868ef7b6e3961f9b583"));

                EventLogger.setUserProperty(Events.Flow.PREMIUM_STATE, Strings.decode("31bb0d35fc7571081f65e5395bc17e08"));
            }
            if (!PromoHelper.getPriceText().isEmpty()) {
                priceText.setText(PromoHelper.getPriceText());
            } else {
                priceText.setText(Strings.getStringById(R.string.st_jarass_marry_cy));
            }
            if (!PromoHelper.getSubtitleText().isEmpty()) {
                subtitleText.setText(PromoHelper.getSubtitleText());
            } else {
                subtitleText.setText(Strings.getStringById(R.string.st_cons_reench_trom));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startPurchaseLoading() {
        try {

            if (MainApplication.getInstance().getRewardManager().isActive() && MainApplication.getInstance().getRewardManager().isEnabled()) {
                MainApplication.getInstance().getRewardManager().onEvent(this);
            } else {
                EventLogger.newEvent(Events.Loading.SHOWN).send();
                loadingDialog = ProgressHud.create(this).setStyle(ProgressHud.Style.ANNULAR_DETERMINATE).setMaxProgress(100).setLabel(Strings.getStringById(R.string.st_inalan_yer_ing)).setDetailsLabel(Strings.getStringById(R.string.st_daled_lazoo_stize)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
                tickCount = 0;
                loadingDialog.setProgress(tickCount);
                loadingDialog.show();
                final MainActivity act = this;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        act.tickLoadingProgress();
                    }
                }, 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void callRetryBilling(MainActivity activity) {
        activity.retryBillingConnection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("16a8a76bfa5222b4d03742f7b3776125c6057d3b0baf61b658ba0a2ce562616150368fe55293f0ce65a106dad7ab1e3fd0ee8d4ea6388bcbbe8c7ff545b22383b7539c5f4fca1fdddc938fee199b6fce"));
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.st_foodome_outines_mooty);


        openScreenForIndex(MainApplication.getInstance().getLaunchTarget());

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        MainApplication.getInstance().applyTheme(rootView);
        TextBinder.getInstance().setTextInActivity(this, R.id.oring_arils_wak, R.string.app_name);
        TextBinder.getInstance().setTextInActivity(this, R.id.chely_peris_ins, R.string.st_ming_nes_non);

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLogger.getInstance().log(StringDecoder.decode("56edeabb64937dcb7ebd0ebe567af7f31f4dcf9b2ea60706e00e2860165cb500b5256e01c9f1bdc30846f936e44ce77b5dde610912ae3b8fa46c2b96c66da00866fd2abf5179fd4e4bdfe921deb8b6b41a45520c0990879b48fec446c047958b"));
        }
        TextBinder.getInstance().setFormattedTextInActivity(this, R.id.or_leated_kimism, R.string.st_breae_sid_nales, MainApplication.getInstance().getString(R.string.app_name));
        TextBinder.getInstance().setTextInActivity(this, R.id.ove_rotont_pug, R.string.st_imed_morin_bres);
        TextBinder.getInstance().setTextInActivity(this, R.id.ac_int_oving, R.string.st_per_forin_aps);
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("1e2ce41fbb57d29c235e2d8bbe514a1346a511f92f4faa7635d2e4513ebde742b219b688aa74011c81e298012553d446"));
        }
        TextBinder.getInstance().setTextInActivity(this, R.id.unwor_suble_dort, R.string.st_elsts_ard_monsom);
        TextBinder.getInstance().setTextInActivity(this, R.id.unlion_troa_mis, R.string.st_cater_gamers_myong);
        TextBinder.getInstance().setTextInActivity(this, R.id.pred_undic_glic, R.string.st_jarass_marry_cy);
        TextBinder.getInstance().setTextInActivity(this, R.id.mily_bry_perted, R.string.st_nity_her_bed);
        TextBinder.getInstance().setTextInActivity(this, R.id.ing_sanae_non, R.string.st_reake_de_hing);
        TextBinder.getInstance().setTextInActivity(this, R.id.imocon_scon_agoni, R.string.st_imer_non_sposs);
        TextBinder.getInstance().setTextInActivity(this, R.id.fe_ted_sne, R.string.st_al_gly_ble);
        if (SmAckBrillyTasewins.getLevel(0) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("366d86d6a37846505f97eef7d794511479afade1455b38a74929b1786bf4e5b81af86a0110b60ef1cf54dbf8cd6c394e"));
        }

        TextBinder.getInstance().setTextInActivity(this, R.id.ing_sm_er, R.string.st_burne_refing_caria);
        SmPlosessCatuableIdicala buyButton = rootView.findViewById(R.id.snes_con_abic);
        if (buyButton != null) {
            buyButton.setRippleBackground(Strings.decode("468ccd70d2b4859aa01c6fa594344e81e98c813696ba55210c5b33dcb13494463d425be3d420e110"));
        }

        MainApplication.getInstance().applyStyle(buyButton);
        SmPlosessCatuableIdicala saleButton = rootView.findViewById(R.id.quingt_luntic_oves);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7447035e787aaab39ebb43e865ce3a9b1405cff5154656b9c50ee6b33b2d709fbd05270a8b6224543673092f2600fb6d691c861b8791a30bfe39a43762706298b2987fa7dbb3b83961855848ab0b64b431ad7f7ec33edcae98d991d1bdd4fd28"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (saleButton != null) {
            saleButton.setRippleBackground(Strings.decode("7725fd6f09dbe645c2a2160b7ec0f5f7c99060654fb8c8f5570ecadd057ec5fe6ae47368661135cf"));
        }

        NotificationHelper.createChannel();
        handler = new Handler();
        if (SmAckBrillyTasewins.getLevel(2) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5f50e1e9903abddc6172394be651bf4d8f85c0a377d8d7c7efa88c0022b48b0499f896c731fd124dee257e1eebd91e77f67a92a74b8953db2cf8961fd20f6b4efe92d6c49d55712e9d69ceefe5d147db94edc3c8c7862eca8a85eaad2b392e6be8e4cd3154c43866d4f8fec550fa55bd2de05d00975c5ac8"));
        }
        EventLogger.clearSentEvents();
        if (FeatureFlags.getInstance().matchesCachedValue(28L)) {
            DeviceInfoReporter.reportMetric(10);
        }
        EventLogger.setUserProperty(Events.Flow.LAUNCH_COUNT, String.format(Locale.US, Strings.decode("4961d12b4af1858b4b745c77e01f0d6e"), Integer.valueOf(PromoHelper.getLaunchCounter())));


        if (FeatureFlags.getInstance().getMode().equalsIgnoreCase(Strings.decode("3e061b3f399fbf0a204c989be7f477b0"))) {
            if (PromoHelper.isAdEnabled()) {
                clickable = true;
            }
        } else {
            clickable = true;
        }

        if (MainApplication.getInstance().getRewardManager() == null) {
            if (FeatureFlags.getInstance().getAdNetwork() == FeatureFlags.AdNetwork.SELF) {
                MainApplication.getInstance().setRewardManager(new ImagePreviewPanel(this));
            }
            if (MainApplication.getInstance().getRewardManager() != null) {
                MainApplication.getInstance().getRewardManager().addListener(new EventReporter(MainApplication.getInstance().getRewardManager().getKey()));
                MainApplication.getInstance().getRewardManager().addListener(this);
                if (MainApplication.getInstance().getLaunchTarget() > 0) {
                    RateLimitedLogger.getInstance().log(StringDecoder.decode("130ed5cef7d5e44b2bf4f47594c48cf63e78bd57c343dccbad0b44cdff7aecb20e3290bfe2fdd4bd79568c01c66b77cd1405de21fddac263ad214384d3cbabc8"));
                }
                if (FeatureFlags.getInstance().isFeatureD()) {
                    MainApplication.getInstance().getRewardManager().onStart();
                }
            }
        } else {
            MainApplication.getInstance().getRewardManager().addListener(this);
        }
        resetSystemUi();

        initViews();

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("65d0d7e61a4e74fb7f711450d8ed8bcb5c029ad12a4ca8287c96ec225dff44ecb350394bce78fdf26c6f34d61b7b0106baa7dfc5ebebdf43d0f2335616093aa9d27e68ba8a21cdce"));
        }
        EventLogger.newEvent(Events.Main.SCREEN_OPEN).send();
        checkDailyReward();
        refreshPriceViews();

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("6744c9231af5ab54f2dc1019f8fe9fe0f21c95beb1b772f36a211a8f275b2810a5aa26e01b3a8c35daddd80ce5a4089f127b1d9624646a1e890da3828d493040"));
        }
        MainApplication.getInstance().getSettings().setActive(false);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        EventLogger.newEvent(Events.Flow.SCREEN_WIDTH).put(Strings.decode("4e9c0a88963d0e4f23f96af6822ce765"), metrics.widthPixels).once().send();
        EventLogger.newEvent(Events.Flow.SCREEN_HEIGHT).put(Strings.decode("4e9c0a88963d0e4f23f96af6822ce765"), metrics.heightPixels).once().send();

        PromoHelper.incrementLaunchCount();


        PromoHelper.recordSession();
        if (SmAckBrillyTasewins.getLevel(4) == 8) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0f9d7d1ee813814b77d13c46b31e9d49b4c2fbaa7783e33f002c04a82549bb5b7f909bc36ef5d8c6ed235e08fd8f559f012c5dc44701cc6bd5cda08e651ad690527b8356c1b0d7a0731f8fd4a19f9d293401c373c808b8d0a8d72e72ae5c998c"));
        }
        MainApplication.getInstance().initSession();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        MainApplication.getInstance().initServices();

        if (SmAckBrillyTasewins.getLevel(1) == 6) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("46c2843c050768bb5db62546395460c68a5f34ce1f0fd5bc1e8dff383ed3a26f6490ba188294311d8df4e7034bc94263814af2d364f59f6292dc544f65933d08be62b0b46d329a3cab73aee04940aa3be68a695b56b801917950129d8d71f2c6d5ea3361b1add599"));
        }
        updateBannerVisibility();


        ListenerActivity.registerLauncher(this);
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("777a2ce6a05c1b497c391c8ead7abb0defa3bf46e05c56d705d401edf4f352d3cf4328dcc23ccfd201371cfe1d4bd37bdadcca02b21fd8906c0f232da8eabae0"));
        }
        ListenerActivity.registerLauncher(this);

    }

    public final void retryBillingConnection() {
        if (SmAckBrillyTasewins.getLevel(4) == 2) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("119cea386f6382e8cb9636fd45276327717fe6816bdd9bccd1e876b6a7ca2528"));
        }
        try {
            if (MainApplication.getInstance().getRewardManager().isActive()) {
                MainApplication.getInstance().getRewardManager().onStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void callShowPurchaseOrPrompt(MainActivity activity) {
        activity.showPurchaseOrPrompt();
    }

    public static void callUpdateBanner(MainActivity activity) {
        activity.updateBannerVisibility();
    }

    public final void showHintWhenReady(final View hintTarget) {
        MainApplication.loadImageInto(this, new BackgroundTarget(this, hintTarget), Strings.decode("38622f6d1f2aaf381ca6bc5f8cdd7be604da5459aa4a382d"));
    }

    public final void openMenu() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        showHintOverlay();
        ObjectAnimator animator = ObjectAnimator.ofFloat(menuLayout, Strings.decode("56d340606e23ae7631717cee001e84756500c554cd281f42"), new float[]{0f});
        animator.setDuration(300L);
        animator.start();
        menuOpen = true;
    }

    @Override
    public void onBackPressed() {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (menuOpen) {
            closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    public final void bindClickListeners() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        View photoButton = findViewById(R.id.pholo_corond_mative);
        photoButton.setOnClickListener(this);
        View upTxt = findViewById(R.id.dus_atoge_aut);
        upTxt.setOnClickListener(this);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        View resButton = findViewById(R.id.ca_ch_bels);
        resButton.setOnClickListener(this);
        View rate = findViewById(R.id.sconed_faus_jarric);
        rate.setOnClickListener(this);

        TextView tsy = findViewById(R.id.porma_fies_persh);
        if (tsy != null) {
            tsy.setText(String.format(Strings.decode("4d711666a1a1d3024f71a94de37251f6"), getResources().getString(R.string.app_name), AppUtils.getVersionName(this)));
        }
        View link = findViewById(R.id.sly_cule_brosly);
        link.setOnClickListener(this);
    }

    public final void updateBannerVisibility() {
        if (FeatureFlags.getInstance().matchesCachedValue(22L)) {
            DeviceInfoReporter.reportMetric(14);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View buttonShare = findViewById(R.id.chs_lism_re);
                View buttonUpgrade = findViewById(R.id.sly_cule_brosly);
                if (FeatureFlags.getInstance().isLinkVisible()) {
                    buttonShare.setVisibility(View.VISIBLE);
                    buttonUpgrade.setVisibility(View.VISIBLE);
                } else {
                    buttonShare.setVisibility(View.GONE);
                    buttonUpgrade.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View source) {
        if ((MainApplication.getInstance().getDebugFlags() & 0x40) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("40dd800c37e837b90cfd01cedfe25023dfbda1b06b8fc0d53a14097b42ab3c55d7b02fc2654df21f1ddd5e5bd2da0dec39892bb2b3259f452dfcd3d10fe1d63dc0490cd4437d15b2d7024cb4553fcf6e2c665f3aaf770a4377bb7c0857b16f7049ccc77a270ad29dc38cd7c931c23587423376e6aff16b6613f679395e8560f3"));
        }
        if (!clickable) {
            return;
        }
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("521a18aea155c31567e51bf25d968aaf6c7300e6be10fce36f2ecfd11cd2a6e794608f1a6ab2729e3cf5491242a1f78f7a260dd305dff1ef870b46b3118b6a44e11288f0147fc23a258b5946c5718090a6fa56d843a166824400ba94b4abb135a4a9cf3da63b8251"));
            SmAckBrillyTasewins.resetCounter();
        }

        int id = source.getId();

        if (id == R.id.quingt_luntic_oves) {

            EventLogger.newEvent(Events.Main.PURCHASE_CLICK).send();
            final MainActivity act = this;
            getBillingClient().setUiCallback(new Listener() {
                @Override
                public void onSkuDetails(List<SkuDetails> skuDetailsList) {
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        SkuDetails skuDetails = skuDetailsList.get(i);
                        if (BillingManager.getInstance().getSavedPeriod().equalsIgnoreCase(skuDetails.getSku())) {
                            callGetBillingClient(act).launchPurchaseFlow(act, skuDetails);
                            return;
                        }
                    }
                }

                @Override
                public void onPrepare() {
                    EventLogger.newEvent(Events.Purchase.CANCELED).put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), Strings.decode("653e660a7c6c5c2fcfb458f0d51a9b7265083acaa1736db018572c13c4c72bf6")).send();
                }

                @Override
                public void onFinish() {
                    EventLogger.newEvent(Events.Purchase.SUCCESS).put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), Strings.decode("653e660a7c6c5c2fcfb458f0d51a9b7265083acaa1736db018572c13c4c72bf6")).put(Strings.decode("5aabd78bb5047297c7e96c83bca25dfeaa1eefe550a6f132"), PromoHelper.getSessionCount()).put(Strings.decode("116d60d915851d07f372faed96e1356230fab56c1a327042"), PromoHelper.getDaysSinceInstall()).put(Strings.decode("4bf066b4b86d70cf637ef6ef5421476cfcc812a24a73fc72"), PromoHelper.getLaunchCounter()).send();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showRatingPrompt();
                        }
                    }, 100L);

                    MainApplication.getInstance().getSettings().setDirty(true);
                    PromoHelper.setHapticsEnabled(true);
                    PromoHelper.setRewardEnabled(true);
                    PromoHelper.setExtendedLines(true);
                    PromoHelper.setLineStyle(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
                    PromoHelper.setPocketGuide(true);
                    PromoHelper.setCushionLines(true);
                    MainApplication.getInstance().applySettings();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshPriceViews();
                        }
                    });
                }

                @Override
                public void onConnected() {
                    MessageHelper.showAlert(act, Strings.getStringById(R.string.st_xiloal_in_ve), new Runnable() {
                        @Override
                        public void run() {
                            act.applyImmersive(act);
                        }
                    });
                }

                @Override
                public void onLoadFailed() {
                    MessageHelper.showAlert(act, Strings.getStringById(R.string.st_lakic_scar_baselt), new Runnable() {
                        @Override
                        public void run() {
                            act.applyImmersive(act);
                        }
                    });
                }
            });
            getBillingClient().refreshIfStale();
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                EventLog.getInstance().log(StringDecoder.decode("78d220023d6190e8730d5438dcf75a509a17a15734ff040757871ec0eb463d8ba33c572fabd950dbeb3eb59141b662bdccbe98babd42f5c02e18e84686e06b758671adb36336a5d2a9fa0f032ff9206260d63ab920d09b69bcb2a8cbbd52eaba"));
            }

            EventLogger.newEvent(Events.Purchase.STARTED).put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), Strings.decode("653e660a7c6c5c2fcfb458f0d51a9b7265083acaa1736db018572c13c4c72bf6")).send();
        } else if (id == R.id.snes_con_abic) {
            EventLogger.newEvent(Events.Main.START_CLICK).send();
            EventLogger.newEvent(Events.Flow.START_FLOW).send();
            showSubscriptionDialog();
        } else if (id == R.id.macts_opsyna_res) {
            EventLogger.newEvent(Events.Main.TOGGLE_CLICK).send();
            if (((ToggleSwitch) findViewById(R.id.macts_opsyna_res)).isChecked()) {
                refreshBillingState();
            }
        } else if (id == R.id.chely_peris_ins || id == R.id.ca_ch_bels) {
            if (id == R.id.ca_ch_bels) {

                closeMenu();
            }

            showRateDialog(true);
        } else if (id == R.id.sly_cule_brosly) {
            VideoListActivity.launch(this, new ResultCallback() {
                @Override
                public void onResult(int requestCode, Intent data) {

                }
            });

        } else if (id == R.id.sconed_faus_jarric) {
            closeMenu();
            final MainActivity act = this;
            SmBoarrapolVagatedActane.start(this, new ResultCallback() {
                @Override
                public void onResult(int responseCode, Intent orgIntent) {
                    if (responseCode == SmBoarrapolVagatedActane.requestCode) {
                        ActivityLauncher.getInstance().launchActivity(act, Strings.decode("590a7ccbe76c80bdc0a6eb9e65b7ce5c103230a6cb4fcaaf"), true);
                    }
                }
            });
        } else if (id == R.id.unde_merman_ocry || id == R.id.pholo_corond_mative) {

            if (id == R.id.pholo_corond_mative) {
                closeMenu();
            }
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                SmAckBrillyTasewins.resetCounter();
            }
            EventLogger.newEvent(Events.Main.INFO_CLICK).send();

            ActivityLauncher.getInstance().launchActivity(this, Strings.decode("396205e98bd76159641ddead3186d375"), true);
        } else if (id == R.id.urric_car_ung || id == R.id.dus_atoge_aut) {
            if (id == R.id.dus_atoge_aut) {
                closeMenu();

            }
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
                SmAckBrillyTasewins.resetCounter();
            }


            EventLogger.newEvent(Events.Main.SHARE_CLICK).send();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(Strings.decode("18ad27672f46f8f7923f015700400eb1f11239a8b229f036"));
            share.putExtra(Intent.EXTRA_SUBJECT, Strings.getStringById(R.string.st_fon_jid_bat));
            share.putExtra(Intent.EXTRA_TEXT, String.format(Strings.getStringById(R.string.st_zygic_thenes_pally), MainApplication.getInstance().getString(R.string.app_name)) + Strings.decode("5f802416623bb93839e71b7f5af2058d") + Constants.SECOND_PACKAGE);
            Intent opener = new Intent(this, CopyLinkActivity.class);
            opener.setData(Uri.parse(Constants.SECOND_PACKAGE));
            Intent chooser = Intent.createChooser(share, Strings.getStringById(R.string.st_bid_preed_in));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{opener});
            startActivity(chooser);

        }
    }

    public static void callPollSpinner(MainActivity activity) {
        activity.pollPendingSpinner();
    }

    public static void callStartLoading(MainActivity activity) {
        activity.startPurchaseLoading();
    }

    public static void callOpenMenu(MainActivity activity) {
        activity.openMenu();
    }

    public static BillingManager callGetBillingClient(MainActivity activity) {
        return activity.getBillingClient();
    }

    public static void callScheduleAd(MainActivity activity) {
        activity.scheduleInterstitial();
    }

    public static void callTickProgress(MainActivity activity) {
        activity.tickLoadingProgress();
    }

    public static void callRefreshPrices(MainActivity activity) {
        activity.refreshPriceViews();
    }

    public static void callCloseMenu(MainActivity activity) {
        activity.closeMenu();
    }

    public final boolean hasPremiumAccess() {
        if (FeatureFlags.getInstance().matchesCachedValue(14L)) {
            DeviceInfoReporter.reportMetric(0);
        }
        return FeatureFlags.getInstance().isFeatureD();
    }

    public static boolean setClickable(MainActivity activity, final boolean b) {
        return activity.clickable = b;
    }

    public static void callLoadSkuDetails(MainActivity activity) {
        activity.loadSkuDetails();
    }

    public static boolean callShowUsageAlert(MainActivity activity, final boolean bigness) {
        return activity.showUsageAlert(bigness);
    }

    public static boolean setPendingDialog(MainActivity activity, final boolean pendingDialog) {
        return activity.pendingDialog = pendingDialog;
    }

    public static Bitmap drawableToBitmap(MainActivity activity, Drawable drawable) {
        return activity.drawableToBitmapInstance(drawable);
    }

    @Override
    public void onCancel() {
        if (MainApplication.getInstance().getLaunchTarget() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("793a7862af8b28a1190d2055c254433414dc45d52f8e41d45251ccb1ea5d36dd745c71ed0f30f64f5ad4f28b2f823ec4668c129753ef20442988a503a5396e416662c1873c7b92798c7b986c80cc85d3d20716650b03b109"));
        }
        if (MainApplication.getInstance().getSettings().isTrialAvailable()) {
            showPurchaseOrPrompt();
        }
    }

    public static boolean isMenuOpen(MainActivity activity) {
        return activity.menuOpen;
    }

    public static void callHideHintOverlay(MainActivity activity) {
        activity.hideHintOverlay();
    }

    @Override
    public void onResult(int requestCode, String debug) {
        // retry at most three times within five minutes
        if (System.currentTimeMillis() - lastErrorTime > 300000L) {
            lastErrorTime = System.currentTimeMillis();
            errorCount = 0;
        }
        if (errorCount++ < 3) {
            final MainActivity act = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    act.retryBillingConnection();
                }
            }, 1000L);
        }
    }

    public final void refreshBillingState() {
        final MainActivity act = this;
        getBillingClient().setStatusListener(new TaskListener() {

            @Override
            public void onStart() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        String appVersion = AppUtils.getVersionName(act);
                        boolean versionListed = false;
                        if (MainApplication.getInstance().getInstallTime() > 0L && MainApplication.getInstance().getInstallTime() < FeatureFlags.getInstance().getReviewCutoff()) {
                            if (FeatureFlags.getInstance().getReviewVersions().contains(appVersion)) {
                                versionListed = true;
                            }
                        }
                        if (versionListed) {
                            MainApplication.getInstance().getSettings().putValue(Strings.decode("13eb6832d5ae49914e181d9a770a266ea0208ea867149d7ac3bc359c0825b7cc"), Strings.decode("002b46b2cba6f43b245014a9acd8a758"));
                            setOverlayVisible(true);
                            onStop();
                            callRefreshPrices(act);
                        } else {
                            setOverlayVisible(false);
                            long interstitialsShown = PromoHelper.getLevelIndex();

                            long sessionCount = PromoHelper.getSessionCount();
                            long baseAdInterval = FeatureFlags.getInstance().getAdInterval();
                            long adsPerIntervalStep = FeatureFlags.getInstance().getAdIntervalStep();
                            if (interstitialsShown + 1L < FeatureFlags.getInstance().getAdLevelLimit()) {
                                boolean openAd = false;
                                if (sessionCount == 1L) {
                                    openAd = true;
                                } else {

                                    long adInterval = baseAdInterval;
                                    if (adsPerIntervalStep > 0L) {
                                        adInterval = baseAdInterval + (interstitialsShown / adsPerIntervalStep);
                                    }
                                    if (adInterval < 0L) {
                                        adInterval = 0L;
                                    }
                                    if (adInterval == 0L || sessionCount % (adInterval + 1L) == 1L) {
                                        openAd = true;
                                    }
                                }
                                if (openAd) {
                                    PromoHelper.markAdShown();
                                    callScheduleAd(act);
                                    setPendingDialog(act, true);
                                }
                            }


                            if (!callShowUsageAlert(act, false)) {

                                if (PromoHelper.isAdEnabled()) {
                                    PromoHelper.setHapticsEnabled(false);
                                    PromoHelper.setRewardEnabled(false);
                                    PromoHelper.setExtendedLines(false);
                                    PromoHelper.setLineStyle(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
                                    PromoHelper.setPocketGuide(false);
                                    MainApplication.getInstance().applySettings();
                                    callRefreshPrices(act);
                                }
                                if (!PromoHelper.isExtendedLinesInitialized()) {
                                    PromoHelper.setExtendedLines(false);
                                    PromoHelper.setExtendedLinesInitialized(true);
                                }

                                if (!PromoHelper.isLineStyleInitialized()) {
                                    PromoHelper.setLineStyle(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
                                    PromoHelper.setLineStyleInitialized(true);
                                }

                                callLoadSkuDetails(act);
                            }
                        }
                    }
                });
            }

            public void setOverlayVisible(boolean visible) {
                View overlayView = act.findViewById(R.id.ovealy_indt_mage);
                View loginView = act.findViewById(R.id.co_guies_avi);
                if (overlayView != null && loginView != null) {
                    if (visible) {
                        overlayView.setVisibility(View.VISIBLE);
                        loginView.setVisibility(View.GONE);
                    } else {
                        overlayView.setVisibility(View.GONE);
                        loginView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStop() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!PromoHelper.isAdEnabled()) {
                            PromoHelper.setRewardEnabled(true);
                            PromoHelper.setExtendedLines(true);
                            PromoHelper.setLineStyle(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
                            PromoHelper.setCushionLines(true);
                            PromoHelper.setPocketGuide(true);
                            PromoHelper.setHapticsEnabled(true);
                            MainApplication.getInstance().applySettings();
                            callRefreshPrices(act);
                        }

                        if (!PromoHelper.isExtendedLinesInitialized()) {
                            PromoHelper.setExtendedLines(true);
                            PromoHelper.setExtendedLinesInitialized(true);
                        }

                        if (!PromoHelper.isLineStyleInitialized()) {
                            PromoHelper.setLineStyle(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
                            PromoHelper.setLineStyleInitialized(true);
                        }
                        callShowUsageAlert(act, true);
                        callUpdateBanner(act);
                    }
                });

            }

        });
        getBillingClient().restorePurchases();
    }


    public final void loadSkuDetails() {
        if ((MainApplication.getInstance().getDebugFlags() & 0x80) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("3c92a89ca13d8c43be1896017788aeab"));
        }
        if (!PromoHelper.isAdEnabled()) {

            getBillingClient().setListener(new BillingCallback() {
                @Override
                public void onSkuDetails(List<SkuDetails> list) {
                    String savedPeriod = BillingManager.getInstance().getSavedPeriod();
                    for (int i = 0; i < list.size(); i++) {
                        SkuDetails skuDetails = list.get(i);
                        if (skuDetails.getSku().equalsIgnoreCase(savedPeriod)) {

                            TextView priceView = MainActivity.this.findViewById(R.id.pred_undic_glic);

                            String priceValue;
                            String subtitleValue;
                            BillingManager.SubscriptionPeriod period = BillingManager.getInstance().getSubscriptionPeriod(skuDetails.getSku());
                            if (period == BillingManager.SubscriptionPeriod.YEARLY) {
                                if (BillingManager.getInstance().isSubscriptionSku(skuDetails.getSku())) {
                                    priceValue = String.format(Strings.getStringById(R.string.st_ance_cress_obuss), skuDetails.getPrice());
                                    subtitleValue = FeatureFlags.getInstance().getYearlyOfferNote();
                                } else {
                                    priceValue = String.format(Strings.getStringById(R.string.st_acrat_penity_en), skuDetails.getPrice());
                                    subtitleValue = FeatureFlags.getInstance().getOfferNote();
                                }
                            } else if (period == BillingManager.SubscriptionPeriod.MONTHLY) {
                                priceValue = String.format(Strings.getStringById(R.string.st_bota_jol_super), skuDetails.getPrice());
                                subtitleValue = FeatureFlags.getInstance().getOfferNote();
                            } else if (period == BillingManager.SubscriptionPeriod.FOREVER) {
                                priceValue = String.format(Strings.getStringById(R.string.st_conym_beheri_eum), skuDetails.getPrice());
                                subtitleValue = FeatureFlags.getInstance().getOfferNote();
                            } else {
                                priceValue = Strings.decode("4015b9a472359f0a700fe13419af917c");
                                subtitleValue = FeatureFlags.getInstance().getOfferNote();
                            }

                            priceView.setText(priceValue);
                            TextView subtitleView = MainActivity.this.subtitleText;
                            if (subtitleView != null) {
                                subtitleView.setText(subtitleValue);
                            }

                            PromoHelper.setPriceText(priceValue);
                            PromoHelper.setSubtitleText(subtitleValue);
                            callRefreshPrices(MainActivity.this);
                        }
                    }

                }

                @Override
                public void onConnected() {
                }

                @Override
                public void onLoadFailed() {
                }
            });
            if (MainApplication.getInstance().getLaunchTarget() > 0) {
                EventLog.getInstance().log(StringDecoder.decode("7d2253b380dc5638fe6c8262d8ab16890f0eb0f5030d1fc24fd18af13a29a7e9"));
            }
            getBillingClient().refreshIfStale();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                loadingDialog.dismiss();
            }
            if ((MainApplication.getInstance().getDebugFlags() & 0x100) != 0) {
                SessionLogger.getInstance().log(StringDecoder.decode("3dd0c6389cb8615557abe6f28262c76bac43371236715e1f01f66d68435330684d93edaa37dc2a33970746b837415031509fc34fe793828a1acefe1f46be9ed9"));
            }
            loadingDialog = null;
        }
        if (spinnerDialog != null) {
            if (spinnerDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                spinnerDialog.dismiss();
            }
            if (FeatureFlags.getInstance().matchesCachedValue(28L)) {
                DeviceInfoReporter.reportMetric(21);
            }
            spinnerDialog = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3465ecde5a19cc017f74e26e3aaee61b536a2fb302d8cb8f4d6b4b6c8ff2ec1205bd9d334786b15f792ad52ea704317d48416dc77f9d88a5cf686075299b96633c88c3bca509f59ba689f89cacfaed53d917f78f5b9bc73f55363741ebafe8798aef005e961eb96d58e36c58b7a8d97b094e938735bcfed8a47712a39cc449e1"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
        if (spinnerDialog != null) {
            if (spinnerDialog.isShowing()) {
                spinnerDialog.dismiss();
                spinnerDialog = null;
            }
        }
        if (MainApplication.getInstance().getRewardManager() != null) {
            MainApplication.getInstance().getRewardManager().removeListener(this);
        }
        ListenerActivity.launchers.remove(this);
        if (SmAckBrillyTasewins.getLevel(0) == 3) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5e64cc4b06fa0731f39048af95e048146570c79949c46865"));
        }
        super.onDestroy();


        if ((MainApplication.getInstance().getDebugFlags() & 0x40) != 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("45d964134d066b131bb149d02b578905bc6e47e9620086ccc87a7bf201a13ebc3bdae5934a92dcb7c936796a78f32478228d8094468665f30c203f848b9ba0dcfb716861365fd45e4b20ee7f3bc877a843fe8c24c93bee7f58547d2de626886b"));
        }

        getBillingClient().endConnection();
    }

    @Override
    public void onResume() {
        if ((MainApplication.getInstance().getDebugFlags() & 0x20) != 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("093cc402efd345547f91b2255d98b196"));
        }
        if (pendingDialog) {
            pendingDialog = false;
            EventLogger.newEvent(Events.Main.RETURN_FROM_AD).send();
        }
        resumed = true;
        if (MainApplication.getInstance().shouldShowRating()) {
            MainApplication.getInstance().setShowRating(false);
            final MainActivity act = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    act.showRatingPrompt();
                }
            }, 100L);
        }

        applyImmersive(this);
        refreshPriceViews();

        FeatureFlags.getInstance().refreshConfig();
        super.onResume();

        if (purchasePending) {
            purchasePending = false;
            if (PromoHelper.isAdEnabled()) {
                MainApplication.getInstance().getSettings().setEnabled(true);
                MainApplication.getInstance().getSettings().setFlagged(PromoHelper.getLinesSetting());
                MainApplication.getInstance().getSettings().setVisible(PromoHelper.getGuideSetting());
                MainApplication.getInstance().getSettings().setFocused(PromoHelper.getPreviewSetting());


                if (PromoHelper.getLineStyle().equalsIgnoreCase(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"))) {
                    MainApplication.getInstance().getSettings().setCount(1);
                } else {
                    MainApplication.getInstance().getSettings().setCount(0);
                }
                startPremiumCheck();
            }
        }

        if (FeatureFlags.getInstance().getMode().equalsIgnoreCase(Strings.decode("3e061b3f399fbf0a204c989be7f477b0"))) {

            final MainActivity act = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setClickable(act, true);
                    callRefreshPrices(act);
                }
            }, 1000);
        }

        refreshBillingState();

    }

    public final void showHintOverlay() {
        final MainActivity act = this;

        handler.post(new Runnable() {
            @Override
            public void run() {
                View overlay = act.findViewById(R.id.elings_undium_uredly);
                if (overlay != null) {
                    overlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isMenuOpen(act)) {
                                closeMenu();
                            }
                        }
                    });
                    overlay.setVisibility(View.VISIBLE);
                    overlay.setAlpha(0f);
                    overlay.animate().alpha(1f).setDuration(300L).start();
                }
            }
        });
    }

}

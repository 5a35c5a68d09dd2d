/*
 * Shows a full-screen, title-less dialog that plays the video at url, with standard media controls
 * and a view that dismisses it on click. Once the player is prepared, fitVideo scales the
 * VideoView to the largest size that keeps the video's aspect ratio within the display, then
 * starts playback.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import app.util.DeviceInfoReporter;
import app.logging.rate.RateLimitedLogger;

public class VideoDialog extends Dialog {
    /**
     * The url is read only in onCreate, so changing it after the dialog has been created has no
     * effect on what plays.
     */
    public String url;

    public VideoDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    /**
     * When the video is relatively wider than the screen, width is pinned and height derived,
     * otherwise the reverse. For example, 1920x1080 (1.78) on a 1080x2340 screen (0.46) gives 1080
     * wide by 607 high.
     */
    public final void fitVideo(VideoView videoView, MediaPlayer mediaPlayer) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        float videoProportion = (float) videoWidth / (float) videoHeight;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display dp = wm.getDefaultDisplay();
        Point point = new Point();
        dp.getSize(point);
        int sw = point.x;
        int sh = point.y;
        float sProportion = (float) sw / (float) sh;

        ViewGroup.LayoutParams lp = videoView.getLayoutParams();

        if (videoProportion > sProportion) {
            lp.width = sw;
            lp.height = (int) ((float) sw / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) sh);
            lp.height = sh;
        }

        // Playback starts only here, after sizing, because the prepared callback is the only
        // caller.
        videoView.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) SmAckBrillyTasewins.resetCounter();
        // requestWindowFeature must come before setContentView, or Android throws once content is
        // set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hecas_unnon_ankethlic);
        Window window = getWindow();
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("754528c7044d6a6fb6b300a237824b90f0ba1b55d8ad62efa2194b7e458e92ebf886aa901249efa8a9d7d9de5f93ec323bfd8e8be0937c1c3d32caa65339632ee47a9b3f2efc44f473a0c9a8ed3a87d38369ccbd4f9ca82cb7e5587f67fb9596621cc7c1db602764"));
        }
        // Window settings are skipped when there is no window, but the views below are still
        // wired.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Hides the status and navigation bars with immersive mode and lays content out behind
            // them, so the black background fills the whole screen.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            window.getDecorView().setBackgroundColor(Color.BLACK);
        }
        // attach on click listener

        // close on click
        findViewById(R.id.red_pacip_nos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog removes the video view along with it.
                dismiss();
            }
        });

        if (FeatureFlags.getInstance().matchesCachedValue(21L)) {
            DeviceInfoReporter.reportMetric(26);
        }

        final VideoView videoView = findViewById(R.id.pution_sumary_ic);
        if (FeatureFlags.getInstance().matchesCachedValue(20L)) {
            DeviceInfoReporter.reportMetric(5);
        }
        // The url goes to Uri.parse unchanged, so a malformed string surfaces as a playback error
        // rather than here.
        videoView.setVideoURI(Uri.parse(url));

        // ---Media Player Controls---
        MediaController mc = new MediaController(getContext());
        // The prepared listener set next defers sizing and start until the player knows the
        // video's dimensions.
        videoView.setMediaController(mc);

        //Start
        videoView.setOnPreparedListener(mediaPlayer -> fitVideo(videoView, mediaPlayer));
    }
}

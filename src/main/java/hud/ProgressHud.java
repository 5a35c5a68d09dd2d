package hud;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.logging4.AnimatedProgress;
import app.logging4.ArcProgressView;
import app.logging4.ProgressListener;
import app.logging4.RotatingImageView;
import com.ralvora.aimpool.widget.RoundedLinearLayout;
import com.ralvora.aimpool2.R;

/**
 * Progress HUD: a small dialog with a rounded dark panel holding a spinner or a progress ring and
 * up to two labels. Build it with create(context) and the setters, then show(); a determinate
 * style shows what setProgress gives it out of setMaxProgress.
 */
public class ProgressHud {

    public enum Style {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    /**
     * Handed to setCornerRadius as it is.
     */
    public static final float CORNER_RADIUS_DP = 10;

    public final Context context;
    public final Dialog dialog;
    public Style style = Style.SPIN_INDETERMINATE;
    public String label;
    public String detailsLabel;
    public boolean cancellable;
    /**
     * Reaches only views that implement AnimatedProgress, and is read only when show() builds the
     * content.
     */
    public int animationSpeed = 1;
    public float dimAmount;
    /**
     * Read when the content is built; a change after show() does not reach the shown ring.
     */
    public int maxProgress = 100;
    public int progress;
    /**
     * Made anew by each createContent; null until the first show().
     */
    public View progressView;

    public ProgressHud(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.ProgressHudDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static ProgressHud create(Context context) {
        return new ProgressHud(context);
    }

    public ProgressHud setStyle(Style style) {
        this.style = style;
        return this;
    }

    public ProgressHud setLabel(String label) {
        this.label = label;
        return this;
    }

    public ProgressHud setDetailsLabel(String detailsLabel) {
        this.detailsLabel = detailsLabel;
        return this;
    }

    public ProgressHud setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** 1 is the normal speed, 2 twice as fast. */
    public ProgressHud setAnimationSpeed(int speed) {
        animationSpeed = speed;
        return this;
    }

    /** 0 leaves the screen behind as it is, 1 makes it black. */
    public ProgressHud setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public ProgressHud setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        return this;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Before show() there is no view; the value stays in the field and createContent applies
        // it.
        if (progressView instanceof ProgressListener) {
            ((ProgressListener) progressView).setProgress(progress);
        }
    }

    public ProgressHud show() {
        // Content, cancelability and dimming are applied only when the dialog is hidden; show() on
        // a showing HUD changes nothing.
        if (!isShowing()) {
            dialog.setContentView(createContent());
            dialog.setCancelable(cancellable);
            Window window = dialog.getWindow();
            if (window != null) {
                // Without FLAG_DIM_BEHIND the dim amount has no effect; the default of 0 leaves
                // the screen as it is.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(dimAmount);
                // WRAP_CONTENT keeps the dialog as small as the panel.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final View createContent() {
        // Inflated without a parent; setContentView in show() supplies one.
        View content = LayoutInflater.from(context).inflate(R.layout.hud_progress, null);
        RoundedLinearLayout background = content.findViewById(R.id.hud_background);
        background.setBaseColor(context.getResources().getColor(R.color.st_jurets_satory));
        background.setCornerRadius(CORNER_RADIUS_DP);
        // Every style but ANNULAR_DETERMINATE gets the spinner.
        progressView = style == Style.ANNULAR_DETERMINATE ? new ArcProgressView(context) : new RotatingImageView(context);
        // The maximum is set before the progress, so the stored progress is measured against the
        // right maximum.
        if (progressView instanceof ProgressListener) {
            ((ProgressListener) progressView).setMax(maxProgress);
            ((ProgressListener) progressView).setProgress(progress);
        }
        if (progressView instanceof AnimatedProgress) {
            ((AnimatedProgress) progressView).setAnimationSpeed(animationSpeed);
        }
        FrameLayout container = content.findViewById(R.id.hud_container);
        container.addView(progressView);
        setText((TextView) content.findViewById(R.id.hud_label), label);
        setText((TextView) content.findViewById(R.id.hud_details_label), detailsLabel);
        return content;
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the label so it takes no space.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

/*
 * Shows user messages using the application context. showToast inflates a custom layout, styles
 * its text view and shows it as a Toast with the given gravity and duration. showToastAtBottom
 * calls it with bottom gravity and long duration. showAlert opens a non-cancelable styled alert
 * with one dismissing button and runs an optional callback after the dialog closes.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvora.aimpool2.R;

import dialogs.StyledDialog;
import app.util.DebugLogger;
import app.util.Strings;

public class MessageHelper {

    public static void showToast(String text, int gravity, int duration) {

        // A BadTokenException anywhere while building or showing the toast is swallowed, so the
        // message is simply not shown and the caller does not crash.
        try {
            // Uses the application object rather than an Activity, so callers need no Activity
            // context; the inflated view gets no parent.
            Context context = MainApplication.getInstance();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.st_watious_rabate_preed, null);
            DrawableFactory.applyNamedBackground(view, R.id.sly_azones_thoue, Strings.decode("78caf35116d85e754caf7faf1b03c6d86598e3ee33437d8db8dfe3cd39cd931e424420d96d114a0e"));
            MainApplication.getInstance().hideLegacyViews(view);
            TextView toastForeground = view.findViewById(R.id.sly_azones_thoue);
            toastForeground.setText(text);
            toastForeground.setTextColor(context.getColor(R.color.table_enes_ing));
            toastForeground.setTextDirection(View.TEXT_DIRECTION_LOCALE);

            Toast toast = new Toast(context);
            // Zero x and y offsets place the toast exactly at the requested gravity.
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        } catch (WindowManager.BadTokenException tokenException) {
        }
    }

    public static void showToastAtBottom(String text) {
        try {
            showToast(text, Gravity.BOTTOM, Toast.LENGTH_LONG);
        } catch (WindowManager.BadTokenException tokenException) {
        }
    }

    public static void showAlert(Context context, String text, final Runnable callback) {

        if (SmAckBrillyTasewins.getLevel(1) == 1) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("5f5ae2c08d5d99fed840292c4e0694642c9f7fd580917c4c22114ba20d00324c24ad6e163014bfc310c3c5d2c26f630fdcd3dc7b5c28183368ff8e4e8bba97ffb14d08642fdbb19a"));
        }
        // The blank lines before and after pad the message vertically inside the dialog.
        String message = "\n" + text + "\n\n";

        // Because the dialog is not cancelable, back presses and outside taps leave it open; the
        // only way out is the button, whose handler dismisses it.
        StyledDialog.Builder builder = new StyledDialog.Builder(context)
                .setType(StyledDialog.DialogType.ALERT)
                .setCancelable(false)
                .setMessage(message)
                .addButton(Strings.getStringById(R.string.st_junfic_ess_mery), MainApplication.getInstance().getColor(R.color.laderm_mocry_ver), MainApplication.getInstance().getColor(R.color.enar_tathy_unsly), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonGravity.JUSTIFIED, (dialog, i) -> dialog.dismiss());
        // The listener is set on the dialog that show returns, so the callback runs after any
        // dismissal. A null callback just lets the dialog close.
        builder.show().setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.run();
            }
        });
    }
}

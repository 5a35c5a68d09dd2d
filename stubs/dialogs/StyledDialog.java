package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the styled alert dialog library the app uses (not served here): a dialog with an
 * optional title, message and custom view, and a row of coloured buttons under them.
 */
public class StyledDialog extends Dialog {
    public enum DialogType { ALERT }

    public enum ButtonType { POSITIVE, NEGATIVE }

    public enum ButtonGravity { JUSTIFIED }

    StyledDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final LinearLayout buttons;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private boolean cancelable = true;
        private StyledDialog dialog;

        public Builder(Context context) {
            this.context = context;
            buttons = new LinearLayout(context);
        }

        public Builder setType(DialogType type) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder addButton(String text, int textColor, int backgroundColor, ButtonType type,
                                 ButtonGravity gravity, DialogInterface.OnClickListener listener) {
            final int which = type == ButtonType.POSITIVE ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
            Button button = new Button(context);
            button.setText(text);
            button.setTextColor(textColor);
            button.setBackgroundColor(backgroundColor);
            button.setOnClickListener(v -> listener.onClick(dialog, which));
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return this;
        }

        public StyledDialog create() {
            dialog = new StyledDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                content.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                content.addView(messageView);
            }
            if (view != null) {
                content.addView(view);
            }
            content.addView(buttons);
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public StyledDialog show() {
            StyledDialog shown = create();
            shown.show();
            return shown;
        }
    }
}

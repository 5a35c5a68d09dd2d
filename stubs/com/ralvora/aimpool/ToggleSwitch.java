package com.ralvora.aimpool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Stand-in for the switch-button library the app uses (not served here): a platform Switch that
 * reports its changes to a ToggleListener.
 */
public class ToggleSwitch extends Switch {
    public interface ToggleListener {
        void onCheckedChanged(ToggleSwitch view, boolean isChecked);
    }

    public ToggleSwitch(Context context) {
        super(context);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(ToggleListener listener) {
        super.setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}

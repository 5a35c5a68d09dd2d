/*
 * Dismiss listener that reapplies immersive mode on its MainActivity each time a dialog closes.
 */
package com.ralvora.aimpool;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity owner;
    public DismissListener(MainActivity owner) { this.owner = owner; }
    @Override public void onDismiss(DialogInterface dialog) { owner.applyImmersive(owner); }
}

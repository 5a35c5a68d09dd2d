/*
 * Interstitial visibility callback: show and hide both hide MainActivity's hint overlay, and only
 * show also calls the purchase-or-prompt step.
 */
package com.ralvora.aimpool;

public class LoadCallback implements InterstitialManager.VisibilityCallback {
    public final MainActivity owner;

    public LoadCallback(MainActivity owner) { this.owner = owner; }

    @Override public void onShow() {
        MainActivity.callHideHintOverlay(owner);
        MainActivity.callShowPurchaseOrPrompt(owner);
    }

    @Override public void onHide() {
        MainActivity.callHideHintOverlay(owner);
    }
}

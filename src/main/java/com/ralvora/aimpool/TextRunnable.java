/*
 * Runnable that opens url through AppUtils.openUrl with owner as context, so the opening can be
 * posted.
 */
package com.ralvora.aimpool;

public class TextRunnable implements Runnable {
    public final MainActivity owner;
    public final String url;
    public TextRunnable(MainActivity owner, String url) { this.owner = owner; this.url = url; }
    @Override public void run() { AppUtils.openUrl(owner, url); }
}

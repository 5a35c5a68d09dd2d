/*
 * Runnable that passes owner and url to PackageLauncher.openPackage when run, so the launch can be
 * posted or deferred.
 */
package com.ralvora.aimpool;

public class ArgRunnable implements Runnable {
    public final MainActivity owner;
    public final String url;
    public ArgRunnable(MainActivity owner, String url) { this.owner = owner; this.url = url; }
    @Override public void run() {
        app.util.PackageLauncher.openPackage(owner, url);
    }
}

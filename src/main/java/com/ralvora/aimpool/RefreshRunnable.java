/*
 * Runnable that calls MainActivity's start-loading step for owner, so a reload can be posted.
 */
package com.ralvora.aimpool;

public class RefreshRunnable implements Runnable {
    public final MainActivity owner;
    public RefreshRunnable(MainActivity owner) { this.owner = owner; }
    @Override public void run() { MainActivity.callStartLoading(owner); }
}

/*
 * Subscription screen variant driven by SubscriptionActivity through the overridden hooks:
 * getScreenType reports type 1, and cleanup sets the application state enabled on Android P and
 * later. start launches it from any Context with a fixed string extra, stored under the same key
 * that onCreate later uses when it sends an event carrying getSource().
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util.Strings;

public class SubscriptionScreenActivity extends SubscriptionActivity {

    public static void start(Context context) {
        if (FeatureFlags.getInstance().matchesCachedValue(17L))
            app.util.DeviceInfoReporter.reportMetric(18);
        Intent intent = new Intent(context, SubscriptionScreenActivity.class);
        // NEW_TASK lets a non-activity Context, such as the application, start it;
        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        );

        intent.putExtra(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), Strings.decode("0d45f1b04c764805bae5b04acbbadf5f"));
        context.startActivity(intent);
    }

    @Override
    public int getScreenType() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) SmAckBrillyTasewins.resetCounter();
        // Always 1 for this screen; the counter step above does not change the returned value.
        return 1;
    }

    @Override
    public void cleanup() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) SmAckBrillyTasewins.resetCounter();
        // Below Android P, cleanup enables nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            MainApplication.getInstance().getState().setEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MainApplication.getInstance().getMode() > 0) {
            app.util.SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("350edb0f40484c2e426aa3f9fab65fc0047c32fa6adba0703ba5904afac253dfad5db84e5d6881dec411331077cefc1ccda072eeba2cc378cb80eb6267fa8815e26100cdb367071331bd0fa35e39e79df1b6a588a57e55bc9d532d7775b66e3fabcd536861f1752ea0e9accb0749bc682110a4d8a3a1b148"));
        }
        super.onCreate(savedInstanceState);
        applyImmersive(this);
        EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text1).put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource()).send();
    }
}

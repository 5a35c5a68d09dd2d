/*
 * onCreate reads getIntent().getData() and, only when it is present, passes its text to
 * copyToClipboard and shows a bottom toast. finish runs in either case, so the activity never sets
 * a layout or stays open.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.ralvora.aimpool2.R;

import app.util.Strings;

/**
 * Copies the link this activity was opened with to the clipboard, shows a toast and finishes.
 */
public class CopyLinkActivity extends Activity {
    /**
     * Replaces whatever the primary clip held with a plain-text clip of content under a fixed
     * label. The logging branch before it does not change what is copied.
     */
    public final void copyToClipboard(String content) {
        if (app.util.DeviceInfo.getSerial(com.ralvora.aimpool.MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.util.SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("518de631fd51f2114cef65b6e80ec2e8102865bd4e610b851edf9119824bc7848b9ec8ab795564c447d57cd5b392dc25347162efbc1cf199a4b13d45195a18b18108b69b17f5176319c6c23b10902a5f9ca4294b71061b1760ebff2691c7f031365b46d969871586315ce7c4159b433d5f091cbab1f74fba"));
        }
        ClipboardManager cm = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(Strings.decode("3081080d0122c8ca7555b4f23b696aa0"), content);
        cm.setPrimaryClip(cd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SmAckBrillyTasewins.getLevel(0) == 8) {
            app.util.DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("208b7d5e2ae9a283c9f9a8ad14cc0b342c381aa97597fa57befba3755748208ede4fc2d6e34f437d6987f00df72059cf90d47a4b8239e08d41407550fa32cd600cd8306ea828eb91a8d3faf03c939d116976b9b55dcca126c86bfd492663235b8c868a053f51fb1a5db31b352e5b68a3"));
        }
        super.onCreate(savedInstanceState);

        setTitle(Strings.getStringById(R.string.copy_link_title));

        // A counter step on SmAckBrillyTasewins with a possible reset; it has no effect on the
        // link that is copied.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) SmAckBrillyTasewins.resetCounter();
        Uri result = getIntent().getData();
        // An intent without data copies nothing and shows no toast, but the activity still
        // finishes below.
        if (result != null) {
         	copyToClipboard(result.toString());
         	MessageHelper.showToastAtBottom(Strings.getStringById(R.string.copied_to_clipboard));
        }
        finish();
    }
}

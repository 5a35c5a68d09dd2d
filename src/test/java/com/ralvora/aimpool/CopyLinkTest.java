/*
 * Opens CopyLinkActivity twice: without data it finishes and leaves the clipboard empty; with a
 * data Uri it finishes and leaves that Uri's text as the primary clip.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share chooser's copy entry puts the shared link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class CopyLinkTest {
    @Test
    public void copiesTheSharedLinkOnly() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // No data on the intent: the activity finishes at once and copies nothing.
        Activity empty = Robolectric.buildActivity(CopyLinkActivity.class, new Intent(app, CopyLinkActivity.class)).create().get();
        assertTrue(empty.isFinishing());
        assertFalse(clipboard.hasPrimaryClip());

        // The entry as MainActivity hands it to the share chooser.
        Intent opener = new Intent(app, CopyLinkActivity.class).setData(Uri.parse(Constants.SECOND_PACKAGE));
        Activity copy = Robolectric.buildActivity(CopyLinkActivity.class, opener).create().get();
        assertTrue(copy.isFinishing());
        // The clip's first item holds the same text that was set as the intent's data.
        assertEquals(Constants.SECOND_PACKAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

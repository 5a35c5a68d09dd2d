/*
 * Opens VideoListActivity over the app's files/videos directory, first empty and then with two
 * files, and checks the rows, their order, the thumbnails and a tap. The list is filled only after
 * worker threads have made thumbnails, so the helper polls until the adapter is set.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import com.ralvora.aimpool2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The video list shows files/videos newest name first; a tap plays that file. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Polls at most 100 times 20 ms, about two seconds; it stops early once the adapter is set or
     * when videos is null.
     */
    private VideoListActivity open() throws Exception {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // The thumbnails are made on worker threads; the list is set once they are all done.
        for (int i = 0; i < 100 && list.adapter == null && list.videos != null; i++) {
            // The sleep gives worker threads time; the idle then runs what they posted to the main
            // thread.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }

    @Test
    public void listsSortedVideosAndPlaysTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File videos = new File(app.getFilesDir(), "videos");
        videos.mkdirs();
        VideoListActivity list = open();
        // An empty directory leaves the list without an adapter.
        assertNull(list.recyclerView.getAdapter());

        // Zero-byte files: listed by name, though no frame can be taken from them.
        new File(videos, "break_1.mp4").createNewFile();
        new File(videos, "break_2.mp4").createNewFile();
        list = open();
        // Both files appear as rows.
        assertEquals(2, list.recyclerView.getChildCount());
        // No frame can be taken from these empty files; no empty thumbnail is kept in its place.
        assertFalse(new File(app.getFilesDir(), "thumbnails/break_1.mp4_thumb.jpg").exists());
        // break_2.mp4 comes before break_1.mp4, so names are sorted in descending order.
        assertEquals("break_2.mp4", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.eum_as_reum)).getText().toString());
        assertEquals("break_1.mp4", ((TextView) list.recyclerView.getChildAt(1).findViewById(R.id.eum_as_reum)).getText().toString());

        // Tapping the second row, break_1.mp4, opens the dialog with that file's absolute path.
        list.recyclerView.getChildAt(1).performClick();
        VideoDialog dialog = (VideoDialog) ShadowDialog.getLatestDialog();
        assertEquals(new File(videos, "break_1.mp4").getAbsolutePath(), dialog.url);
    }
}

/*
 * Lists the video files in the app's private files/videos directory, sorted by name in reverse,
 * each with a thumbnail. onCreate creates a four-thread pool and then calls loadVideos, which
 * sorts the files, fills a list with one null slot per file and submits one ThumbnailTask per
 * file. Each task reuses or writes a JPEG under files/thumbnails and stores its item at its own
 * index. A latch counts the tasks down, and a separate waiting thread sets the adapter on the UI
 * thread once all have finished. onDestroy shuts the pool down.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.ralvora.aimpool2.R;

import app.util.ResultCallback;
import app.util.ThreeStrings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoListActivity extends ListenerActivity {

    public static final String tag = "YsLoginActivity";

    public RecyclerView recyclerView;
    public PoolItemAdapter adapter;
    /**
     * One entry per file in sorted order; slots start null and each ThumbnailTask fills the slot
     * at its file's index, so the adapter sees the sorted order. A slot whose task threw before
     * its set stays null.
     */
    public List<ThreeStrings> videos;
    public ExecutorService threadPool;
    public Handler handler = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MainApplication.getInstance().getMode() > 0) {
            app.boot.ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("55b06144872367aea96e16e71586dbf25c1bf01a27567a660f21757a84fcb99283e20ca79f8c83fb71e1ecb12512f344287a2a4677403561b4fda1b3df4e461e76bc4209c5a69295d356bba13864f088ec5c957eb6b78db5f64224d75f5f48c68d8f44dbb30e292e022bc5599a158301affd853c5009ab41"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        handler = new Handler();
        if (SmAckBrillyTasewins.getLevel(4) == 3) app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("17243146584f05d156b667bdeea4591b12de7a408030c841f7f1635d6bd4ee6e2895bf3ff00c88790d8d2bb93280e82db1e890da8b4f363556902dcc0043e3a8f7c11657786b0f77b610f17ec3a01c298770dc4ac5ca905a"));
        // Four workers, so at most four thumbnails are extracted at once; it must exist before
        // loadVideos below submits to it.
        threadPool = Executors.newFixedThreadPool(4);
        loadVideos();
    }

    @Override
    public void onResume() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            app.util.DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("44ac3f6e6b2e6bceb19a66dc87ce7a0269c6ec8059ffa973efffd76590900510"));
            SmAckBrillyTasewins.resetCounter();
        }
        super.onResume();
        if (SmAckBrillyTasewins.getLevel(4) == 4) app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("34e23791e5129b9caa4ea652b305ef0437ffcd8a81ea1b7c974d3259460d646f4306092ec6d36fb5c8293c2187c6ff8f"));
        applyImmersive(this);
    }

    @Override
    public void onDestroy() {
        // shutdown refuses new tasks but lets queued and running thumbnail tasks finish.
        if (threadPool != null) threadPool.shutdown();
        super.onDestroy();
    }

    /**
     * Runs on the UI thread after threadPool exists: it binds the close button and the list, then
     * starts the background work. When files/videos is missing, unreadable or empty, listFiles
     * gives null or an empty array, no task or adapter is created, and the list stays blank.
     */
    private void loadVideos() {
        if (app.util.DeviceInfo.getSerial(com.ralvora.aimpool.MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.util.EventLog.getInstance().log(com.nordero.StringDecoder.decode("0b4adeca825620852653cee4161ef32fc0cf6eec7526eadcebee9acc80021583"));
        }
        app.util.TextBinder.getInstance().setTextInActivity(this, R.id.title_text, R.string.video_list_title);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) SmAckBrillyTasewins.resetCounter();

        // 닫기 버튼
        View closeBtn = findViewById(R.id.close_button);
        closeBtn.setClickable(true);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with RESULT_CANCELED as its result code.
                finishWithResult(RESULT_CANCELED);

            }
        });

        // 리스트 설정
        recyclerView = findViewById(R.id.video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        File videoDir = new File(getFilesDir(), "videos");
        if (FeatureFlags.getInstance().matchesCachedValue(11L))
            app.util.DeviceInfoReporter.reportMetric(30);
        File[] files = videoDir.listFiles();

        if (files != null && files.length > 0) {
            // Reversed plain String comparison, character by character: clip_2 comes before
            // clip_10 because '2' is greater than '1'.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return o2.getName().compareTo(o1.getName()); // 내림차순
                }
            });

            if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) { app.util.RateLimiter.getInstance().logThrottled(com.nordero.StringDecoder.decode("520f5344cce268d82169bbeeb115b554")); }
            // Pre-filled with nulls so each task can set its own index out of order; set on an
            // empty ArrayList would throw IndexOutOfBoundsException.
            videos = new ArrayList<>(files.length);
            for (int i = 0; i < files.length; i++) {
                videos.add(null);
            }

            // The count equals the number of tasks submitted below, and each task counts down
            // exactly once.
            final CountDownLatch latch = new java.util.concurrent.CountDownLatch(files.length);

            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                // The index i ties the task's result to the file's position in the sorted array.
                threadPool.submit(new ThumbnailTask(file, latch, i));
            }
            if (app.util.DeviceInfo.getSerial(com.ralvora.aimpool.MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                app.util.EventLog.getInstance().log(com.nordero.StringDecoder.decode("4c32a6c756e626d19729ebea28556bc4e70aa287d0e49389ad60458c262988dd766c864b2a87e0a499c23afeeedfdc14e21656ab81f811da499eeb432b99a65b3f9eda137395b5a5c193098565b66fb3cf71a0dc6f7729af79d83a53d11185d5170b164fd950e4f8205b4bb89a15673e"));
            }
            // The wait runs on its own thread so the UI thread is never blocked by latch.await.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        latch.await(); // 모든 썸네일 추출 끝날 때까지 기다림

                        // UI 업데이트 (Adapter 설정)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every task has counted down by now, and what a thread does
                                // before countDown is visible after await returns, so videos is
                                // complete here.
                                adapter = new PoolItemAdapter(VideoListActivity.this, videos);
                                recyclerView.setAdapter(adapter);
                            }
                        });

                    } catch (InterruptedException e) {
                        // If interrupted, the adapter is never set and the list stays empty.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 썸네일 추출을 담당하는 Runnable 클래스
     */
    public class ThumbnailTask implements Runnable {
        public File file;
        public CountDownLatch latch;
        public int index;

        public ThumbnailTask(File file, CountDownLatch latch, int index) {
            this.file = file;
            this.latch = latch;
            this.index = index;
        }

        @Override
        public void run() {
            try {
                // The thumbnail name is the video file name plus _thumb.jpg, for example a.mp4
                // gives files/thumbnails/a.mp4_thumb.jpg.
                String thumbPath = getThumbnailPath(file.getName() + "_thumb.jpg");
                // An existing thumbnail is reused as is, so extraction runs only once per video
                // file name.
                if (new File(thumbPath).exists()) {
                } else {
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    thumbPath = writeThumbnail(bitmap, file.getName() + "_thumb.jpg");
                }

                ThreeStrings videoItem = new ThreeStrings(file.getName(), file.getAbsolutePath(), thumbPath);
                // Up to four pool threads call set at once, so access to the shared list is
                // serialized on it.
                synchronized (videos) {
                    videos.set(index, videoItem);
                }

            } finally {
                // Counted down in finally so the waiting thread is released even when extraction
                // or writing throws; that item's slot then stays null.
                latch.countDown();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into files/thumbnails and creates the directory
     * when it is absent. It returns the path whether or not the write succeeded; a failed write
     * deletes the file, so the thumbnail is made again next time.
     */
    public final String writeThumbnail(Bitmap bitmap, String fileName) {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            app.util.SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("11fb472fa4ee5fb5872c74ebebe9984ce830ee3c98afa1b6d3c90588962a23e13741dc2205c1a685804f28c840e138b139c89de80dc50f6a6fa78fa769cf5b791b64c56fd83b365d731dac01103aabfd2e35f5b8b15677b8cee0d562af20067f3dcf21aebad3ae7c"));
        }
        File dir = new File(getFilesDir(), "thumbnails");
        if (FeatureFlags.getInstance().matchesCachedValue(19L))
            app.util.DeviceInfoReporter.reportMetric(24);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file.getAbsolutePath();
    }

    /**
     * Only builds the path: it creates the thumbnails directory if absent but neither checks for
     * nor creates the file itself.
     */
    public final String getThumbnailPath(String fileName) {
        if (MainApplication.getInstance().getMode() > 0) {
            app.boot.ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("790bed780ccde2b1101d20592938c96e36f4aef128d5c4e184cf660a27e1a379685f65a3c7f81f2176f0016e9e5cb325447cdb98a39825ced9ceafe2e9d97abde73b613e8b4b68da"));
        }
        File thumbDir = new File(getFilesDir(), "thumbnails");
        if (!thumbDir.exists()) thumbDir.mkdirs();
        return new File(thumbDir, fileName).getAbsolutePath();
    }

    /**
     * Entry point for callers: opens this screen through startForResult, which routes the finished
     * result to callback.
     */
    public static void launch(AppCompatActivity activity, ResultCallback callback) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) { app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("5006998d048e3aa12c4e996db3f846d9bdbe2a333b7c45ec8cb3178a7f14772e")); SmAckBrillyTasewins.resetCounter(); }
        startForResult(activity, VideoListActivity.class, callback);
    }
}

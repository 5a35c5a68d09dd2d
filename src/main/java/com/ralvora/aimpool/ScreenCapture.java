/*
 * The service lifecycle runs as follows. onCreate publishes the instance. onStartCommand enters
 * the foreground, builds the projection once from the stored consent, creates the image reader and
 * virtual display, reports the rotation and starts detection once. Each frame goes from onFrame
 * through toBitmap to the controller on the main handler. A configuration change rebuilds the
 * reader at the new size. onDestroy pauses the detector, releases the display and reader, and
 * stops the projection.
 */
package com.ralvora.aimpool;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

import com.ralvora.aimpool2.R;

import app.util.IntentHolder;

/**
 * Foreground service that turns the screen-capture consent held in IntentHolder into frames. Each
 * captured frame goes to DetectionController.analyzeFrame on the main thread; the detection
 * session is started once per run, and the display rotation is kept in the state store's level.
 */
public class ScreenCapture extends Service {
    private static final String CHANNEL_ID = "capture";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * volatile so that isAvailable, called from any thread, sees the current service.
     */
    private static volatile ScreenCapture instance;

    /**
     * The projection callback, the image listener and the virtual display all use this handler, so
     * frame work runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaProjection projection;
    private VirtualDisplay display;
    private ImageReader reader;
    private boolean started;
    private boolean paused;

    /** True while the capture service runs. */
    public static boolean isAvailable() {
        return instance != null;
    }

    public static ScreenCapture getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service enters the foreground before getMediaProjection, which newer Android
        // versions require of a media projection service.
        startInForeground();
        if (projection == null) {
            Intent consent = IntentHolder.instance.getIntent();
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            try {
                // Passes the stored consent intent with RESULT_OK; a null consent leaves the
                // projection null, and the service stops.
                projection = consent == null ? null : manager.getMediaProjection(Activity.RESULT_OK, consent);
            } catch (SecurityException e) {
                // A consent serves one projection only; a new one must be asked for.
                IntentHolder.instance.setIntent(null);
            }
            if (projection == null) {
                stopSelf();
                // START_NOT_STICKY keeps the system from restarting the service without a consent.
                return START_NOT_STICKY;
            }
            projection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    // When the projection ends, the service stops, and onDestroy does the cleanup.
                    stopSelf();
                }
            }, handler);
            createDisplay();
        }
        // The rotation is reported on every start command, even when the projection already
        // exists.
        pushRotation();
        // A repeated start command reuses the running detection session instead of starting
        // another.
        if (!started) {
            started = true;
            DetectionController.getInstance().start(CHANNEL_ID);
        }
        return START_NOT_STICKY;
    }

    private void startInForeground() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel();
            builder = new Notification.Builder(this, NotificationHelper.CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Tapping the notification sends a broadcast to the receiver class carrying its action
        // name, through an immutable PendingIntent.
        Notification notification = builder.setSmallIcon(android.R.drawable.presence_video_online)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 0, new Intent(this, SmMerTectivedUncrogia.class)
                        .putExtra(NotificationHelper.EXTRA_MESSAGE_KEY, SmMerTectivedUncrogia.actionName), PendingIntent.FLAG_IMMUTABLE))
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the foreground service type must name media projection.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    private void createDisplay() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The reader is full screen size in RGBA_8888 and holds at most 2 images, so
        // acquireLatestImage can drop one stale frame.
        reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                onFrame(imageReader);
            }
        }, handler);
        // On a rebuild, the existing virtual display is resized and pointed at the new surface
        // instead of creating a second display.
        if (display != null) {
            display.resize(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
            display.setSurface(reader.getSurface());
            return;
        }
        display = projection.createVirtualDisplay(CHANNEL_ID, metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, handler);
    }

    private void releaseDisplay() {
        if (display != null) {
            display.release();
            display = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    private void onFrame(ImageReader imageReader) {
        // acquireLatestImage discards older queued images so analysis keeps up; it returns null
        // when none is ready.
        Image image = imageReader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            // While paused, frames are still acquired and closed, so the reader's two slots never
            // fill up.
            if (!paused) {
                Image.Plane plane = image.getPlanes()[0];
                DetectionController.getInstance().analyzeFrame(toBitmap(image, plane), plane.getRowStride());
            }
        } finally {
            // Closing the image in finally returns its buffer to the reader even when analysis
            // throws.
            image.close();
        }
    }

    /** Copies the frame into a Bitmap of the screen size, dropping the row padding. */
    static Bitmap toBitmap(Image image, Image.Plane plane) {
        int width = image.getWidth();
        int height = image.getHeight();
        // The row stride includes padding. For a 1080-wide screen with stride 4352 and pixel
        // stride 4, the bitmap is 1088 wide so copyPixelsFromBuffer matches the buffer layout, and
        // it is then cropped to 1080.
        int rowPixels = plane.getRowStride() / plane.getPixelStride();
        Bitmap bitmap = Bitmap.createBitmap(rowPixels, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(plane.getBuffer());
        return rowPixels == width ? bitmap : Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    /** The store's level is the display rotation; DetectionController reacts to its changes. */
    private void pushRotation() {
        Display defaultDisplay = ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        // getRotation returns 0 to 3 for 0 to 270 degrees.
        MainApplication.getInstance().getState().setLevel(defaultDisplay.getRotation());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen turned: capture at the new size and report the new rotation.
        runAction();
        pushRotation();
    }

    /** Pauses or resumes passing frames to the detection. */
    public void toggle() {
        // Only onFrame reads this flag; the capture itself keeps running while paused.
        paused = !paused;
    }

    /** Restarts the capture at the current screen size. */
    public void runAction() {
        if (projection != null) {
            // The old reader is closed only after createDisplay has moved the display to the new
            // surface, so the display never writes to a closed one.
            ImageReader old = reader;
            createDisplay();
            if (old != null) {
                old.close();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The instance is cleared first, so isAvailable already answers false during teardown.
        instance = null;
        DetectionController controller = DetectionController.getInstance();
        // The detector may not exist if detection never created it.
        if (controller.detector != null) {
            controller.detector.dispatchPause();
        }
        releaseDisplay();
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only through start commands.
        return null;
    }
}

/*
 * Covers MainApplication's image entry points and the MediaLoader facade against the bundled 16 by
 * 16 placeholder asset. Each test checks the result right after the call with no looper idling, so
 * under Robolectric these loads have finished before they return. Successes deliver a Drawable; a
 * missing asset ends in onLoadFailed with nothing delivered.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.target.Transition;
import app.image2.ImageTarget2;
import app.image2.SizedTarget;
import fetch.CacheStrategy;
import fetch.FetchException;
import image.LoadSource;
import media.MediaLoader;
import request.ImageLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's image loading: assets and Uris through the embedded loader. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    /**
     * A 16-pixel asset, as the width and height checks below expect.
     */
    private static final String ASSET = "images/placeholder.png";

    /** Records what the loader hands a target. */
    static class RecordingTarget extends SizedTarget<Drawable> {
        /**
         * Stays null until onResourceReady; the missing-asset test relies on that.
         */
        Drawable ready;
        /**
         * Set only by onLoadFailed, so a successful load leaves it false.
         */
        boolean failed;

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            ready = resource;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            failed = true;
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}
    }

    @Test
    public void loadImageShowsAssetInImageView() {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        // The view's drawable is checked right after this call, so the asset is already decoded
        // and set when it returns.
        MainApplication.loadImage(app, view, ASSET);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(16, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void loadImageIntoHandsTheTargetTheDrawable() {
        RuntimeEnvironment.getApplication();
        RecordingTarget target = new RecordingTarget();
        // A null context is passed here and the load still reaches the target with the drawable.
        MainApplication.loadImageInto(null, target, ASSET);
        assertNotNull(target.ready);
        assertEquals(16, target.ready.getIntrinsicHeight());
        assertFalse(target.failed);
    }

    @Test
    public void hasImageTellsPresentFromMissing() {
        RuntimeEnvironment.getApplication();
        assertTrue(MainApplication.hasImage(ASSET));
        // An asset path that is not bundled reports false.
        assertFalse(MainApplication.hasImage("images/missing.png"));
    }

    @Test
    public void missingImageEndsInOnLoadFailed() {
        RecordingTarget target = new RecordingTarget();
        // A missing asset reaches onLoadFailed, and onResourceReady is never called.
        MainApplication.loadImageInto(RuntimeEnvironment.getApplication(), target, "images/missing.png");
        assertTrue(target.failed);
        assertNull(target.ready);
    }

    @Test
    public void fileUriLoadsThroughTheUriFacade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "copy.png");
        // The asset is copied into the cache directory so it can be loaded as a file Uri instead
        // of an asset path.
        try (InputStream in = app.getAssets().open(ASSET); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            // The loop stops once read returns a count of zero or less; -1 marks the end of the
            // stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // A one-element array because the anonymous listener can only capture effectively final
        // locals.
        final Drawable[] ready = new Drawable[1];
        MediaLoader.with(app).load(Uri.fromFile(file)).diskCacheStrategy(CacheStrategy.DEFAULT)
                .listener(new ImageLoadListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable FetchException e, Object model,
                            ImageTarget2<Drawable> target, boolean isFirstResource) {
                        // The failure path leaves ready[0] null, which the assertNotNull below
                        // would catch.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, ImageTarget2<Drawable> target,
                            LoadSource dataSource, boolean isFirstResource) {
                        ready[0] = resource;
                        return true;
                    }
                }).submit();
        // submit has delivered the drawable by the time it returns, so the assertion needs no
        // waiting.
        assertNotNull(ready[0]);
        assertEquals(16, ready[0].getIntrinsicWidth());
    }
}

package media;

import android.view.View;

import androidx.annotation.NonNull;

import app.media.MediaManager;

/** Entry to the image loader for a view: the loads of the view's context. */
public final class ImageLoader {
    private ImageLoader() {}

    @NonNull
    public static MediaManager with(@NonNull View view) {
        // Uses the view's context; each call makes a new MediaManager.
        return new MediaManager(view.getContext());
    }
}

package media;

import android.content.Context;

import androidx.annotation.NonNull;

import app.media.MediaManager;

/** Entry to the image loader: the loads of a context. */
public final class MediaLoader {
    private MediaLoader() {}

    @NonNull
    public static MediaManager with(@NonNull Context context) {
        // Each call makes a new MediaManager; nothing is shared between calls.
        return new MediaManager(context);
    }
}

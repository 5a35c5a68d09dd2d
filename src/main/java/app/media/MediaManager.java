package app.media;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image2.ImageTarget2;
import app.request.Request;
import images.ImageRequest;

/** Starts loads for one context and ends them when their targets are let go. */
public class MediaManager {
    public final Context context;

    public MediaManager(@NonNull Context context) {
        this.context = context;
    }

    public ImageRequest load(@Nullable Object model) {
        // Each call makes a new request bound to this manager's context; the model may be null.
        return new ImageRequest(context, model);
    }

    /** Clears the target's load, if any, and unhooks it from the target. */
    public void release(@Nullable ImageTarget2<?> target) {
        if (target == null) {
            return;
        }
        Request request = target.getRequest();
        if (request != null) {
            request.clear();
            // The target is detached after its load is cleared, so a later getRequest on this
            // target returns null.
            target.setRequest(null);
        }
    }
}

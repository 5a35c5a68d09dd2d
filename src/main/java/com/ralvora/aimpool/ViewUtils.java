package com.ralvora.aimpool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.DebugLogger;

/** Sets a view's background from an image in the app's assets or a local file. */
public class ViewUtils {

    /** The view with the given id under root gets the image at path; if none can be read it keeps its background. */
    public static void setBackgroundDrawable(View root, int id, String path) {
        View view = root.findViewById(id);
        // A missing view or a null path leaves the view unchanged.
        if (view == null || path == null) {
            return;
        }
        // The stream is closed here, whichever source it came from.
        try (InputStream in = open(root, path)) {
            Drawable drawable = Drawable.createFromStream(in, path);
            // createFromStream gives null for data that is not an image; the old background then
            // stays.
            if (drawable != null) {
                view.setBackground(drawable);
            }
        } catch (IOException e) {
            DebugLogger.logVerbose("ViewUtils", "no image at " + path);
        }
    }

    private static InputStream open(View root, String path) throws IOException {
        // A leading "/" marks an absolute file path; anything else is a path inside the app's
        // assets.
        if (path.startsWith("/")) {
            return new FileInputStream(path);
        }
        return root.getContext().getAssets().open(path);
    }
}

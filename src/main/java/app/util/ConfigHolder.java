package app.util;

import android.net.Uri;

/** One promoted item of the slider: its picture, its name and where it leads. */
public class ConfigHolder {
    /**
     * All fields start null until set, so readers must allow for a missing picture, name or path.
     */
    private Uri uri;
    private String name;
    private String path;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

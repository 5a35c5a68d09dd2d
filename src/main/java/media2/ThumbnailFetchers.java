package media2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import app.content.DataFetcher2;
import app.image.DataSource;
import app.media.Priority;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Fetchers that read the thumbnail MediaStore keeps for an image or video Uri. */
public final class ThumbnailFetchers implements DataFetcher2<InputStream> {
    public final ContentResolver resolver;
    public final Uri mediaUri;
    public final Uri thumbnailsUri;
    public final String idColumn;
    public InputStream inputStream;

    public ThumbnailFetchers(ContentResolver resolver, Uri mediaUri, Uri thumbnailsUri, String idColumn) {
        this.resolver = resolver;
        this.mediaUri = mediaUri;
        this.thumbnailsUri = thumbnailsUri;
        this.idColumn = idColumn;
    }

    public static ThumbnailFetchers forImage(Context context, Uri uri) {
        return new ThumbnailFetchers(context.getContentResolver(), uri,
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Images.Thumbnails.IMAGE_ID);
    }

    public static ThumbnailFetchers forVideo(Context context, Uri uri) {
        return new ThumbnailFetchers(context.getContentResolver(), uri,
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Video.Thumbnails.VIDEO_ID);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        String path = null;
        // Matches thumbnail rows whose id column equals the media Uri's last segment; a Uri ending
        // in /media/42 looks for id 42.
        try (Cursor cursor = resolver.query(thumbnailsUri, new String[] {MediaStore.MediaColumns.DATA},
                idColumn + " = ?", new String[] {mediaUri.getLastPathSegment()}, null)) {
            // Only the first matching row's path is used; a null cursor or no row leaves the path
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            callback.onLoadFailed(e);
            return;
        }
        // A row may name a file that is no longer on disk; that counts as no thumbnail.
        if (path == null || !new File(path).exists()) {
            // No thumbnail: the data is absent, not an error.
            callback.onDataReady(null);
            return;
        }
        try {
            // Kept in a field so cleanup() can close it once the caller has read it.
            inputStream = new FileInputStream(path);
            callback.onDataReady(inputStream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Null when nothing was opened, so cleanup() may be called whatever loadData did.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // Nothing to do: the stream is dropped either way.
            }
        }
    }

    @Override
    public void cancel() {}

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}

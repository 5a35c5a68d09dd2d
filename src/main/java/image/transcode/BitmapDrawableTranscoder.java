/*
 * Wraps a decoded Bitmap request in a BitmapDrawable request through BitmapDrawableFactory, using
 * the Resources captured at construction. Every constructor ends in the Resources one: the Context
 * one passes the context's resources, and the deprecated one drops its BitmapPool argument.
 * Construction and each transcode call log through LogRouter when the device serial is empty.
 */
package image.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import app.image.Options;

import app.util.DeviceInfo;

import app.bitmap.BitmapDrawableFactory;

import app.fetch.DataRequest;

import app.logging.platform.BitmapPool;

import app.memo.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        // The pool argument is discarded and no field keeps it.
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            String p = com.nordero.StringDecoder.decode("3fbbdf2df94644552aec68318ed57db346398a8bb2353ea359dcf2270c62f3944a56f8f5b7120d9f");
            LogRouter.getInstance().log(p);
        }
        // The stored Resources is reused for every wrap call, so all drawables made by this
        // instance share it.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public DataRequest<BitmapDrawable> transcode(@NonNull DataRequest<Bitmap> toTranscode, @NonNull Options options) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            String p = com.nordero.StringDecoder.decode("1b852e8c1e7f9587f832b9f2d9d12c368b02c7192ca3bb47a91bea48104ba440");
            LogRouter.getInstance().log(p);
        }
        // The bitmap request is passed whole to the factory, and this class does no conversion of
        // its own.
        return BitmapDrawableFactory.wrap(this.resources, toTranscode);
    }
}

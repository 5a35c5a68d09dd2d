package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fetch.DataRequest;
import app.fetch.Initializable;
import app.memo.Preconditions;

/** A BitmapDrawable resource over a Bitmap resource: each get() makes a drawable of the same Bitmap. */
public final class BitmapDrawableFactory implements DataRequest<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final DataRequest<Bitmap> bitmapResource;

    private BitmapDrawableFactory(@NonNull Resources resources, @NonNull DataRequest<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Nullable
    public static DataRequest<BitmapDrawable> wrap(@NonNull Resources resources,
            @Nullable DataRequest<Bitmap> bitmapResource) {
        // A null bitmap resource gives null rather than a wrapper, so callers must check the
        // result.
        return bitmapResource == null ? null : new BitmapDrawableFactory(resources, bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getDataClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Every call makes a new drawable over the same Bitmap, with density taken from resources.
        // Recycling that Bitmap affects all of them.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getDataSource() {
        // The source and execute are forwarded because this wrapper holds no Bitmap of its own.
        // Work on the wrapped resource is the only work done.
        return bitmapResource.getDataSource();
    }

    @Override
    public void execute() {
        bitmapResource.execute();
    }

    @Override
    public void initialize() {
        // This is forwarded only when the wrapped resource is Initializable. Otherwise it does
        // nothing.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }
}

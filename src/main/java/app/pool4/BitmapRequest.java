package app.pool4;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * One size and config of bitmap to pre-fill, with its weight: its share of the free room.
 */
public final class BitmapRequest {

    public final int width;
    public final int height;
    public final Bitmap.Config config;
    public final int weight;

    public BitmapRequest(int width, int height, Bitmap.Config config, int weight) {
        // A config is required here. Only the Builder may leave it null, so build fails until one
        // is set.
        if (config == null) {
            throw new NullPointerException("Config must not be null");
        }
        this.width = width;
        this.height = height;
        this.config = config;
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapRequest) {
            BitmapRequest other = (BitmapRequest) o;
            // Weight takes part in equality, so requests with the same size and config but
            // different weights are distinct map keys.
            return width == other.width && height == other.height && weight == other.weight
                    && config == other.config;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // config is never null here because the constructor rejects null.
        result = 31 * result + config.hashCode();
        return 31 * result + weight;
    }

    @Override
    public String toString() {
        return "BitmapRequest{width=" + width + ", height=" + height + ", config=" + config
                + ", weight=" + weight + '}';
    }

    /** Builds a BitmapRequest; the config may be left for the pre-filler to choose. */
    public static final class Builder {

        public final int width;
        public final int height;
        public final int weight;
        @Nullable
        public Bitmap.Config config;

        public Builder(int width, int height, int weight) {
            // Zero or negative values are rejected here; the BitmapRequest constructor itself
            // checks only config.
            if (width <= 0 || height <= 0 || weight <= 0) {
                throw new IllegalArgumentException("Width, height and weight must be > 0");
            }
            this.width = width;
            this.height = height;
            this.weight = weight;
        }

        @Nullable
        public Bitmap.Config getConfig() {
            return config;
        }

        public Builder setConfig(@Nullable Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public BitmapRequest build() {
            return new BitmapRequest(width, height, config, weight);
        }
    }
}

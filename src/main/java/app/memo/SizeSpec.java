/*
 * Supplies the same fixed width and height for every item as a Preloader.SizeProvider, set once in
 * the constructor.
 */
package app.memo;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.Preloader;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

/**
 * A {@link Preloader.SizeProvider} backed by an array of integers.
 *
 * @param <T> The type of the item.
 */
public class SizeSpec<T> implements
        Preloader.SizeProvider<T> {
    public final int[] sizes;

    public SizeSpec(int width, int height) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            ThrottleState.getInstance().log(StringDecoder.decode("469adce2bd3f243523fb71861c8c8782021bf01ae42226e5ddf4e83b887749cf0d2b66d4b09ae820ee7b5eb8661e7f8ee64b4cc4915529caf6fd9d2516c06fe5a169fcb13572b499c801f868dc9b15438343dcde4081fb0f89fdd33fba13cbd0"));
        }
        // getSize returns this array itself, so any caller that writes into it changes the size
        // seen by later calls.
        sizes = new int[] {width, height};
    }

    @Override
    @Nullable public int[] getSize(@NonNull T item, int width, int height) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return sizes;
    }
}

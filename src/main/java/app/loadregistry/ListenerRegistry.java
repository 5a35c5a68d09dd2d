/*
 * Holds listeners in insertion order behind synchronized add and get methods, and logs through
 * MetricLogger when particular bits of the application's attempts value are set.
 */
package app.loadregistry;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.image.Listener;

public final class ListenerRegistry {

    public final List<Listener> listeners =
            new ArrayList<>();

    @NonNull
    public synchronized List<Listener> getListeners() {
        int val = MainApplication.getInstance().getAttempts();
        // Only bit 0x40 is tested here; addListener tests 0x20, so the two methods log under
        // different bits.
        if ((val & 0x40) != 0) {
            MetricLogger.getInstance().log(StringDecoder.decode("5398510aa0fd8e732b5e2badfd4c8e542ea8fa547f4dce06d306b3e6af19b662cdfbd711689ccddff2abf4c8dd07089334b3217e4457d9bc"));
        }
        // Returns the live list, not a copy, so the caller's later reads and writes happen outside
        // this lock.
        return listeners;
    }

    public synchronized void addListener(@NonNull Listener listener) {
        int v = MainApplication.getInstance().getAttempts();
        if ((v & 0x20) != 0) {
            MetricLogger.getInstance().log(StringDecoder.decode("69ccabfc64add0e57b8f4282d1a74e0a91dab1a00b07fb3d453db4b32c0b7724affacb5b0536d33ee6ffd807e3ec3b79303b9ae326feb7635b54507b05977c6d777cb763c3d76850"));
        }
        // Duplicates are not checked; adding the same listener twice stores it twice.
        listeners.add(listener);
    }
}

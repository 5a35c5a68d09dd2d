/*
 * Keeps an ordered list of class-to-Decoder bindings and answers a lookup with the provider of the
 * first binding whose type is the requested class or a supertype of it. register appends to the
 * end and registerFirst inserts at index 0, so list order is the priority order that find uses.
 * All three public methods synchronize on the registry instance, so adds and lookups do not
 * interleave; the list is also a public field, and code that touches it directly does not take
 * that lock.
 */
package app.loadregistry;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.image.Decoder;

import app.util.DebugLogger;

import app.memo.Exposed;

public class ComponentRegistry {
    /**
     * Order matters: find scans from index 0 and stops at the first match, so earlier entries
     * shadow later ones for overlapping types.
     */
    public final List<ComponentBinding<?>> registrations = new ArrayList<>();

    @Nullable
    public synchronized <Z> Decoder<Z> find(@NonNull Class<Z> dataClass) {
        int level = MainApplication.getInstance().getMode();
        if (level > 0) {
            MetricLogger.getInstance().log(StringDecoder.decode("6f99d155158b1dff7ae3e07ec306f0553b2f8885d215059e9c5be82d713dff8a1a2550dda8f918b87482080b60a0004307b586d02111f96b706331ba82b9b643c9cabea05c3b7e35727ef7845aa3a3fd"));
        }
        // Example: with bindings for Object then String, find(String.class) returns the Object
        // provider, because Object is assignable from String and comes first. On an empty list, or
        // when no binding matches, the loop ends and null is returned.
        for (int i = 0, size = registrations.size(); i < size; i++) {
            ComponentBinding<?> entry = registrations.get(i);
            if (entry.matches(dataClass)) {
                // The cast is unchecked; the generic type is not verified at runtime.
                return (Decoder<Z>) entry.provider;
            }
        }
        return null;
    }

    public synchronized <Z> void registerFirst(@NonNull Class<Z> dataClass, @NonNull Decoder<Z> provider) {
        int setting = SmAckBrillyTasewins.getLevel(2);
        if (setting == 1) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0111e31134c6fe37f534e6588597bae6fdaf50ae037a77adc8387565858669d9"));
        }
        // Inserting at index 0 gives this binding precedence over every binding already present,
        // so the last registerFirst call wins for overlapping types.
        registrations.add(0, new ComponentBinding<>(dataClass, provider));
    }

    public synchronized <Z> void register(@NonNull Class<Z> dataClass, @NonNull Decoder<Z> provider) {
        int g = SmAckBrillyTasewins.incrementCounter();
        int h = SmAckBrillyTasewins.getLevel(4);
        if (g < h) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("187198ae41c4ada3acdf53ad9380a258f466a1fa5e2b18d7195bb9e0219b5b904450f48363890d7efd450945dc6ea8519cbb0f31bfdd0bead7377999d5df5692f289c98c2963c1dfc03fb3dc0e0d48660afd3cfb8e1bd74adb4be31f45d982fc"));
            SmAckBrillyTasewins.resetCounter();
        }
        registrations.add(new ComponentBinding<>(dataClass, provider));
    }

    /**
     * Pairs a type with its Decoder; both fields are final, so a binding never changes after
     * construction.
     */
    public static final class ComponentBinding<T> {
        public final Class<T> type;
        @Exposed public final Decoder<T> provider;

        public ComponentBinding(@NonNull Class<T> type, @NonNull Decoder<T> provider) {
            this.type = type;
            this.provider = provider;
        }

        @Exposed
        public boolean matches(@NonNull Class<?> dataClass) {
            // True when the stored type equals dataClass or is one of its superclasses or
            // interfaces.
            return this.type.isAssignableFrom(dataClass);
        }
    }
}

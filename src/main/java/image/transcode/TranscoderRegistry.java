/*
 * Keeps an ordered list of transcoders keyed by source and target class. It answers two questions:
 * which target classes a data class can reach, and which transcoder to use for a given pair.
 * register appends, so earlier registrations win in getTranscoder. When the data class already
 * satisfies the target, both lookups go straight to the identity case. All three methods
 * synchronize on the registry instance, so a lookup and a registration do not interleave.
 */
package image.transcode;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.util.ArrayList;
import java.util.List;

import app.util.DebugLogger;

import app.memo.Exposed;

/**
 * A registry class used to store and retrieve {@link ResourceTranscoder}s for the given class types.
 */
public class TranscoderRegistry {
    /**
     * Registration order is kept, and it matters because getTranscoder returns the first matching
     * entry.
     */
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> List<Class<R>> findTranscodeClasses(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass) {
        if (MainApplication.getInstance().getMode() > 0) {
            String payload = StringDecoder.decode("161cbd079101104a6975818b00a2f33d32dc96f9c13823c584733200c5730ae8cb274a3801d0f0860eb3f3f54250e09387d0e511c121d402");
            HandlerTracer.getInstance().log(payload);
        }
        List<Class<R>> result = new ArrayList<>();
        // When the data already is the target type, for example String data requested as
        // CharSequence, only the requested class is returned and the registered entries are not
        // consulted.
        if (transcodedClass.isAssignableFrom(dataClass)) {
            result.add(transcodedClass);
            return result;
        }

        // Each matching entry contributes its own transcodedClass, which may be a subtype of the
        // requested class. Repeats are skipped, so the list keeps first-seen order.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, transcodedClass)) {
                if (!result.contains(entry.transcodedClass)) {
                    result.add((Class<R>) entry.transcodedClass);
                }
            }
        }

        {
            int mode = SmAckBrillyTasewins.getLevel(1);
            // Logs the decoded pair only when getLevel(1) reports 6; the result list is
            // unaffected.
            if (mode == 6) {
                String key = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                String desc = StringDecoder.decode("156e3b82ccad26fe71cea4d212970e8e1f1a9b590398b88495bc2327ff45065f0f6a81cd4e7a7f4d8ae586e06cfcd90e64dc228463af6c97507a0e6b8428a85233903076fe96ce6cfdfe66d868b10f6d");
                DebugLogger.logPrint(key, desc);
            }
        }
        return result;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> dataClass,
            @NonNull Class<R> transcodedClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Bit 0x40 of the attempt count gates the Tracer log, and registration proceeds either
        // way.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            Tracer.getInstance().log(StringDecoder.decode("1e7e2acbb26c640da0fb1a3cbda04fc1"));
        }
        // Duplicates are not checked, so if the same pair is registered twice, the earlier entry
        // still answers getTranscoder.
        entries.add(new TranscoderEntry<>(dataClass, transcodedClass, transcoder));
    }

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass) {
        if (transcodedClass.isAssignableFrom(dataClass)) {
            // Returns the shared IdentityTranscoder, so the caller gets its own request back
            // unchanged.
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.getInstance();
        }
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, transcodedClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // Reached exactly when findTranscodeClasses would return an empty list for the same pair.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodedClass);
    }

    public static final class TranscoderEntry<Z, R> {
        @Exposed
        public final Class<Z> dataClass;
        @Exposed
        public final Class<R> transcodedClass;
        @Exposed
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> dataClass,
                @NonNull Class<R> transcodedClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        public boolean handles(
                @NonNull Class<?> requestedDataClass, @NonNull Class<?> requestedTranscodedClass) {
            // The entry's source must be a supertype of the requested data class, and the
            // requested target a supertype of the entry's target. For example, an entry from
            // Drawable to byte[] handles a BitmapDrawable request for byte[].
            return dataClass.isAssignableFrom(requestedDataClass)
                    && requestedTranscodedClass.isAssignableFrom(transcodedClass);
        }
    }
}

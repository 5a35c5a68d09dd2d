/*
 * Wraps one non-null value as a DataRequest that hands it back. The constructor stores the value
 * returned by Preconditions.checkNotNull, and get returns that same reference. getDataClass
 * reports the value's runtime class, getDataSource always returns 1 and execute does nothing. The
 * counter and level checks around these only reset the counter or write log lines.
 */
package app.logging.trace;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;

import app.memo.Preconditions;

import app.util.DebugLogger;

import app.fetch.DataRequest;

public class WrappedResource<T> implements DataRequest<T> {
    public final T data;

    public WrappedResource(@NonNull T data) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("7e3669df8cff3fc5541b0e05192beb5c22efd1171e9ca2cd928306de27f2d9997dd2333010ce0ee7"));
            SmAckBrillyTasewins.resetCounter();
        }
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<T> getDataClass() {
        int cmd4 = SmAckBrillyTasewins.getLevel(1);
        if (cmd4 == 8) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6b535fb292c36434189cb7308ef3a7400f91eb6bdbe2a1c509f8b1bec31e60acfd71e1e0e5293a4f26ca9d843c4b3935"));
        }
        // The runtime class may be a subclass of T, e.g. an ArrayList stored as a List yields
        // ArrayList.class, so this cast is unchecked.
        return (Class<T>) data.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        if (SmAckBrillyTasewins.getLevel(4) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1c9dee2075902b9bc176eda34637aa0af9b653e53258ff8b969f0aeea24e7d8f50852e5ab0e758b101f319204ce940352a28a13ea38ec8f3cd938b2542720d6b6263bb9fd007f0d92708589b550092d42d59903bdb95c82f6b05ebe9854fb96c27f0bafaed0404e68ac254b39f85d2c5dec54c8b86c8b6e6"));
        }
        return data;
    }

    @Override
    public final int getDataSource() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return 1;
    }

    @Override
    public void execute() {
    }
}

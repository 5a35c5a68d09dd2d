package app.memo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Argument checks of the image loader: each throws at once on a missing value. */
public final class Preconditions {
    private Preconditions() {}

    @NonNull
    public static <T> T checkNotNull(@Nullable T arg) {
        // This is the same check with a generic message.
        return checkNotNull(arg, "Argument must not be null");
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T arg, @NonNull String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    @NonNull
    public static String checkNotEmpty(@Nullable String string) {
        // TextUtils.isEmpty treats null and zero length alike, so both throw here.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }
}

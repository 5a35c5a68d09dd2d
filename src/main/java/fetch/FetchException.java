package fetch;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Why a load ended without a resource; the causes are the failures of each way that was tried. */
public final class FetchException extends Exception {
    public final List<Throwable> causes;

    public FetchException(String message, @Nullable Throwable cause) {
        super(message, cause);
        List<Throwable> all = new ArrayList<>();
        if (cause != null) {
            all.add(cause);
            // The cause's suppressed exceptions are flattened in, so each attempt of a load path
            // or registry load is listed.
            Collections.addAll(all, cause.getSuppressed());
        }
        // Read-only, so callers cannot change the causes.
        causes = Collections.unmodifiableList(all);
    }

    public List<Throwable> getRootCauses() {
        return causes;
    }
}

/*
 * A single predicate over any object, null included.
 */
package app.loader;

import androidx.annotation.Nullable;

public interface ObjectFilter {
    boolean test(@Nullable Object variable);
}

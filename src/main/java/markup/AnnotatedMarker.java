package markup;

import nullness.ParametersAreNonnullByDefault;

/** Carries the package-wide annotations. */
@errorprone.CheckReturnValue
@ParametersAreNonnullByDefault
public interface AnnotatedMarker {
}

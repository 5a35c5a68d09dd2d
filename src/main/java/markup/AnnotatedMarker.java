package markup;

import javax.annotation.ParametersAreNonnullByDefault;

/** Carries the package-wide annotations. */
@com.google.errorprone.annotations.CheckReturnValue
@ParametersAreNonnullByDefault
public interface AnnotatedMarker {
}

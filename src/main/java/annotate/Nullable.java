/*
 * Declares a documented, member-less annotation retained at runtime, so reflection can detect it.
 */
package annotate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Nullable {}

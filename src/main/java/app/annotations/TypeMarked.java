/*
 * Runtime-retained marker annotation with no values, itself tagged with TypeAnnotation.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeAnnotation
public @interface TypeMarked {}

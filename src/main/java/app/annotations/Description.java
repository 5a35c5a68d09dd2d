/*
 * Runtime-retained annotation holding one optional text value, itself tagged with AnnotationMarker
 * so reflection can recognise it as marked.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface Description {
    /**
     * Annotation description
     * @return description
     */
    String value() default "";
}

/*
 * Declares a documented, member-less annotation that may be placed only on annotation types.
 */
package annotate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {}

/*
 * Marker annotation for types with no elements, included in generated docs. With CLASS retention
 * it stays in class files, but runtime reflection cannot see it.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Pooled {

}

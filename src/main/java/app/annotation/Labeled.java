/*
 * Annotation for fields and methods that takes one required string value. With CLASS retention it
 * stays in the bytecode, but runtime reflection cannot read it.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Labeled {
    public String value();
}

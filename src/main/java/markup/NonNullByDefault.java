package markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotate.Applicable;

import javax.annotation.Nonnull;

/** Applies {@code Nonnull} by default to the fields, methods and parameters of the annotated type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Applicable({ElementType.FIELD,
  ElementType.METHOD, ElementType.PARAMETER,})
@Nonnull
@com.google.common.annotations.GwtCompatible
public @interface NonNullByDefault {}

package markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotate.TypeQualifierDefault;

import nullness.Nonnull;

/** Applies {@code Nonnull} by default to the fields, methods and parameters of the annotated type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@TypeQualifierDefault({ElementType.FIELD,
  ElementType.METHOD, ElementType.PARAMETER,})
@Nonnull
@annotations.GwtCompatible
public @interface NonNullByDefault {}

package markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotate.AnnotationMarker;
import javax.annotation.meta.When;

import javax.annotation.Nonnull;

/** Nickname for {@code Nonnull(when = UNKNOWN)}: the nullness of the element is not known. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,
  ElementType.METHOD, ElementType.PARAMETER,})
@Nonnull(when = When.UNKNOWN)
@com.google.common.annotations.GwtCompatible
@AnnotationMarker
public @interface Nullable {}

package markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotate.TypeQualifierNickname;
import annotate.When;

import nullness.Nonnull;

/** Nickname for {@code Nonnull(when = UNKNOWN)}: the nullness of the element is not known. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,
  ElementType.METHOD, ElementType.PARAMETER,})
@Nonnull(when = When.UNKNOWN)
@annotations.GwtCompatible
@TypeQualifierNickname
public @interface Nullable {}

package annotate;

import java.lang.annotation.Annotation;

/** Checker of an annotation. */
public interface Checker<A extends Annotation> {
  /**
   * @param annotation the annotation
   * @param element the element to check
   * @return the nullness for the element
   */
  @javax.annotation.Nonnull
  Nullness check(@javax.annotation.Nonnull A annotation, Object element);
}

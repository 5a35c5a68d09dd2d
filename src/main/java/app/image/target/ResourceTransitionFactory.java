/*
 * Chooses a Transition for a resource from its DataSource and a flag, named isFirstResource in
 * some implementations.
 */
package app.image.target;

import app.image.DataSource;

public interface ResourceTransitionFactory<R> {
    Transition<R> transitionFor(DataSource dataSource, boolean z);
}

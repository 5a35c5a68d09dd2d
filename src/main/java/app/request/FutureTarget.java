package app.request;

import java.util.concurrent.Future;

import app.image2.ImageTarget2;

/**
 * A target whose resource can also be obtained through a {@link Future}.
 *
 * @param <R> The type of resource that will be provided.
 */
public interface FutureTarget<R> extends Future<R>, ImageTarget2<R> {}

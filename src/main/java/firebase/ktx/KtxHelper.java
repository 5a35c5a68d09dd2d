/*
 * Declares an empty final class with no fields or methods.
 */
package firebase.ktx;

public final class KtxHelper {

}

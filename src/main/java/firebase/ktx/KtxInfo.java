/*
 * Holds one kept shared instance, created when the class initializes.
 */
package firebase.ktx;

import androidx.annotation.Keep;

public final class KtxInfo {
  @Keep public static final KtxInfo INSTANCE = new KtxInfo();

}

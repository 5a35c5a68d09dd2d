package firebase.ktx;

import androidx.annotation.Keep;

/**
 * Holds the library name of the core Ktx library.
 */
public final class CoreKtxInfo {

  /**
   * Constant name string for the core Ktx library, kept by the annotation.
   */
  @Keep public static final String libraryName = "fire-core-ktx";

}

package firebase.ktx;

/** Build constants of the Firebase Ktx library. */
public final class FirebaseKtxConstants {

  /** The Firebase Ktx package name. */
  public static final String FIREBASE_KTX_PACKAGE = "com.google.firebase.ktx";

  public static final String UNSPECIFIED_VERSION = "unspecified";

  public static final String BUILD_TYPE_RELEASE = "release";

  /**
   * This is a compile-time constant, so other classes copy its value when they compile and must be
   * recompiled if it changes.
   */
  public static final boolean DEBUG = false;
}

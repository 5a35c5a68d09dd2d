package ads.content;

import va.bk_2;

/**
 * Every key is a distinct lower-case literal, so no two constants can collide.
 */
final public class AdDataKeys {

	/**
	 * These are compile-time constants inlined at use sites, so renaming a value requires
	 * recompiling dependents.
	 */
	@bk_2 final public static String KEY_MEDIA = "media";

	@bk_2 final public static String KEY_CTA = "cta";

	@bk_2 final public static String KEY_GIF = "gif";

	@bk_2 final public static String KEY_TEXT = "text";

	@bk_2 final public static String KEY_LOCALIZATIONS = "localizations";

	@bk_2 final public static String KEY_DEFAULT = "default";

	@bk_2 final public static String KEY_DATA = "data";

	@bk_2 final public static String KEY_IMAGE = "image";

	@bk_2 final public static String KEY_VIDEO = "video";

	@bk_2 final public static String KEY_CONTEXT_TOKEN_ID = "context_token_id";

	@bk_2 final public static String KEY_URL = "url";

}

/*
 * Collects the string keys used for ad content fields, such as media, call to action, text,
 * localizations, image, video and URL. They are static constants, so callers share one spelling of
 * each key instead of repeating literals.
 */
package ads.content;

import androidx.annotation.NonNull;

final public class AdDataKeys {

	@NonNull final public static String KEY_MEDIA = "media";

	@NonNull final public static String KEY_CTA = "cta";

	@NonNull final public static String KEY_GIF = "gif";

	@NonNull final public static String KEY_TEXT = "text";

	@NonNull final public static String KEY_LOCALIZATIONS = "localizations";

	@NonNull final public static String KEY_DEFAULT = "default";

	@NonNull final public static String KEY_DATA = "data";

	@NonNull final public static String KEY_IMAGE = "image";

	@NonNull final public static String KEY_VIDEO = "video";

	@NonNull final public static String KEY_CONTEXT_TOKEN_ID = "context_token_id";

	@NonNull final public static String KEY_URL = "url";

}

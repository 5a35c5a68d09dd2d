package app.util;

/** Fixed values shared by the screens. */
public class Constants {
    /** The app's store page, handed on with the shared text. */
    public static final String SECOND_PACKAGE = "https://play.google.com/store/apps/details?id=com.ralvora.aimpool2";
}

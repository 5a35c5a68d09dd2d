package text.linkify;

import android.webkit.WebView;

/**
 * Finds the first postal address in a text for LinkifyCompat's map links below API 28, through
 * the platform's finder.
 */
final class AddressFinder {

    /**
     * Returns null when the text holds no address, as WebView.findAddress does.
     */
    static String findAddress(String addr) {
        return WebView.findAddress(addr);
    }
}

package text.linkify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;

@RunWith(RobolectricTestRunner.class)
public class LinkifyCompatTest {

    private static String[] urls(Spannable text) {
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        String[] urls = new String[spans.length];
        for (int i = 0; i < spans.length; i++) {
            urls[i] = spans[i].getURL();
        }
        return urls;
    }

    @Test
    public void linksUrlAndEmailInSpannableAndTextView() {
        Spannable text = new SpannableString("See example.com or write to ann@example.org today");
        assertTrue(LinkifyCompat.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES));
        assertArrayEquals(new String[]{"http://example.com", "mailto:ann@example.org"}, urls(text));

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("Mail bob@example.net");
        assertTrue(LinkifyCompat.addLinksToTextViewMask(view, Linkify.EMAIL_ADDRESSES));
        // After linking, the view holds Spannable text, which this cast relies on.
        assertArrayEquals(new String[]{"mailto:bob@example.net"}, urls((Spannable) view.getText()));
    }

    @Test
    public void makeUrlAddsTheDefaultSchemeAndFixesItsCase() {
        String[] schemes = {"http://", "https://"};
        Matcher m = Patterns.WEB_URL.matcher("");
        // Without a scheme the first one listed is prepended.
        assertEquals("http://example.com", LinkifyCompat.makeUrl("example.com", schemes, m, null));
        // A listed scheme in other case is rewritten to the listed spelling.
        assertEquals("https://example.com", LinkifyCompat.makeUrl("HTTPS://example.com", schemes, m, null));
    }
}

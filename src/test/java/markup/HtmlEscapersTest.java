package markup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlEscapersTest {

    @Test
    public void escapesTheFiveHtmlCharacters() {
        assertEquals("&lt;a title=&quot;Tom &amp; Jerry&#39;s&quot;&gt;",
                HtmlEscapers.getHtmlEscaper().escape("<a title=\"Tom & Jerry's\">"));
        // Text with none of the five characters comes back unchanged.
        assertEquals("plain text", HtmlEscapers.getHtmlEscaper().escape("plain text"));
    }
}

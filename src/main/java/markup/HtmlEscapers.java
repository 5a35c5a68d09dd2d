/*
 * Provides one shared Guava Escaper for text placed in HTML.
 */
package markup;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

@NonNullByDefault
@com.google.common.annotations.GwtCompatible
public final class HtmlEscapers {
  /**
   * Replaces only these five characters, e.g. a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   */
  public static final Escaper htmlEscaper =
      Escapers.builder()
          .addEscape('\"', "&quot;") // "
          .addEscape('\'', "&#39;") // '
          .addEscape('&', "&amp;") // &
          .addEscape('<', "&lt;") // <
          .addEscape('>', "&gt;") // >
          .build();

  /** Returns the html-escaper. */
  public static Escaper getHtmlEscaper() {
    return htmlEscaper;
  }
}

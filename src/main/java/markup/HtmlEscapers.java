package markup;

import escape.Escaper;
import escape.Escapers;

@NonNullByDefault
@annotations.GwtCompatible
public final class HtmlEscapers {
  /**
   * Escapes the five characters that are special in HTML text and in quoted attribute values.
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

package text.linkify;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is to be Used To Convert Urls To Hyperlinks.
 */

public final class LinkifyCompat {

    /**
     * Source-retention marker with no members. It is not present at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface LinkGroupMarker {
    }

    /**
     * Orders by start ascending, then by end descending, so an enclosing span sorts before the
     * spans it contains. pruneOverlaps relies on this order when it compares neighbours.
     */
    public static final Comparator<LinkSpec> SPAN_COMPARATOR = (LinkSpec a, LinkSpec b) -> {
        if (a.start < b.start) {
            return -1;
        } else {
            if (a.start > b.start) {
                return 1;
            } else {
                // Longer spans come first when the starts are equal.
                return Integer.compare(b.end, a.end);
            }
        }
    };
    /**
     * Shared zero-length array used when no extra schemes are given.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Scans the text for the link types in the mask and turns them into links.
     *
     * @param text the text to be altered.
     * @param mask the link types to look for.
     * @return true if at least one link was added.
     */
    public static boolean addLinks(@NonNull Spannable text, int mask) {
        // From API 28 the platform implementation is used directly. Below that, the local path
        // mirrors it.
        if (Build.VERSION.SDK_INT >= 28) {
            return Linkify.addLinks(text, mask);
        } else {
            // A zero mask returns before any existing URLSpan is removed.
            if (mask == 0) {
                return false;
            }

            URLSpan[] old =
                    text.getSpans(0, text.length(), URLSpan.class);

            // All existing URLSpans are removed first, so links added earlier by any means are
            // lost.
            for (int i = old.length - 1; i >= 0; i--) {
                text.removeSpan(old[i]);
            }

            // Phone numbers go through the platform Linkify, which adds spans straight to the
            // text. pruneOverlaps later picks them up as existing spans.
            if ((mask & Linkify.PHONE_NUMBERS) != 0) {
                Linkify.addLinks(text, Linkify.PHONE_NUMBERS);
            }

            ArrayList<LinkSpec> links = new ArrayList<LinkSpec>();

            if ((mask & Linkify.WEB_URLS) != 0) {
                gatherLinks(
                        links,
                        text,
                        Patterns.WEB_URL,
                        new String[]{"http://", "https://", "rtsp://"},
                        Linkify.sUrlMatchFilter,
                        null
                );
            }


            if ((mask & Linkify.EMAIL_ADDRESSES) != 0) {
                gatherLinks(
                        links,
                        text,
                        Patterns.EMAIL_ADDRESS,
                        new String[]{"mailto:"},
                        null,
                        null
                );
            }


            if ((mask & Linkify.MAP_ADDRESSES) != 0) {
                gatherMapLinks(links, text);
            }

            // Must run before links are applied, because it also collects the phone spans already
            // on the text.
            pruneOverlaps(links, text);

            // Phone spans join the list during pruning, so text whose only links are phone numbers
            // still returns true.
            if (links.size() == 0) {
                return false;
            }

            for (LinkSpec link : links) {
                // Entries that carry a span already exist on the text. Only gathered matches need
                // a new URLSpan.
                if (link.span == null) {
                    applyLink(link.url, link.start, link.end, text);
                }
            }

            return true;
        }
    }

    /**
     * Enable link movement if there are clickable spans in the text view.
     *
     * @param view The {@link TextView} on which links should be enabled.
     */
    public static void enableLinkMovement(@NonNull TextView view) {
        // The movement method is replaced only when links are clickable. A LinkMovementMethod that
        // is already set is kept.
        if (!(view.getMovementMethod() instanceof LinkMovementMethod)) {
            if (view.getLinksClickable()) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Filters out {@link URLSpan}s that overlap other {@link URLSpan}s.
     */
    public static void pruneOverlaps(ArrayList<LinkSpec> links, Spannable text) {
        // Existing spans join the list with span set, so that pruning can remove them from the
        // text as well.
        URLSpan[] old = text.getSpans(0, text.length(), URLSpan.class);

        for (URLSpan urlSpan : old) {
            LinkSpec spec = new LinkSpec();
            spec.span = urlSpan;
            spec.start = text.getSpanStart(urlSpan);
            spec.end = text.getSpanEnd(urlSpan);
            links.add(spec);
        }

        Collections.sort(links, SPAN_COMPARATOR);
        int len = links.size();
        int i = 0;

        // len follows the list size as entries are removed.
        while (i < len - 1) {
            LinkSpec a = links.get(i);
            LinkSpec b = links.get(i + 1);
            int remove = -1;

            // The sort guarantees a.start <= b.start, so the pair overlaps only when b starts
            // before a ends.
            if ((a.start <= b.start) && (a.end > b.start)) {
                // b lies wholly inside a, so b is dropped.
                if (b.end <= a.end) {
                    remove = i + 1;
                } else if ((a.end - a.start) > (b.end - b.start)) {
                    remove = i + 1;
                } else if ((a.end - a.start) < (b.end - b.start)) {
                    remove = i;
                }

                if (remove != -1) {
                    URLSpan span = links.get(remove).span;

                    if (span != null) {
                        text.removeSpan(span);
                    }

                    links.remove(remove);
                    len--;
                    // The index stays put after a removal, so the new neighbour is compared with
                    // the same position.
                    continue;
                }
            }

            i++;
        }
    }

    /**
     * Applies a regex to the text of a {@link TextView} turning the matches into links.
     *
     * @param view                      {@link TextView} view that the links should be inserted into.
     * @param pattern                   Regex pattern to be used for finding links.
     * @param scheme                    URL scheme string (eg <code>http://</code>) to be prepended to the links that
     *                                  do not start with this scheme.
     * @param androidVersionAtLeastUPsideDown further schemes that are accepted as link prefixes.
     * @param matchFilter               Filter used to determine whether the match constitutes a link.
     * @param transformFilter           Filter used to alter the link attributes.
     */
    public static void addLinksComp(@NonNull TextView view,
                                    @NonNull Pattern pattern,
                                    @Nullable String scheme,
                                    @Nullable String[] androidVersionAtLeastUPsideDown,
                                    @Nullable Linkify.MatchFilter matchFilter,
                                    @Nullable Linkify.TransformFilter transformFilter) {
        if (Build.VERSION.SDK_INT >= 28) {
            // On Android P and above using platform linkify logic
            Api24Impl.addLinks(view, pattern, scheme, androidVersionAtLeastUPsideDown, matchFilter, transformFilter);
        } else {
            // Works on a copy. The view gets the copy back only when a link was added.
            final SpannableString spannable = SpannableString.valueOf(view.getText());
            boolean linksAdded = addLinks(spannable, pattern, scheme, androidVersionAtLeastUPsideDown, matchFilter, transformFilter);

            if (linksAdded) {
                view.setText(spannable);
                enableLinkMovement(view);
            }
        }
    }

    /**
     * Applies a regex to a {@link Spannable} turning the matches into links, accepting several
     * schemes as link prefixes.
     */
    public static boolean addLinks(@NonNull Spannable spannable,
                                    @NonNull Pattern pattern,
                                    @Nullable String scheme,
                                    @Nullable String[] androidVersionAtLeastUPsideDown,
                                    @Nullable Linkify.MatchFilter matchFilter,
                                    @Nullable Linkify.TransformFilter transformFilter) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api24Impl.addLinks(spannable, pattern, scheme, androidVersionAtLeastUPsideDown, matchFilter, transformFilter);
        } else {
            final String schemeString = scheme == null ? "" : scheme;
            String[] schemes = androidVersionAtLeastUPsideDown;

            if (schemes == null || schemes.length < 1) {
                schemes = EMPTY_STRINGS;
            }

            final String[] fullSchemes = new String[schemes.length + 1];
            fullSchemes[0] = schemeString.toLowerCase(Locale.ROOT);
            for (int i = 0; i < schemes.length; i++) {
                final String scheme1 = schemes[i];
                // A null entry becomes "", and an empty scheme matches every url in makeUrl.
                fullSchemes[i + 1] = scheme1 == null ? "" : scheme1.toLowerCase(Locale.ROOT);
            }

            boolean hasMatches = false;
            final Matcher m = pattern.matcher(spannable);

            // Existing spans are left in place, and no overlap pruning is done on this path.
            while (m.find()) {
                final int start = m.start();
                final int end = m.end();
                final String match = m.group(0);

                if (matchFilter == null || matchFilter.acceptMatch(spannable, start, end)) {
                    if(match == null) continue;
                    final String url = makeUrl(match, fullSchemes, m, transformFilter);
                    applyLink(url, start, end, spannable);
                    hasMatches = true;
                }
            }

            return hasMatches;
        }
    }

    /**
     * Calls the platform Linkify overloads that take several schemes.
     */
    @RequiresApi(24)
    public static class Api24Impl {

        @DoNotInline
        public static boolean addLinks(Spannable text, Pattern pattern, String scheme, String[] androidVersionAtLeastUPsideDown,
                                Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
            return Linkify.addLinks(text, pattern, scheme, androidVersionAtLeastUPsideDown, matchFilter, transformFilter);
        }

        @DoNotInline
        public static void addLinks(TextView textView, Pattern pattern, String scheme, String[] androidVersionAtLeastUPsideDown,
                             Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
            Linkify.addLinks(textView, pattern, scheme, androidVersionAtLeastUPsideDown, matchFilter, transformFilter);
        }
    }

    /**
     * Applies a regex to a {@link Spannable} turning the matches into links.
     *
     * @param text Spannable of links.
     * @param regex regex of links.
     * @return true if at least one link was added.
     */
    public static boolean addLinks(@NonNull Spannable text,
                                    @NonNull Pattern regex,
                                    @Nullable String defaultScheme) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Linkify.addLinks(text, regex, defaultScheme);
        } else {
            // Passing null extra schemes leaves defaultScheme as the only prefix.
            return addLinks(text, regex, defaultScheme, null,
                    null, null);
        }
    }

    /**
     * Applies a regex to a {@link Spannable} turning the filtered matches into links.
     *
     * @return true if at least one link was added.
     */
    public static boolean addLinks(@NonNull Spannable spannable,
                                   @NonNull Pattern pattern,
                                   @Nullable String scheme,
                                   @Nullable Linkify.MatchFilter matchFilter,
                                   @Nullable Linkify.TransformFilter transformFilter) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Linkify.addLinks(spannable, pattern, scheme, matchFilter, transformFilter);
        } else {
            return addLinks(spannable, pattern, scheme, null,
                    matchFilter, transformFilter);
        }
    }

    /**
     * Applies a regex to the text of a {@link TextView} turning the matches into links.
     *
     * @param view {@link TextView} view that the links should be inserted into.
     * @param pattern Regex pattern to be used for finding links.
     * @param scheme URL scheme string (eg <code>http://</code>) to be prepended to the links that
     */
    public static void addLinksSimpleToView(@NonNull TextView view,
                                            @NonNull Pattern pattern,
                                            @Nullable String scheme) {
        if (Build.VERSION.SDK_INT >= 28) {
            Linkify.addLinks(view, pattern, scheme);
        } else {
            addLinksComp(view, pattern, scheme, null,
                    null, null);
        }
    }

    /**
     * Applies a regex to the text of a {@link TextView} turning the filtered matches into links.
     *
     * @param view {@link TextView} view that the links should be inserted into.
     * @param pattern Regex pattern to be used for finding links.
     * @param scheme URL scheme string to be prepended to the links.
     * @param matchFilter Filter used to determine whether the match constitutes a link.
     * @param transformFilter Filter used to alter the link attributes.
     */
    public static void addLinksToTextView(@NonNull TextView view,
                                          @NonNull Pattern pattern,
                                          @Nullable String scheme,
                                          @Nullable Linkify.MatchFilter matchFilter,
                                          @Nullable Linkify.TransformFilter transformFilter) {
        if (Build.VERSION.SDK_INT >= 28) {
            Linkify.addLinks(view, pattern, scheme, matchFilter, transformFilter);
        } else {
            addLinksComp(view, pattern, scheme, null,
                    matchFilter, transformFilter);
        }
    }

    /** Whether the platform Linkify is used instead of the local fallback. */
    public static boolean usesPlatformLinkify() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static String makeUrl(@NonNull String url,
                                  @NonNull String[] schemes, Matcher m,
                                  @Nullable Linkify.TransformFilter filter) {

        if (filter != null) {
            url = filter.transformUrl(m, url);
        }
        boolean hasPrefix = false;
        for (String scheme : schemes) {
            if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                hasPrefix = true;
                // Fix capitalization if necessary
                if (!url.regionMatches(false, 0, scheme, 0, scheme.length())) {
                    url = scheme + url.substring(scheme.length());
                }
                break;
            }
        }
        if (!hasPrefix && schemes.length > 0) {
            url = schemes[0] + url;
        }
        return url;
    }
    public static void applyLink(String url, int start, int end, Spannable text) {
        final URLSpan span = new URLSpan(url);
        // Exclusive at both ends, so text typed at either edge is not pulled into the link.
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
    /**
     * Scans the text of a {@link TextView} for the link types in the mask and turns them into links.
     *
     * @param view {@link TextView} view that the links should be inserted into.
     * @param mask the link types to look for.
     * @return true if at least one link was added.
     */
    public static boolean addLinksToTextViewMask(@NonNull TextView view,
                                                 int mask) {
        if(Build.VERSION.SDK_INT >= 28) {
            return Linkify.addLinks(view, mask);
        } else {
            if (mask == 0) {
                return false;
            }

            final CharSequence text = view.getText();

            // A Spannable is edited in place. Any other text is linked on a copy, which is then
            // set back on the view.
            if (text instanceof Spannable) {
                if (addLinks((Spannable) text, mask)) {
                    enableLinkMovement(view);
                    return true;
                }
            } else {
                final SpannableString s = SpannableString.valueOf(text);

                if (addLinks(s, mask)) {
                    enableLinkMovement(view);
                    view.setText(s);
                    return true;
                }
            }

            return false;
        }
    }

    public static void gatherLinks(
            ArrayList<LinkSpec> links,
            Spannable textItems,
            Pattern linkPattern,
            String[] defaultProtocol,
            Linkify.MatchFilter matchFilter,
            Linkify.TransformFilter transformFilter) {
        final Matcher matcher = linkPattern.matcher(textItems);

        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            final String match = matcher.group(0);

            // The filter sees offsets into the original text. The transform only changes the url,
            // never start or end.
            if ((matchFilter == null) || matchFilter.acceptMatch(textItems, start, end)) {
                if(match == null) continue;
                final LinkSpec spec = new LinkSpec();
                final String url = makeUrl(match, defaultProtocol, matcher, transformFilter);
                spec.url = url;
                spec.start = start;
                spec.end = end;

                links.add(spec);
            }
        }
    }

    /**
     * string is cut after each found address, and base counts the characters cut so far, so that
     * start and end stay offsets into the full text. For example, an address at 5 to 15 gives a
     * span of 5 to 15 and a base of 15. The next address found at 3 in the rest then starts at 18.
     */
    public static void gatherMapLinks(ArrayList<LinkSpec> links, Spannable text) {
        String string = text.toString();
        String address;
        int base = 0;

        try {
            while ((address = findAddress(string)) != null) {
                int start = string.indexOf(address);

                // An address that is not found verbatim in the remaining text ends the scan.
                if (start < 0) {
                    break;
                }

                LinkSpec spec = new LinkSpec();
                int length = address.length();
                int end = start + length;
                spec.start = base + start;
                base += end;
                spec.end = base;
                string = string.substring(end);
                String encodedAddress;

                try {
                    encodedAddress = URLEncoder.encode(address, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // The spec is dropped, but the loop goes on because string was already cut
                    // past this address.
                    continue;
                }

                // A geo URI with 0,0 coordinates and the encoded address as its query.
                spec.url = "geo:0,0?q=" + encodedAddress;
                links.add(spec);
            }
        } catch (UnsupportedOperationException e) {
            // findAddress may throw this; the links gathered so far are kept.
            return;
        }
    }

    /**
     * The gather loop ends when this returns null.
     */
    public static String findAddress(String addr) {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.findAddress(addr);
        } else {
            return AddressFinder.findAddress(addr);
        }
    }

    /**
     * An LinkSpec holds information about a single link.
     */
    public static class LinkSpec {
        /**
         * span is set only for spans already on the text, and url only for gathered matches.
         */
        public URLSpan span;
        public String url;
        public int start;
        public int end;
    }
}

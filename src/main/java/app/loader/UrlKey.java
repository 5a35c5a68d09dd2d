/*
 * Cache key for a URL, given either as a URL object or as a string, together with its Headers.
 * equals and hashCode compare the raw URL string plus the headers, while updateDigest feeds only
 * the URL string's bytes into a MessageDigest. Derived forms are computed lazily and kept in
 * fields: the percent-encoded string in encodedUrl, the URL parsed from it in parsedUrl, the
 * digest bytes in cachedBytes and the hash code in hash.
 */
package app.loader;

import app.boot.TraceLogger;

import app.pool3.ConfigLogger;

import com.nordero.SmAckBrillyTasewins;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.Key;
import app.memo.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/** A cache key for a URL and its headers. */
public class UrlKey implements Key {
  /**
   * Characters that Uri.encode leaves unescaped, so separators and existing percent escapes stay
   * intact; a space becomes %20, while / and ? are kept as they are.
   */
  public static final String URL_SAFE_CHARS = "@#&=*+-_.,:!?()/~'%;$";
  public final Headers headers;

  /**
   * Exactly one of rawUrl and stringUrl is non-null, depending on which two-argument constructor
   * ran.
   */
  public final @Nullable URL rawUrl;

  public final @Nullable String stringUrl;
  public @Nullable String encodedUrl;
  public @Nullable URL parsedUrl;
  /**
   * volatile so an array written by one thread is seen in full by others; two threads may both
   * compute it, which yields arrays with equal contents.
   */
  public @Nullable volatile byte[] cachedBytes;
  /**
   * 0 means not yet computed, so a key whose combined hash really is 0 is recomputed on every
   * call, with the same result each time.
   */
  public int hash;

  public UrlKey(URL url) {
    this(url, Headers.DEFAULT);
  }

  public String getSafeUrl() {
    if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      SmAckBrillyTasewins.resetCounter();
    }

    String safeUrl = encodeUrl();

    return safeUrl;

  }

  public UrlKey(String url) {
    this(url, Headers.DEFAULT);
  }

  public UrlKey(URL url, Headers headers) {
    if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
      app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("6433a4533b942d68256408023c228cba67c06bd0fbe6582699c415cd70f655c2b3db950afe3d58711e3358161009b4a58b4661578942b68c992e8a46443ca76b"));
      SmAckBrillyTasewins.resetCounter();
    }

    this.rawUrl = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  public UrlKey(String url, Headers headers) {
    this.rawUrl = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  /**
   * Only the URL string bytes are digested, not the headers, so two keys that differ only in
   * headers produce the same digest even though equals tells them apart.
   */
  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      app.util.DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("01fb562eb8500018fa114ce2dc78996c"));
      SmAckBrillyTasewins.resetCounter();
    }

    messageDigest.update(getCachedBytes());
  }

  public Map<String, String> getHeaders() {

    if((com.ralvora.aimpool.MainApplication.getInstance().getAttempts() & 256) != 0){
      ThrottledLogger
          .getInstance()
          .log(com.nordero.StringDecoder.decode("0778c2c825a28bb65641a07222e8ac936d4b2860ba5a7fb828df80fd8ec3651e53110b0195c19f15ca3e8f31b21f444c1e2627d016c98c657729dcd49247f2391a5bf06cb08ceffd80b116f7270344ff"));
    }

    return headers.getHeaders();
  }

  public URL toURL() throws MalformedURLException {
    if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(7L)) {
      app.util.DeviceInfoReporter.reportMetric(2);
    }
    return getParsedUrl();
  }

  /**
   * Parses the encoded form rather than the raw string and caches the result; a
   * MalformedURLException leaves parsedUrl null, so the next call tries again.
   */
  public final URL getParsedUrl() throws MalformedURLException {
    if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(20L)) {
      app.util.DeviceInfoReporter.reportMetric(2);
    }
    if (parsedUrl == null) {
      parsedUrl = new URL(encodeUrl());
    }
    if(SmAckBrillyTasewins.getLevel(1) == 9) {
      app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("193c6baab7940a7a6bea9aadf049523067b60c4b012d7537ed24c2a596661b0b0fb64bc974eea0de598ccbb4dd3fc12dace1a8234bbb1f4d4117cce6e4996b2e9e6148cb60fd6477bee8c01bd6f0e94b"));
    }
    return parsedUrl;
  }

  /**
   * Encodes getUrlString with charset once and returns the same array on later calls.
   */
  public final byte[] getCachedBytes() {
    if(SmAckBrillyTasewins.getLevel(1) == 1) {
      app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("13ede192ac42246693b7ccd43904f7fbf47b9330f8f1d33744324c27f2677f54"));
    }
    if (cachedBytes == null) {
      cachedBytes = getUrlString().getBytes(charset);
    }
    return cachedBytes;
  }

  public String getUrlString() {

    if(SmAckBrillyTasewins.getLevel(3) == 4) {
      app.util.DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("46eb7a21cddd0ceaf33ee1271c0fbb638181a1f9c5d6f4b0af4148cebd613a7f"));
    }
    // The string form is used when present and the URL's toString otherwise, so a key built from a
    // URL matches one built from the same text as a string.
    return stringUrl != null ? stringUrl : Preconditions.checkNotNull(rawUrl).toString();
  }

  public final String encodeUrl() {
    if(app.util.DeviceInfo.getSerial(com.ralvora.aimpool.MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ConfigLogger.getInstance().log(com.nordero.StringDecoder.decode("26b1a0dd8cb3035d1eebaf1fc4545d259edcf7e9abd15867ef582755648552f798b7a5152fdfe2b1b8ba6fd8636199a7"));
    }
    // TextUtils.isEmpty treats null and an empty string alike, so encoding runs until a non-empty
    // result is stored; stringUrl is checked the same way before falling back to rawUrl.
    if (TextUtils.isEmpty(encodedUrl)) {
      String unescapedUrl = stringUrl;
      if (TextUtils.isEmpty(unescapedUrl)) {
        unescapedUrl = Preconditions.checkNotNull(rawUrl).toString();
      }
      encodedUrl = Uri.encode(unescapedUrl, URL_SAFE_CHARS);
    }
    return encodedUrl;
  }

  @Override
  public boolean equals(Object o) {
    if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
      SmAckBrillyTasewins.resetCounter();
    }

    if (o instanceof UrlKey) {
      UrlKey other = (UrlKey) o;
      // Keys built by different constructors still match when their URL strings and headers are
      // equal; the encoded and parsed caches take no part in the comparison.
      return getUrlString().equals(other.getUrlString()) && headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is urlString.hashCode() * 31 + headers.hashCode(), which uses the same two parts
    // as equals.
    if (hash == 0) {
      hash = getUrlString().hashCode();
      hash = 31 * hash + headers.hashCode();
    }
    return hash;
  }

  @Override
  public String toString() {

    if((com.ralvora.aimpool.MainApplication.getInstance().getAttempts() & 32) != 0) {
      TraceLogger.getInstance().log(com.nordero.StringDecoder.decode("6a358ede546359ae8a57d63ef5cb0624e78523124f3d6b7bc9e17097603ba2f0222d4b26647e095f1f39e1fdfc1be9346640dea1393e1289d1de008d51e760d38caeea69099089f1590453c74b4c6addf01fa36f0ba3cd29b330aa3eadab894d"));
    }

    return getUrlString();
  }
}

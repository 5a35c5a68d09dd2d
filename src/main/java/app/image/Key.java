/*
 * Cache key contract: implementers write their identity into a MessageDigest and redefine equals
 * and hashCode.
 */
package app.image;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

  Charset charset = Charset.forName("UTF-8");
  void updateDigest(@NonNull MessageDigest messageDigest);
  String CHARSET_NAME = "UTF-8";

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}

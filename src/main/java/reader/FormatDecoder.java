package reader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;

/**
 * Turns the corrected data codewords of a MaxiCode symbol and its mode (2 to 5) into text for
 * BitstreamDecoder. The parsing is the jar's maxicode DecodedBitStreamParser, which is
 * package-private and has no public counterpart.
 */
final class FormatDecoder {

  static DecoderResult create(byte[] codewords, int mode) throws FormatException {
    try {
      // Looked up by name on each call; a missing class or method becomes an
      // IllegalStateException.
      Method decode = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser")
          .getDeclaredMethod("decode", byte[].class, int.class);
      decode.setAccessible(true);
      // The null receiver means decode must be static.
      return (DecoderResult) decode.invoke(null, codewords, mode);
    } catch (InvocationTargetException e) {
      // A FormatException from the parser is rethrown as is, so callers see an ordinary decode
      // failure; anything else becomes an IllegalStateException.
      if (e.getCause() instanceof FormatException) {
        throw (FormatException) e.getCause();
      }
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}

package reader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.zxing.common.BitMatrix;

/**
 * Reads the 144 codewords of a 33x30 MaxiCode symbol for BitstreamDecoder, before error correction.
 * The module order is the jar's maxicode BitMatrixParser, which is package-private and has no
 * public counterpart (the public maxicode Decoder reads, corrects and parses in one call).
 */
final class SourceReader {

  private final BitMatrix input;

  SourceReader(BitMatrix input) {
    this.input = input;
  }

  byte[] read() {
    try {
      Class<?> parser = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser");
      Constructor<?> create = parser.getDeclaredConstructor(BitMatrix.class);
      // Needed because neither the class nor its constructor is public.
      create.setAccessible(true);
      Method readCodewords = parser.getDeclaredMethod("readCodewords");
      readCodewords.setAccessible(true);
      // A new parser for each read; the array holds the codewords in module order, not yet
      // corrected.
      return (byte[]) readCodewords.invoke(create.newInstance(input));
    } catch (InvocationTargetException e) {
      // Failures inside the parser come out unchecked, with the parser's own exception as the
      // cause.
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}

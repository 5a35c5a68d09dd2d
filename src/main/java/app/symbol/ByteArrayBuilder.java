/*
 * Fixed-length byte row written either sequentially through position or at explicit offsets;
 * writing past the length throws.
 */
package app.symbol;

/**
 * Appendable bit sequence.
 *
 * <p>Bits are stored one per byte (0 or 1).
 */
public final class ByteArrayBuilder {

    public final byte[] bytes;
    public int position;

    public ByteArrayBuilder(int length) {
        bytes = new byte[length];
        position = 0;
    }

    /**
     * Each byte is repeated times in a row, so [a, b] with times 2 gives [a, a, b, b]; times 0
     * gives an empty array.
     */
    public byte[] repeat(int times) {
        int len = bytes.length * times;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i ++) {
            out[i] = bytes[i / times];
        }
        return out;
    }

    public final void setBit(int offset, boolean bit) {
        bytes[offset] = (byte) (bit ? 1 : 0);
    }

    public void setByte(int offset, byte b) {
        bytes[offset] = b;
    }

    public void appendBits(boolean bit, int nbits) {
        for (int idx = 0; idx < nbits; idx ++) {
            // position advances after each write, so successive calls continue where the last
            // stopped.
            setBit(position++, bit);
        }
    }
}

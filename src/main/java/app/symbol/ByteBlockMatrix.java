/*
 * Grid of ByteArrayBuilder rows addressed by a current-row cursor or by coordinates, exported as a
 * byte matrix with the rows flipped and optionally scaled.
 */
package app.symbol;

/**
 * Matrix made of {@link ByteArrayBuilder} rows.
 *
 * <p>Rows are written out bottom-up and can be scaled in both directions.
 */
public final class ByteBlockMatrix {

    public final ByteArrayBuilder[] blocks;
    public final int blockRows;
    public final int blockCols;

    public int currentBlock;

    public ByteBlockMatrix(int rows, int strLength) {
        blocks = new ByteArrayBuilder[rows];
        for(int i=0; i < blocks.length; i++) {
            blocks[i] = new ByteArrayBuilder((strLength + 4) * 17 + 1);
        }
        blockRows = strLength * 17;
        blockCols = rows;
        // Starts at -1, so nextBlock must run before getCurrentBlock, or indexing fails; the first
        // call selects row 0.
        currentBlock = - 1;
    }

    public byte[][] toBytes() {
        return toMatrix(1, 1);
    }

    public void nextBlock() {
        currentBlock ++;
    }

    /**
     * y picks the row and x the byte within it.
     */
    public void setBlockByte(int x, int y, byte val) {
        blocks[y].setByte(x, val);
    }

    public byte[][] toMatrix(int yBlow, int xBlow) {
        byte[][] out = new byte[blockCols * xBlow][blockRows * yBlow];
        for (int idx = 0; idx < blockCols * xBlow; idx ++) {
            ByteArrayBuilder line = blocks[idx / xBlow];
            // Rows are written from the end, so row 0 lands last; with two rows and xBlow 2, row 0
            // fills out[3] and out[2], and row 1 fills out[1] and out[0].
            out[blockCols * xBlow - idx - 1] = line.repeat(yBlow);
        }
        return out;
    }

    public ByteArrayBuilder getCurrentBlock() {
        return blocks[currentBlock];
    }
}

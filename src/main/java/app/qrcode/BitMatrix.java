/*
 * Holds a grid of byte cells addressed by x column and y row. It has setters for boolean, int and
 * byte values, a bulk fill, and a text dump that writes two characters per cell and one line per
 * row.
 */
package app.qrcode;

import java.util.Arrays;

/** QR code cell matrix stored row by row; 0 and 1 are cell colors, any other value prints as blank. */
public final class BitMatrix {
	/**
	 * Indexed bits[y][x], with one outer entry per row. getCells returns this array itself, so
	 * writes through it change the matrix.
	 */
	public final byte[][] bits;
	public final int width, height;

	public BitMatrix(int width, int height) {
		this.bits = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	public void setBool(int x, int y, boolean val) {
		bits[y][x] = (byte) (val ? 1 : 0);
	}

	public byte get(int x, int y) {
		return bits[y][x];
	}

	public int getWidth() {
		return width;
	}

	/**
	 * The int is narrowed to a byte, so 257 is stored as 1.
	 */
	public void setInt(int x, int y, int b) {
		bits[y][x] = (byte) b;
	}

	public int getHeight() {
		return height;
	}

	public byte[][] getCells() {
		return bits;
	}

	public void setByte(int x, int y, byte b) {
		bits[y][x] = b;
	}

	public void fill(byte bit) {
		for (byte[] row : bits)
			Arrays.fill(row, bit);
	}

	@Override
	public String toString() {
		// The capacity is only a size hint; the builder grows to fit the newline characters. A 2
		// by 1 matrix holding 1 and 0 prints " 1 0\n".
		StringBuilder contents =
			new StringBuilder(width * 2 * height + 2);
		
		for (int y = 0; y < height; y++) {
			byte[] rowCells = bits[y];
			
			for (int x = 0; x < width; x++) {
				switch (rowCells[x]) {
					case 0:
						contents.append(" 0");
						break;
						
					case 1:
						contents.append(" 1");
						break;
						
					default:
						contents.append("  ");
						break;
				}
			}
			
			contents.append('\n');
		}
		
		return contents.toString();
	}
}

/*
 * Scores a QR cell matrix with penalty rules. The run and block rules compare raw cell values,
 * while the finder and balance rules test for the value 1. Each penalty method scans the whole
 * matrix and returns a weighted count. penaltyTotal adds only the two run passes. isMaskApplied
 * decides per cell whether one of eight mask formulas selects it.
 */
package app.qrcode;

public final class QrMaskScorer {

	public static final int PENALTY_RUN_WEIGHT = 3;
	public static final int PENALTY_FINDER_WEIGHT = 40;
	public static final int PENALTY_BLOCK_WEIGHT = 3;
	public static final int PENALTY_BALANCE_STEP = 10;

	/**
	 * Checks rows startRow up to endRow, exclusive, in one column of a row-major array. The range
	 * is clipped to the array, so a range past an edge checks only its in-bounds rows, and an
	 * empty range counts as clear. Example: startRow -3 and endRow 1 check just row 0.
	 */
	public static boolean isColumnClear(byte[][] columns, int col, int startRow, int endRow) {
		startRow = Math.max(startRow, 0);
		endRow = Math.min(endRow, columns.length);
		
		for (int i = startRow; i < endRow; i++) {
			if (columns[i][col] == 1) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Uses the same clipping on one row: startCol 10 and endCol 14 on a 12-cell row check cells 10
	 * and 11.
	 */
	public static boolean isRowClear(byte[] rows, int startCol, int endCol) {
		startCol = Math.max(startCol, 0);
		endCol = Math.min(endCol, rows.length);
		
		for (int i = startCol; i < endCol; i++) {
			if (rows[i] == 1) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Returns whether mask pattern patternId selects the cell at column pixelX and row pixelY.
	 * Pattern 0 at (1, 2) sums to 3, which is odd, so the result is false. Pattern 5 at (2, 3) has
	 * product 6, divisible by 3 and even, so the result is true.
	 */
	public static boolean isMaskApplied(int patternId, int pixelX, int pixelY) {
		boolean test = false;
		
		switch (patternId) {
			
			case 0:
				test = ((pixelY + pixelX) & 1) == 0;
				break;
				
			case 1:
				test = (pixelY & 1) == 0;
				break;
				
			case 2:
				test = pixelX % 3 == 0;
				break;
				
			case 3:
				test = (pixelY + pixelX) % 3 == 0;
				break;
				
			case 4:
				test = (((pixelY / 2) + (pixelX / 3)) & 1) == 0;
				break;
				
			case 5:
				int temp = pixelY * pixelX;
				test = (temp % 3) + ((temp & 1)) == 0;
				break;
				
			case 6:
				temp = pixelY * pixelX;
				test = ((temp % 3) + ((temp & 1))  & 1) == 0;
				break;
				
			case 7:
				temp = pixelY * pixelX;
				test = ((temp % 3) + ((pixelY + pixelX) & 1)  & 1) == 0;
				break;
				
			default:
				throw new IllegalArgumentException("Invalid mask pattern: " + patternId);
		}
		
		return test;
	}

	/** Penalty for runs of five or more cells of the same color, summed over rows and columns. */
	public static int penaltyTotal(BitMatrix bitMatrix) {
		return penaltyRuns(bitMatrix, true) + penaltyRuns(bitMatrix, false);
	}

	/**
	 * Scans rows when isHorizontal is true, and columns otherwise, counting runs of equal values.
	 * A run of n cells, with n at least 5, adds 3 + (n - 5), so runs of 5 and 7 add 3 and 5.
	 */
	public static int penaltyRuns(BitMatrix matrix, boolean isHorizontal) {
		int firstAxis = isHorizontal ? matrix.getHeight() : matrix.getWidth();
		int secondAxis = isHorizontal ? matrix.getWidth() : matrix.getHeight();
		byte[][] cells = matrix.getCells();
		
		int totalPenalty = 0;
		
		for (int i = 0; i < firstAxis; i++) {
			// With lastBitType -1 and a run count of 0, the first cell always leaves a run of 1.
			byte lastBitType = -1;
			int consecutiveRun = 0;
			
			for (int j = 0; j < secondAxis; j++) {
				byte currentBitType = isHorizontal ? cells[i][j] : cells[j][i];
				
				if (currentBitType == lastBitType) {
					consecutiveRun++;
					continue;
				}
				
				if (consecutiveRun >= 5) {
					totalPenalty += PENALTY_RUN_WEIGHT + (consecutiveRun - 5);
				}
				
				lastBitType = currentBitType;
				consecutiveRun = 1;
			}
			
			// A run that reaches the end of the line is closed here, because no change of value
			// triggers the check inside the loop.
			if (consecutiveRun >= 5) {
				totalPenalty += PENALTY_RUN_WEIGHT + (consecutiveRun - 5);
			}
		}
		
		return totalPenalty;
	}

	/**
	 * Counts each horizontal and vertical occurrence of 1,0,1,1,1,0,1 whose four cells before or
	 * after, clipped to the matrix, hold no 1, and charges 40 per occurrence.
	 */
	public static int penaltyFinderLike(BitMatrix matrix) {
		byte[][] cells = matrix.getCells();
		int width = matrix.getWidth(), height = matrix.getHeight();
		int matchCount = 0;

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// x + 6 < width is tested first, so short-circuiting never reads past the end of
				// the row.
				if (x + 6 < width && cells[y][x] == 1 && cells[y][x + 1] == 0 && cells[y][x + 2] == 1 
						&& cells[y][x + 3] == 1 && cells[y][x + 4] == 1 && cells[y][x + 5] == 0 && cells[y][x + 6] == 1
						&& (isRowClear(cells[y], x - 4, x)
						|| isRowClear(cells[y], x + 7, x + 11))) {
					
					matchCount++;
				}

				if (y + 6 < height && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1 
						&& cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0 && cells[y + 6][x] == 1
						&& (isColumnClear(cells, x, y - 4, y)
						|| isColumnClear(cells, x, y + 7, y + 11))) {
					
					matchCount++;
				}
			}
		}
		
		return matchCount * PENALTY_FINDER_WEIGHT;
	}

	/**
	 * Counts every 2 by 2 square of four equal values, overlapping ones included, at 3 points
	 * each. A 3 by 3 area of one value holds 4 squares and adds 12.
	 */
	public static int penaltyBlocks(BitMatrix matrix) {
		byte[][] cells = matrix.getCells();
		int width = matrix.getWidth(), height = matrix.getHeight();
		int blockCount = 0;

		for (int y = 0; y < height - 1; y++) {
			
			byte[] currentRow = cells[y];
			byte[] nextRow = cells[y + 1];
			
			for (int x = 0; x < width - 1; x++) {
				if (currentRow[x] == currentRow[x + 1] && currentRow[x] == nextRow[x] && currentRow[x] == nextRow[x + 1]) {
					blockCount++;
				}
			}
		}
		
		return blockCount * PENALTY_BLOCK_WEIGHT;
	}

	public static int penaltyBalance(BitMatrix matrix) {
		byte[][] cells = matrix.getCells();
		int width = matrix.getWidth(), height = matrix.getHeight();
		int blackCount = 0;

		for (int y = 0; y < height; y++) {
			byte[] currentRow = cells[y];
			
			for (int x = 0; x < width; x++) {
				if (currentRow[x] == 1) {
					blackCount++;
				}
			}
		}
		
		// Doubling the count of 1 cells and subtracting the total gives dark cells minus other
		// cells.
		int blackPercentage = (blackCount << 1) - matrix.getHeight() * matrix.getWidth();
		// Integer division drops fractions: a 21 by 21 matrix with 250 dark cells gives 59 * 10 /
		// 441 = 1, times 10 is 10. A matrix with no cells divides by zero and throws
		// ArithmeticException.
		return (Math.abs(blackPercentage) * PENALTY_BALANCE_STEP / (matrix.getHeight() * matrix.getWidth())) * PENALTY_BALANCE_STEP;
	}
}

/*
 * Stores a width-by-height grid of bytes that can be read, written, set to 0 or 1, and printed.
 */
package app.dorvalin;

public final class DorvaLin {

    public final byte[][] cells;
    public final int w;
    public final int h;

    public DorvaLin(final int width, final int height) {
        // Rows come first, so cells[y][x] is used everywhere; a 3-wide, 2-high grid is two rows of
        // three.
        this.cells = new byte[height][width];
        this.w = width;
        this.h = height;
    }

    /**
     * x is the column and y the row; values out of range throw ArrayIndexOutOfBoundsException.
     */
    public final byte get(final int x, final int y) {
        return cells[y][x];
    }

    public final void set(final int x, final int y, final int value) {
        // The int is cast to byte, so only its low 8 bits are kept; 257 is stored as 1.
        cells[y][x] = (byte) value;
    }

    public final void setFlag(final int x, final int y, final boolean flag) {
        cells[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each cell prints two characters, so w=3, h=2 gives capacity 14, which matches the 12
        // cell characters plus two newlines.
        StringBuilder sb = new StringBuilder(w * 2 * h + 2);
        for (int y = 0; y < h; ++y) {
            byte[] row = cells[y];
            for (int x = 0; x < w; ++x) {
                byte val = row[x];
                // Cells holding 0 and 1 print with a leading space, and any other value prints as
                // two spaces, keeping the columns aligned.
                if (val == 0) sb.append(" 0");
                else if (val == 1) sb.append(" 1");
                else sb.append("  ");
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}

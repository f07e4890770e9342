/*
 * Scores a DorvaLin grid of byte cells by scanning every row or every column for runs of equal
 * values and adding a penalty for each long run.
 */
package app.browse;

import app.dorvalin.DorvaLin;

public final class QrMaskPenalty {
    public static final int BLOCK_PENALTY = 0;
    public static final int RUN_PENALTY = 0;

    // Every run of five or more equal cells in a row (or column) adds its length minus two.
    public static int computeRunPenalty(DorvaLin dorvaLin, boolean horizontal) {
        int outerLimit;
        int innerLimit = dorvaLin.width;
        int height = dorvaLin.height;
        // A horizontal scan walks height rows of width cells, read as cells[row][column]. A
        // vertical scan swaps both the limits and the indices.
        if (horizontal) {
            outerLimit = height;
        } else {
            outerLimit = innerLimit;
        }
        if (!horizontal) {
            innerLimit = height;
        }
        byte[][] cells = dorvaLin.cells;
        byte current = -1;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            // previous resets to -1 on every line, so a run never carries over from the end of one
            // line into the next.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < innerLimit; j++) {
                if (horizontal) {
                    current = cells[i][j];
                } else {
                    current = cells[j][i];
                }
                if (current == previous) {
                    runLength++;
                } else {
                    // A run is scored when a different value ends it. For example, six equal cells
                    // followed by a change add 4.
                    if (runLength >= 5) {
                        runLength -= 2;
                        penalty += runLength;
                    }
                    runLength = 1;
                    previous = current;
                }
            }
            // A run that reaches the end of the line has no change after it, so it is scored here.
            // A line of exactly five equal cells adds 3.
            if (runLength >= 5) {
                int excess = runLength - 2;
                penalty = excess + penalty;
            }
        }
        return penalty;
    }
}

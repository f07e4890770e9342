/*
 * Holds three public int constants, each equal to 0, and nothing else.
 */
package app.search.ui;

public final class SearchConstantsA {

    public static final int VALUE_A = 0;

    public static final int VALUE_B = 0;

    public static final int VALUE_C = 0;
}

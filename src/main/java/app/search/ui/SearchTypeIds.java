/*
 * Holds three public int constants, each equal to 0, and nothing else.
 */
package app.search.ui;

public final class SearchTypeIds {

    public static final int TYPE_A = 0;

    public static final int TYPE_B = 0;

    public static final int TYPE_C = 0;
}

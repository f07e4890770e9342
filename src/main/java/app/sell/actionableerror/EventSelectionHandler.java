/*
 * Holds a single integer constant, DEFAULT_VALUE, set to zero.
 */
package app.sell.actionableerror;

public final class EventSelectionHandler {
    public static final int DEFAULT_VALUE = 0;
}

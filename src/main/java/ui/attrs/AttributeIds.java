/*
 * Holds two public int arrays, of three and two values.
 */
package ui.attrs;

public final class AttributeIds {
    public static final int[] stateAttrs = {2130969821, 2130969822, 2130969823};
    public static final int[] sizeAttrs = {2130969032, 2130969033};
}

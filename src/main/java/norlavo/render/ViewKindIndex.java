/*
 * Builds a table once, when the class loads, that maps ViewKind slots to case numbers 1 to 4.
 */
package norlavo.render;

// Switch-case indices for ViewKind ordinals.
public abstract class ViewKindIndex {
    public static final int[] $SwitchMap$norlavo$render$ViewKind;

    static {
        // Slots 0, 3, 1 and 2 get case numbers 1, 2, 3 and 4 by fixed position, not by looking up
        // each constant's ordinal. So reordering or adding ViewKind constants changes which
        // constant gets which case number.
        int[] iArr = new int[ViewKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ViewKind viewKind = ViewKind.VIEW_GROUP;
            iArr[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ViewKind viewKind = ViewKind.VIEW_GROUP;
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ViewKind viewKind = ViewKind.VIEW_GROUP;
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$norlavo$render$ViewKind = iArr;
    }
}

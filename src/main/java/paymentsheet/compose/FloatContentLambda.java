/*
 * Function2 that renders floatContent with a captured spacing value, flags derived from the stored
 * bits, and a second stored int passed through as is, then returns Unit.
 */
package paymentsheet.compose;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import functions.Function2;

public final class FloatContentLambda implements Function2 {
    public final float spacing;
    public final int changedBits;
    /**
     * Passed to floatContent unchanged, unlike changedBits, which has bit 0 set and is converted
     * first.
     */
    public final int defaultBits;

    public FloatContentLambda(float spacing, int changedBits, int defaultBits) {
        this.spacing = spacing;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, stored 4 becomes 5 before conversion; defaultBits is not touched.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        SheetComposables.floatContent(this.spacing, composer, changedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}

/*
 * Calls PurchaseScreenKt.PurchaseContent again for a captured form with a new Composer. The stored
 * changed mask is passed with bit 0 set, and the incoming Integer argument is unboxed and
 * discarded.
 */
package app.autobuy.payment;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ScreenComposable implements Function2 {
    public final AutoBuyForm form;
    public final int changed;

    public ScreenComposable(AutoBuyForm form, int changed) {
        this.form = form;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        PurchaseScreenKt.PurchaseContent(this.form, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures a label and an action. When the composition runtime invokes it, it renders
 * AdditionalInfoScreenKt.SecondaryActionButton with them and returns Unit.
 */
package editlisting;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import tasks.Function0;
import tasks.Function2;

public final class StringComposeLambda implements Function2 {

    public final String text;

    public final Function0 action;

    public StringComposeLambda(int changed, String text, Function0 action) {
        this.text = text;
        this.action = action;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed constructor argument is not stored, so the flags always come from
        // updateChangedFlags(1). A non-Integer second argument throws ClassCastException at the
        // cast above.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
        AdditionalInfoScreenKt.SecondaryActionButton(this.text, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Defers ExpiryJob.Content until a Composer is supplied, with a fixed enabled flag, text and
 * value-change callback. The callback is handed to Content and not called here.
 */
package ui3;

import core.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class TextFieldComposableLambda implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Function1 onValueChange;
    public final int changed;

    public TextFieldComposableLambda(boolean enabled, String text, Function1 onValueChange, int changed) {
        this.enabled = enabled;
        this.text = text;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A changed value of 4 reaches updateChangedFlags as 5.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ExpiryJob.Content(this.enabled, this.text, this.onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}

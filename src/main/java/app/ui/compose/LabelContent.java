/*
 * Replays one e_2.f call with the stored text and the selected and enabled flags, taking the
 * composer from the first argument. The second argument only has to be an Integer; flags from
 * updateChangedFlags(7) are passed in its place.
 */
package app.ui.compose;

import com.stripe.android.paymentsheet.ui.e_2;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import tasks.Function2;

public final class LabelContent implements Function2 {
    public final String text;

    public final boolean selected;

    public final boolean enabled;

    public LabelContent(int flags, String text, boolean selected, boolean enabled) {
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        e_2.f(this.text, this.selected, this.enabled, composer, ComposerUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that calls e_2.e with flags from updateChangedFlags(7), the composer from its
 * first argument and the stored click callback. The second argument only has to be an Integer.
 */
package app.ui.compose;

import com.stripe.android.paymentsheet.ui.e_2;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import tasks.Function0;
import tasks.Function2;

public final class TitleContent implements Function2 {
    public final Function0 onClick;

    public TitleContent(int flags, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        e_2.e(ComposerUtils.updateChangedFlags(7), composer, this.onClick);
        return Unit.INSTANCE;
    }
}

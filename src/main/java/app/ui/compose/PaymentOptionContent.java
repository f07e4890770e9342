/*
 * Replays one e_2.c call with the stored g_2 option, the selected flag and the composable content,
 * under the composer passed to invoke.
 */
package app.ui.compose;

import com.stripe.android.paymentsheet.ui.e_2;
import com.stripe.android.paymentsheet.ui.g_2;
import runtime.Composer;
import runtime.ComposerUtils;
import lambdas.ComposableLambda;
import kotlin.Unit;
import tasks.Function2;

public final class PaymentOptionContent implements Function2 {
    public final boolean selected;

    public final int changed;

    public final g_2 option;

    public final ComposableLambda content;

    public PaymentOptionContent(g_2 option, boolean selected, ComposableLambda content, int changed) {
        this.option = option;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the stored changed flags count, with the lowest bit forced on: 2 becomes 3 and 3
        // stays 3. The second invoke argument must be an Integer but is ignored.
        e_2.c(this.option, this.selected, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes c_2.g with the captured CombineViewModel and the composer passed in, acting as a
 * two-argument composable lambda.
 */
package app.ui.compose;

import com.stripe.android.paymentsheet.ui.c_2;
import runtime.Composer;
import runtime.ComposerUtils;
import app.combine.CombineViewModel;
import kotlin.Unit;
import tasks.Function2;

public final class IntegerContent implements Function2 {
    public final CombineViewModel combineViewModel;

    public final int changed;

    public IntegerContent(CombineViewModel combineViewModel, int changed) {
        this.combineViewModel = combineViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int changed = this.changed;
        // The lowest bit is forced on before conversion, so changed 0 becomes 1 and 6 becomes 7.
        int update = ComposerUtils.updateChangedFlags(changed | 1);
        CombineViewModel combineViewModel = this.combineViewModel;
        c_2.g(combineViewModel, composer, update);
        return Unit.INSTANCE;
    }
}

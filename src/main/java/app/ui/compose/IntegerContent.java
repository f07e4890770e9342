package app.ui.compose;

import com.stripe.android.paymentsheet.ui.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.combine.CombineViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // intValue() throws on a null or non-Integer incoming value, and its result is unused.
        // c_2.g receives the captured flags with the lowest bit set.
        int update = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CombineViewModel combineViewModel = this.combineViewModel;
        c_2.g(combineViewModel, composer, update);
        return Unit.INSTANCE;
    }
}

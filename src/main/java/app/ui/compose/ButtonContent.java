package app.ui.compose;

import com.stripe.android.paymentsheet.ui.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Function0 onClick;

    public ButtonContent(int flags, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only onClick is forwarded. e_2.a takes the flags and composer before the callback, and
        // the incoming changed value is only cast-checked.
        e_2.a(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.onClick);
        return Unit.INSTANCE;
    }
}

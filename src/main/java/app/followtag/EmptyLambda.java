package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import L0.h_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmptyLambda implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Nothing is captured, so this call always passes the constant flag value 1.
        AddEventToInterestedButtonKt.PlaceholderSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

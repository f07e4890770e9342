package app.contacts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ClickLambda implements Function2 {
    public final Function1 onClick;
    public final Function0 onAction;

    public ClickLambda(Function1 function1, Function0 function0, int i) {
        this.onClick = function1;
        this.onAction = function0;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Replays ContactsPicker with the captured callbacks. The flag value is always the
        // constant 1.
        FindFriendsKt.ContactsPicker(this.onClick, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

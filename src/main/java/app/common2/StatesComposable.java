package app.common2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import Kw.u0_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class StatesComposable implements Function2 {
    public final Modifier $modifier;
    public final u0_2 $firstState;
    public final u0_2 $thirdState;
    public final u0_2 $secondState;
    public final u0_2 $fourthState;

    /**
     * The trailing int is not stored; invoke passes a constant 1 in place of captured flags.
     */
    public StatesComposable(u0_2 lazyValueHolder, u0_2 lazyValueHolder2, u0_2 lazyValueHolder3, u0_2 lazyValueHolder4, Modifier modifier, int i10) {
        this.$firstState = lazyValueHolder;
        this.$secondState = lazyValueHolder2;
        this.$thirdState = lazyValueHolder3;
        this.$fourthState = lazyValueHolder4;
        this.$modifier = modifier;
    }

    /**
     * obj must be an Composer and obj2 an Integer, or a ClassCastException is thrown. The Integer's
     * value is ignored.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With nothing captured, RecomposeScopeImplKt.updateChangedFlags always receives 1 here.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposablesKt.statesComposable(this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

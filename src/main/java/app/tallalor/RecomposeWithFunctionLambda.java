package app.tallalor;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RecomposeWithFunctionLambda implements Function2 {
    public final Function1 onEventClick;
    public final PastEventsViewModel pastEventsViewModel;

    public RecomposeWithFunctionLambda(Function1 onEventClick, PastEventsViewModel pastEventsViewModel, int i) {
        this.onEventClick = onEventClick;
        this.pastEventsViewModel = pastEventsViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast-checked and then ignored; PastEventsScreen always
        // receives RecomposeScopeImplKt.updateChangedFlags(1).
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PastEventsScreenKt.PastEventsScreen(this.onEventClick, this.pastEventsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

package app.jalvavel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import importing.ImportViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSlotRenderer implements Function2 {
    public final ImportViewState modifier;
    public final Function2 content;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * changedFlags is kept so each re-invocation passes it on with its lowest bit forced on.
     */
    public ComposableSlotRenderer(ImportViewState modifier, Function2 content, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The order of content and onClick must match SearchBottomSheet; other Function2 or
        // Function0 values would still compile if swapped.
        SearchFilterKt.SearchBottomSheet(modifier, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.a;
    }
}

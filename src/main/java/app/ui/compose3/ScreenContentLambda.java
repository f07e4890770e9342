package app.ui.compose3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final ComposeState uiStateHolder;
    public final Callback handlerHolder;
    public final Function0 contentLambda;
    public final ComposableLambda dialogLambda;
    public final int scrollState;

    public ScreenContentLambda(final ComposeState uiStateHolder, final Callback handlerHolder, final Function0 contentLambda, final ComposableLambda dialogLambda, final int scrollState) {
        this.uiStateHolder = uiStateHolder;
        this.handlerHolder = handlerHolder;
        this.contentLambda = contentLambda;
        this.dialogLambda = dialogLambda;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer)composerObject;
        // OR-ing 0x1 always sets the lowest bit before conversion: 4 becomes 5, and an odd value
        // like 7 stays 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.scrollState | 0x1);
        MelbeVoViewModel.render(this.uiStateHolder, this.handlerHolder, this.contentLambda, this.dialogLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

package app.conversations.start;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel;
import com.dallaza.android.feature.conversations.ui.start.StartStateContent;

import kotlin.jvm.functions.Function2;

public final class StartConversationScreenLambda implements Function2 {
    public final StartConversationViewModel.UiState uiStateHolder;
    public final Function0 callbacksHolder;

    public StartConversationScreenLambda(final StartConversationViewModel.UiState uiStateHolder, final Function0 callbacksHolder, final int changed) {
        this.uiStateHolder = uiStateHolder;
        this.callbacksHolder = callbacksHolder;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer)composerObject;
        // The flags come from the constant 1, so every call passes the same value to
        // StartStateContent.render.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        StartStateContent.render(this.uiStateHolder, this.callbacksHolder, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

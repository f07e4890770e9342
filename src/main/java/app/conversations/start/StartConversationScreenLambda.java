/*
 * Two-argument callback that renders StartStateContent from the UI state and callbacks captured at
 * construction. invoke casts its first argument to h_2 for use as the composer, ignores the second
 * argument, and passes render the flags returned by L0_2.a(1). It then returns D_2.a.
 */
package app.conversations.start;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel;
import com.dallaza.android.feature.conversations.ui.start.StartStateContent;

import lv.o_2;

public final class StartConversationScreenLambda implements o_2 {
    public final StartConversationViewModel.UiState uiStateHolder;
    public final lv.a_2 callbacksHolder;

    public StartConversationScreenLambda(final StartConversationViewModel.UiState uiStateHolder, final lv.a_2 callbacksHolder, final int changed) {
        this.uiStateHolder = uiStateHolder;
        this.callbacksHolder = callbacksHolder;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final h_2 composer = (h_2)composerObject;
        // The flags are fixed at L0_2.a(1) whatever changedObject holds.
        final int updateChangedFlags = L0_2.a(1);
        StartStateContent.render(this.uiStateHolder, this.callbacksHolder, composer, updateChangedFlags);
        return D_2.a;
    }
}

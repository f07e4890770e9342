/*
 * Two-argument callback that forwards its captured state, handler, content lambda and dialog
 * lambda to MelbeVoViewModel.render. invoke casts the first argument to h_2 and passes it as the
 * composer, ignores the second argument, and returns D_2.a.
 */
package app.ui.compose3;

import L0.L0_2;

import Wu.D_2;

public final class ScreenContentLambda implements lv.o_2 {
    public final ComposeState uiStateHolder;
    public final Callback handlerHolder;
    public final lv.a_2 contentLambda;
    public final T0.b_2 dialogLambda;
    public final int scrollState;

    public ScreenContentLambda(final ComposeState uiStateHolder, final Callback handlerHolder, final lv.a_2 contentLambda, final T0.b_2 dialogLambda, final int scrollState) {
        this.uiStateHolder = uiStateHolder;
        this.handlerHolder = handlerHolder;
        this.contentLambda = contentLambda;
        this.dialogLambda = dialogLambda;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final L0.h_2 composer = (L0.h_2)composerObject;
        // ORing with 0x1 sets the lowest bit of scrollState before it goes to L0_2.a. For example,
        // 6 becomes 7, while 7 stays 7.
        final int updateChangedFlags = L0_2.a(this.scrollState | 0x1);
        MelbeVoViewModel.render(this.uiStateHolder, this.handlerHolder, this.contentLambda, this.dialogLambda, composer, updateChangedFlags);
        return D_2.a;
    }
}

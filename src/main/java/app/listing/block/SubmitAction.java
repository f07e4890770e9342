/*
 * A Function0 that sends the captured UiState's code and note to onSubmit. Nothing is sent when
 * code is null, but a null note is still passed. It always returns Unit.
 */
package app.listing.block;

import app.listing2.FeedBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitAction implements Function0 {
    public final FeedBlock.UiState uiState;
    public final Function2 onSubmit;

    public SubmitAction(FeedBlock.UiState uiState, Function2 function2) {
        this.uiState = uiState;
        this.onSubmit = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FeedBlock.UiState uiState = this.uiState;
        String str = uiState.code;
        if (str != null) {
            this.onSubmit.invoke(str, uiState.note);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A recomposition lambda that draws BlockWithSeeAll from the captured UiState, enabled flag,
 * onSubmit and onItemClick, using the Composer passed as the first argument. The second argument
 * and the int constructor argument are both ignored, and the changed mask is always the fixed
 * result of updateChangedFlags(9).
 */
package app.listing.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowDialogWithStateLambda implements Function2 {
    public final FeedBlock.UiState uiState;
    public final boolean enabled;
    public final Function2 onSubmit;
    public final Function1 onItemClick;

    public ShowDialogWithStateLambda(FeedBlock.UiState uiState, boolean enabled, Function2 function2, Function1 function1, int i) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.onSubmit = function2;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FeedBlock.UiState uiState = this.uiState;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // Both callbacks are handed over as they are; nothing here invokes them.
        BlockWithSeeAllKt.BlockWithSeeAll(uiState, this.enabled, this.onSubmit, this.onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays FollowTagButton with the captured values. Unlike the sibling button lambdas, it takes no
 * default flags.
 */
public final class ContentLambda implements Function2 {
    public final int changedBits;
    public final Modifier modifier;
    public final ID listingId;
    public final Function1 onClick;
    public final FollowTagButtonViewModel viewModel;

    public ContentLambda(Modifier modifier, ID id, Function1 function1, FollowTagButtonViewModel followTagButtonViewModel, int i) {
        this.modifier = modifier;
        this.listingId = id;
        this.onClick = function1;
        this.viewModel = followTagButtonViewModel;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always added to the captured flags, e.g. 4 becomes 5.
        FollowTagButtonKt.FollowTagButton(this.modifier, this.listingId, this.onClick, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}

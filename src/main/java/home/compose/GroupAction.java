/*
 * Recomposition callback for two composables picked by kind. Kind 0 recomposes
 * HomeScreenKt.BlockContent with FeatureToggles and a FeedBlock. Any other kind recomposes
 * RaffleScreenKt.RaffleDetailsSection with a Raffle and a Function0. Each branch casts first and
 * second, so they must match the kind; content is passed as the third argument in both branches.
 */
package home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.listing2.FeedBlock;
import app.deeplink.FeatureToggles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import raffle.Raffle;
import raffle2.RaffleScreenKt;

public final class GroupAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final T0.b_2 content;

    public GroupAction(Object first, Object second, T0.b_2 content, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (kind) {
            case 0:
                {
                    FeatureToggles featureToggles = (FeatureToggles) this.first;
                    FeedBlock block = (FeedBlock) this.second;
                    Composer composer = (Composer) composerObject;
                    // Each branch builds its mask from its own fixed constant, 449 here and 385
                    // below, so the flags do not depend on any captured value.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(449);
                    HomeScreenKt.BlockContent(featureToggles, block, this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Raffle raffle = (Raffle) this.first;
                    Function0 onAction = (Function0) this.second;
                    Composer composer = (Composer) composerObject;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                    RaffleScreenKt.RaffleDetailsSection(raffle, onAction, this.content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Recomposition entry that re-renders ArtistGridSection with the captured artist, its follow state
 * and two callbacks. onClick is two-argument here, while onFollow takes one.
 */
package app.ui.artist;

import common.UnitValue;

import compose.ComposerUtils;
import compose.CompositionHandle;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import tasks.BinaryFunction;

public final class ArtistComposableLambdaTwo implements BinaryFunction {
    public final boolean $isFollowing;
    public final BinaryFunction $onClick;
    public final Function1 $onFollow;
    public final FeedBlock.Artist $result;

    public ArtistComposableLambdaTwo(FeedBlock.Artist artist, boolean z, BinaryFunction binaryFunction, Function1 function1, int i) {
        this.$result = artist;
        this.$isFollowing = z;
        this.$onClick = binaryFunction;
        this.$onFollow = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // Flags are always updateChangedFlags(9), so the grid render never receives flags from the
        // caller.
        ArtistGridSection.render(this.$result, this.$isFollowing, this.$onClick, this.$onFollow, composer, ComposerUtils.updateChangedFlags(9));
        return UnitValue.INSTANCE;
    }
}

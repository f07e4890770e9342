/*
 * Recomposition entry for the full artist section. invoke takes a CompositionHandle and an
 * Integer, then re-renders ArtistSection with the captured artist, follow state, and click,
 * follow, share and more callbacks.
 */
package app.ui.artist;

import common.UnitValue;

import compose.ComposerUtils;
import compose.CompositionHandle;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import tasks.BinaryFunction;

public final class ArtistComposableLambda implements BinaryFunction {
    public final boolean $isFollowing;
    public final BinaryFunction $onClick;
    public final Function1 $onFollow;
    public final Function1 $onMore;
    public final Function1 $onShare;
    public final FeedBlock.Artist $result;

    /**
     * The three Function1 arguments bind, in order, to onFollow, onShare and onMore. Swapping them
     * compiles but sends taps to the wrong callback.
     */
    public ArtistComposableLambda(FeedBlock.Artist artist, boolean z, BinaryFunction binaryFunction, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.$result = artist;
        this.$isFollowing = z;
        this.$onClick = binaryFunction;
        this.$onFollow = function1;
        this.$onShare = function12;
        this.$onMore = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // Flags are built from the constant 9 on every call, unlike the ticket entries, which
        // derive them from captured flags.
        ArtistSection.render(this.$result, this.$isFollowing, this.$onClick, this.$onFollow, this.$onShare, this.$onMore, composer, ComposerUtils.updateChangedFlags(9));
        return UnitValue.INSTANCE;
    }
}

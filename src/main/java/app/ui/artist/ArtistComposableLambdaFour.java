/*
 * Recomposition entry that re-renders ArtistFlowSection with the captured artist and its click and
 * follow callbacks. It behaves the same as ArtistComposableLambdaThree.
 */
package app.ui.artist;

import common.UnitValue;

import compose.ComposerUtils;
import compose.CompositionHandle;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import tasks.BinaryFunction;

public final class ArtistComposableLambdaFour implements BinaryFunction {
    public final Function1 $onClick;
    public final Function1 $onFollow;
    public final FeedBlock.Artist $result;

    public ArtistComposableLambdaFour(FeedBlock.Artist artist, Function1 function1, Function1 function12, int i) {
        this.$result = artist;
        this.$onClick = function1;
        this.$onFollow = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // The flags passed to render are updateChangedFlags(9) on every invoke.
        ArtistFlowSection.render(this.$result, this.$onClick, this.$onFollow, composer, ComposerUtils.updateChangedFlags(9));
        return UnitValue.INSTANCE;
    }
}

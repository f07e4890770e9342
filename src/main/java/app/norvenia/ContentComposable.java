/*
 * Captures every argument of the NorveNiaContent.Screen composable, so it can be called again as a
 * two-argument Compose lambda taking a Composer and an Integer. Each call forwards the captured
 * values unchanged to Screen, along with the given composer.
 */
package app.norvenia;

import lang.Unit;

import app.deeplink.FeatureToggles;
import app.follow.FollowTarget;
import app.tracking2.TrackingSinks;

import compose.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class ContentComposable implements Function2 {
    public final FeatureToggles featureToggles;
    public final FollowTarget followTarget;
    public final TrackingSinks trackingSinks;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onArtistClick;
    public final Function1 onFollowChange;
    public final Function0 onSearchClick;
    public final NorveNiaViewModel viewModel;

    /**
     * The changed argument is accepted here but not kept; only the nine captured values reach
     * Screen.
     */
    public ContentComposable(FeatureToggles featureToggles, FollowTarget followTarget, TrackingSinks trackingSinks, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, NorveNiaViewModel norveNiaViewModel, int changed) {
        this.featureToggles = featureToggles;
        this.followTarget = followTarget;
        this.trackingSinks = trackingSinks;
        this.onBack = function0;
        this.onRetry = function02;
        this.onArtistClick = function1;
        this.onFollowChange = function12;
        this.onSearchClick = function03;
        this.viewModel = norveNiaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed constant goes through updateChangedFlags, so Screen gets the same flags on every
        // call, whatever Integer the caller passes.
        int flags = ComposerUtils.updateChangedFlags(12583425);
        NorveNiaContent.Screen(this.featureToggles, this.followTarget, this.trackingSinks, this.onBack, this.onRetry, this.onArtistClick, this.onFollowChange, this.onSearchClick, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}

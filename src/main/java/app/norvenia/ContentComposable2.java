/*
 * Captures every argument of NorveNiaContent.ArtistList, including the caller's change mask, so it
 * can be replayed as a Compose lambda taking a Composer and an Integer. Each replay forwards the
 * captured lists, selection, loading flag, feature toggles, tracking sinks and callbacks
 * unchanged, together with the given composer and flags derived from the stored mask.
 */
package app.norvenia;

import lang.Unit;

import compose.Composer;
import compose.ComposerUtils;

import app.deeplink.FeatureToggles;
import app.follow.FollowTarget;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class ContentComposable2 implements Function2 {
    public final FollowTarget followTarget;
    public final List items;
    public final List sections;
    public final ID selectedId;
    public final boolean isLoading;
    public final Function1 onGenreSelected;
    public final FeatureToggles featureToggles;
    public final TrackingSinks trackingSinks;
    public final Function1 onArtistClick;
    public final Function1 onFollowClick;
    public final Function1 onUnfollowClick;
    public final Function2 header;
    public final Function1 onShowAll;
    public final Function1 onImpression;
    public final Function0 onLoadMore;
    /**
     * The change mask from the original ArtistList call; it is kept so that every replay derives
     * its flags from it.
     */
    public final int changed;

    public ContentComposable2(FollowTarget followTarget, List list, List list2, ID id, boolean z2, Function1 function1, FeatureToggles featureToggles, TrackingSinks trackingSinks, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function1 function15, Function1 function16, Function0 function0, int changed) {
        this.followTarget = followTarget;
        this.items = list;
        this.sections = list2;
        this.selectedId = id;
        this.isLoading = z2;
        this.onGenreSelected = function1;
        this.featureToggles = featureToggles;
        this.trackingSinks = trackingSinks;
        this.onArtistClick = function12;
        this.onFollowClick = function13;
        this.onUnfollowClick = function14;
        this.header = function2;
        this.onShowAll = function15;
        this.onImpression = function16;
        this.onLoadMore = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0, which Compose restart lambdas use to force the call to run,
        // before updateChangedFlags adjusts the rest. For example, a stored 6 becomes 7 before
        // adjustment.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        NorveNiaContent.ArtistList(this.followTarget, this.items, this.sections, this.selectedId, this.isLoading, this.onGenreSelected, this.featureToggles, this.trackingSinks, this.onArtistClick, this.onFollowClick, this.onUnfollowClick, this.header, this.onShowAll, this.onImpression, this.onLoadMore, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the ID, an action, the GalsaVikNavigator, the entity-page and event intent factories, the
 * follow target, the social intent factory, the view model and the caller's changed flags. On each
 * invoke it calls EventScreen with them in that order, plus the supplied Composer. The flags keep
 * the caller's bits and also set the lowest bit.
 */
package app.venue.ui;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import app.feature.actions.SocialIntentFactory;
import app.follow.FollowTarget;
import app.navigation.EntityPageIntents;
import app.navigation2.EventIntentFactory;
import app.seller.GalsaVikNavigator;

import com.dallaza.android.core.model.id.ID;

import tasks.Function0;
import tasks.Function2;

public final class VenueScreenLambda implements Function2 {
    public final ID id;
    public final Function0 action;
    public final GalsaVikNavigator galsaVikNavigator;
    public final EntityPageIntents entityPageIntents;
    public final EventIntentFactory eventIntentFactory;
    public final FollowTarget followTarget;
    public final SocialIntentFactory socialIntentFactory;
    public final EventInfoViewModel viewModel;
    /**
     * Caller's flags, used as the base for the flags passed on in invoke.
     */
    public final int changed;

    public VenueScreenLambda(ID id, Function0 action, GalsaVikNavigator galsaVikNavigator, EntityPageIntents entityPageIntents, EventIntentFactory eventIntentFactory, FollowTarget followTarget, SocialIntentFactory socialIntentFactory, EventInfoViewModel viewModel, int changed) {
        this.id = id;
        this.action = action;
        this.galsaVikNavigator = galsaVikNavigator;
        this.entityPageIntents = entityPageIntents;
        this.eventIntentFactory = eventIntentFactory;
        this.followTarget = followTarget;
        this.socialIntentFactory = socialIntentFactory;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer or the second is not an
     * Integer; the Integer's value itself is unused.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A stored 2 becomes 3 and a stored 3 stays 3 before updateChangedFlags.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        EventScreenKt.EventScreen(this.id, this.action, this.galsaVikNavigator, this.entityPageIntents, this.eventIntentFactory, this.followTarget, this.socialIntentFactory, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

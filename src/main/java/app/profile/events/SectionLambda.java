/*
 * Calls ProfileEventsKt.ProfileEvents again each time it is invoked with a Composer and an Int. It
 * passes the captured title, TrackingSinks content, item-click callback, two action callbacks,
 * view model and defaults mask. The callbacks are stored as given, so each call hands the callee
 * the same instances.
 */
package app.profile.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.tracking2.TrackingSinks;

// ProfileEvents composable wrapper - (Composer, Int) -> Unit
public final class SectionLambda implements Function2 {
    public final String title;
    public final TrackingSinks content;
    public final Function1 onItemClick;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final ProfileEventsViewModel viewModel;
    public final int defaults;

    public SectionLambda(String title, TrackingSinks content, Function1 onItemClick, Function0 onFirstAction, Function0 onSecondAction, ProfileEventsViewModel viewModel, int changed, int defaults) {
        this.title = title;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.viewModel = viewModel;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        localInt.intValue();
        // Flags always come from the constant 65, not from the incoming Int, which is only
        // unboxed. A null Int therefore throws NullPointerException before ProfileEvents runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        ProfileEventsKt.ProfileEvents(title, content, onItemClick, onFirstAction, onSecondAction, viewModel, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}

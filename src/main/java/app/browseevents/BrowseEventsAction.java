/*
 * Composable lambda that renders BrowseEventsScreen using the tracking sinks, screen name, close
 * and select callbacks, extras and view model captured at construction.
 */
package app.browseevents;

import L0.Composer;
import L0.RecomposeScopeImplKt;

import Wu.Unit;

import app.tracking2.TrackingSinks;

import com.dallaza.android.feature.browseevents.BrowseEventsExtras;
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel;

import kotlin.jvm.functions.Function1;

import lv.Function0;
import lv.Function2;

public final class BrowseEventsAction implements Function2 {
    public final Function0 onClose;
    public final Function1 onSelect;
    public final String screenName;
    public final TrackingSinks sinks;
    public final BrowseEventsViewModel viewModel;
    public final BrowseEventsExtras extras;

    /**
     * The flags argument is not stored; only the six screen inputs are kept for invoke.
     */
    public BrowseEventsAction(TrackingSinks trackingSinks, String str, Function0 function0, Function1 function1,
            BrowseEventsExtras browseEventsExtras, BrowseEventsViewModel browseEventsViewModel, int flags) {
        this.sinks = trackingSinks;
        this.screenName = str;
        this.onClose = function0;
        this.onSelect = function1;
        this.extras = browseEventsExtras;
        this.viewModel = browseEventsViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer i = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is read but not forwarded. The screen always receives
        // updateChangedFlags(9), so its recomposition flags come from that fixed value rather than
        // from the caller.
        BrowseEventsScreenKt.BrowseEventsScreen(this.sinks, this.screenName, this.onClose, this.onSelect, this.extras, this.viewModel, i, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}

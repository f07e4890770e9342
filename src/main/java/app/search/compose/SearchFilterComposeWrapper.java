/*
 * Replays SearchFlowKt.showSearchFlow with the factory, option, two texts, trigger, feature
 * toggles, tracking sinks and callbacks captured at construction, adding the h_2 composer passed
 * as the first argument of invoke.
 */
package app.search.compose;

import app.deeplink.FeatureToggles;
import app.tracking2.TrackingSinks;

import app.eventtypes.EventFlowFactory;
import app.eventtypes.EventTypeOption;

import com.dallaza.android.tracking.source.Search;

import kotlin.jvm.functions.Function1;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.a_2;
import lv.o_2;

public final class SearchFilterComposeWrapper implements o_2 {
    public final EventFlowFactory flowFactory;
    public final a_2 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onFilterClick;
    public final Function1 onSearch;
    /**
     * First group of changed flags; bit 0 is set before it goes through L0_2.a.
     */
    public final int changed;
    /**
     * Second group of changed flags, passed through L0_2.a with no bit added.
     */
    public final int changed1;
    /**
     * Passed to showSearchFlow as stored, not through L0_2.a.
     */
    public final int defaults;
    public final EventTypeOption option;
    public final String primaryText;
    public final String secondaryText;
    public final Search.SearchTrigger trigger;
    public final FeatureToggles featureToggles;
    public final TrackingSinks trackingSinks;
    public final Function1 onTextChange;
    public final Function1 onOptionSelect;

    /**
     * The three trailing ints fill changed, changed1 and defaults in that order; five Function1
     * values and one a_2 fill onTextChange, onOptionSelect, onDismiss, onItemClick, onFilterClick
     * and onSearch in parameter order.
     */
    public SearchFilterComposeWrapper(EventFlowFactory eventFlowFactory, EventTypeOption eventTypeOption, String str, String str2, Search.SearchTrigger searchTrigger, FeatureToggles featureToggles, TrackingSinks trackingSinks, Function1 function1, Function1 function12, a_2 function0, Function1 function13, Function1 function14, Function1 function15, int i, int i2, int i3) {
        this.flowFactory = eventFlowFactory;
        this.option = eventTypeOption;
        this.primaryText = str;
        this.secondaryText = str2;
        this.trigger = searchTrigger;
        this.featureToggles = featureToggles;
        this.trackingSinks = trackingSinks;
        this.onTextChange = function1;
        this.onOptionSelect = function12;
        this.onDismiss = function0;
        this.onItemClick = function13;
        this.onFilterClick = function14;
        this.onSearch = function15;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 $composer = (h_2) obj;
        ((Integer) obj2).getClass();
        // Example: with changed 6, changed1 2 and defaults 8, the call receives L0_2.a(7),
        // L0_2.a(2) and 8; the Integer second argument is not read.
        SearchFlowKt.showSearchFlow(this.flowFactory, this.option, this.primaryText, this.secondaryText, this.trigger, this.featureToggles, this.trackingSinks, this.onTextChange, this.onOptionSelect, this.onDismiss, this.onItemClick, this.onFilterClick, this.onSearch, $composer, L0_2.a(this.changed | 1), L0_2.a(this.changed1), this.defaults);
        return D_2.a;
    }
}

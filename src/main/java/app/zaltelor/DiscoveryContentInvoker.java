/*
 * Captures all twenty-two arguments of a CountryContent call, from the tracking sinks to the
 * load-more callback, so Compose can replay it as a Function2 of composer and change flags.
 * CountryContent takes two change-flag words, stored here as flags and flags1. invoke passes both
 * through updateChangedFlags rather than using the changed value it receives.
 */
package app.zaltelor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.eventlist.ActiveEventsFilterLogic;
import app.eventtickets.EventSorting;
import app.listing2.ArtistPageTicketInfo;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.discovery.Category;
import com.dallaza.android.core.model.event.DateRange;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoveryContentInvoker implements Function2 {
    public final TrackingSinks trackingSinks;
    /**
     * Typed as Success, so only a successful UiState can be captured here.
     */
    public final CountryViewModel.UiState.Success state;
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents;
    public final EventSorting sorting;
    public final List events;
    public final Function1 onEventClick;
    public final ArtistPageTicketInfo ticketInfo;
    public final Function1 onTicketInfoClick;
    public final DateRange dateRange;
    /**
     * The only primitive among the captured screen arguments, passed straight through as
     * CountryContent's enabled argument.
     */
    public final boolean enabled;
    public final Function1 onDateRangeChange;
    public final Category category;
    public final Function1 onCategoryChange;
    public final Set selection;
    public final Function1 onSelectionChange;
    public final Function1 onCityClick;
    public final Function1 onCountryClick;
    public final Function1 onGeographyClick;
    public final Function0 onCurrentLocationClick;
    /**
     * A composable lambda of its own, handed on as an argument to CountryContent without being
     * invoked here.
     */
    public final Function2 content;
    public final Function0 onAgencySearchClick;
    public final Function0 onLoadMore;
    /**
     * First change-flag word, which invoke sets bit 0 on before updating.
     */
    public final int flags;
    /**
     * Second change-flag word, passed through updateChangedFlags without the extra bit.
     */
    public final int flags1;

    public DiscoveryContentInvoker(TrackingSinks trackingSinks, CountryViewModel.UiState.Success success, ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents, EventSorting eventSorting, List list, Function1 function1, ArtistPageTicketInfo artistPageTicketInfo, Function1 function12, DateRange dateRange, boolean z, Function1 function13, Category category, Function1 function14, Set set, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function0 function0, Function2 function2, Function0 function02, Function0 function03, int i, int i2) {
        this.trackingSinks = trackingSinks;
        this.state = success;
        this.filteredEvents = filteredActiveEvents;
        this.sorting = eventSorting;
        this.events = list;
        this.onEventClick = function1;
        this.ticketInfo = artistPageTicketInfo;
        this.onTicketInfoClick = function12;
        this.dateRange = dateRange;
        this.enabled = z;
        this.onDateRangeChange = function13;
        this.category = category;
        this.onCategoryChange = function14;
        this.selection = set;
        this.onSelectionChange = function15;
        this.onCityClick = function16;
        this.onCountryClick = function17;
        this.onGeographyClick = function18;
        this.onCurrentLocationClick = function0;
        this.content = function2;
        this.onAgencySearchClick = function02;
        this.onLoadMore = function03;
        this.flags = i;
        this.flags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the first word gets the low bit. With flags 4 and flags1 8, CountryContent receives
        // updateChangedFlags(5) and updateChangedFlags(8).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags1);
        // Arguments follow the constructor's order exactly. Adding a parameter to CountryContent
        // therefore needs a matching field, a constructor slot and the same position in this call.
        CountryScreenKt.CountryContent(this.trackingSinks, this.state, this.filteredEvents, this.sorting, this.events, this.onEventClick, this.ticketInfo, this.onTicketInfoClick, this.dateRange, this.enabled, this.onDateRangeChange, this.category, this.onCategoryChange, this.selection, this.onSelectionChange, this.onCityClick, this.onCountryClick, this.onGeographyClick, this.onCurrentLocationClick, this.content, this.onAgencySearchClick, this.onLoadMore, composer2, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}

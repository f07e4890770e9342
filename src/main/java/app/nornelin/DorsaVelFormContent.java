/*
 * Captures the full argument list of one LoadedContent call so it can be replayed with a fresh
 * composer: the constructor stores each value in a field, and invoke passes them back in the same
 * order together with two flag words. The flags arrive split across changed and changed1, and only
 * the first gets bit 0 set before being passed on.
 */
package app.nornelin;

import app.eventlist.ActiveEventsFilterLogic;
import app.eventtickets.EventSorting;
import app.follow.FollowTarget;
import app.listing2.ArtistPageTicketInfo;
import app.search.filter.Location2;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.event.DateRange;

import java.util.List;

import kotlin.jvm.functions.Function1;

import Wu.D_2;

public final class DorsaVelFormContent implements lv.o_2 {

    public final TrackingSinks tracking;
    public final OrganizerEntityViewModel.UiState.Loaded loaded;
    public final FollowTarget followTarget;
    public final Function1 onFollowClick;
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents;
    public final EventSorting sorting;
    public final List items;
    public final Function1 onSortingChange;
    public final Location2 location;
    public final Function1 onLocationChange;
    public final ArtistPageTicketInfo ticketInfo;
    public final Function1 onTicketInfoClick;
    public final DateRange dateRange;
    public final boolean showDateFilter;
    public final Function1 onDateRangeChange;
    public final Function1 onFilterClick;
    /**
     * Unlike the other callbacks this one is a two-argument lv.o_2, so it cannot be swapped with a
     * Function1.
     */
    public final lv.o_2 onEventClick;
    public final lv.a_2 onBack;
    public final lv.a_2 onShare;
    public final Function1 onLinkClick;
    public final lv.a_2 onLoadMore;
    /**
     * First flag word; invoke sets its bit 0, so 4 becomes 5.
     */
    public final int changed;
    /**
     * Second flag word; it goes through L0.L0_2.a without bit 0 being ORed in, so 4 stays 4 going
     * in.
     */
    public final int changed1;

    /**
     * Parameter order here must mirror LoadedContent's: many neighbours share the type Function1
     * or lv.a_2, so a swapped pair would still compile and wire the wrong callback.
     */
    public DorsaVelFormContent(TrackingSinks trackingSinks, OrganizerEntityViewModel.UiState.Loaded loaded, FollowTarget followTarget, Function1 function1, ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents, EventSorting eventSorting, List list, Function1 function12, Location2 location2, Function1 function13, ArtistPageTicketInfo artistPageTicketInfo, Function1 function14, DateRange dateRange, boolean z, Function1 function15, Function1 function16, lv.o_2 function2, lv.a_2 function0, lv.a_2 function02, Function1 function17, lv.a_2 function03, int i2, int i3) {
        this.tracking = trackingSinks;
        this.loaded = loaded;
        this.followTarget = followTarget;
        this.onFollowClick = function1;
        this.filteredEvents = filteredActiveEvents;
        this.sorting = eventSorting;
        this.items = list;
        this.onSortingChange = function12;
        this.location = location2;
        this.onLocationChange = function13;
        this.ticketInfo = artistPageTicketInfo;
        this.onTicketInfoClick = function14;
        this.dateRange = dateRange;
        this.showDateFilter = z;
        this.onDateRangeChange = function15;
        this.onFilterClick = function16;
        this.onEventClick = function2;
        this.onBack = function0;
        this.onShare = function02;
        this.onLinkClick = function17;
        this.onLoadMore = function03;
        this.changed = i2;
        this.changed1 = i3;
    }

    // Recomposition entry: calls the content again with updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer cast on the second argument throws on any other type; the value itself is
        // not read.
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = L0.L0_2.a(this.changed | 1);
        int changedFlags1 = L0.L0_2.a(this.changed1);
        // Arguments go out in constructor order, followed by the composer and both adjusted flag
        // words; changedFlags1 must stay last.
        OrganizerEntityScreenKt.LoadedContent(this.tracking, this.loaded, this.followTarget, this.onFollowClick, this.filteredEvents, this.sorting, this.items, this.onSortingChange, this.location, this.onLocationChange, this.ticketInfo, this.onTicketInfoClick, this.dateRange, this.showDateFilter, this.onDateRangeChange, this.onFilterClick, this.onEventClick, this.onBack, this.onShare, this.onLinkClick, this.onLoadMore, composer, changedFlags, changedFlags1);
        return D_2.a;
    }
}

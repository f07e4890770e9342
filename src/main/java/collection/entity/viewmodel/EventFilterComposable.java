/*
 * Captures the 23 values that CollectionEntityScreenKt.CollectionEntityContent needs and, when
 * invoked with an L0.h_2, calls it with them plus two ints derived through L0_2.a, returning
 * Wu.D_2.a.
 */
package collection.entity.viewmodel;

import L0.L0_2;

import app.eventtickets.EventSorting;
import app.eventlist.ActiveEventsFilterLogic;
import app.listing2.ArtistPageTicketInfo;
import app.search.filter.Location2;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.discovery.Category;
import com.dallaza.android.core.model.event.DateRange;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set once in the constructor, so repeated invocations send identical
 * values.
 */
public final class EventFilterComposable
implements lv.o_2 {
    public final TrackingSinks navigator;
    public final CollectionEntityViewModel.State.CollectionEntity filterRef;
    public final lv.a_2 header;
    public final lv.a_2 onBack;
    public final ActiveEventsFilterLogic.FilteredActiveEvents categoryState;
    public final EventSorting searchService;
    public final List selectedDates;
    public final Location2 dateFilterService;
    public final Function1 onClear;
    public final DateRange dateRange;
    public final Function1 onDateSelect;
    public final boolean isOnline;
    public final Function1 onLocationSelect;
    public final Category category;
    public final Function1 onApply;
    public final Set selectedIds;
    public final Function1 onToggle;
    public final Function1 onReset;
    public final lv.o_2 content;
    public final Function1 onCategorySelect;
    public final ArtistPageTicketInfo dateSelectionMode;
    public final Function1 footer;
    public final lv.a_2 trailingAction;
    /**
     * Holds the last constructor int, which invoke passes through L0_2.a as the final argument.
     */
    public final int flags;

    /**
     * Parameters arrive in exactly the order CollectionEntityContent takes them, while the fields
     * are declared in another order. Many are Function1 or lv.a_2, so swapping two of the same
     * type still compiles but wires a callback to the wrong slot; keep constructor and call order
     * matched.
     */
    public EventFilterComposable(TrackingSinks trackingSinks, CollectionEntityViewModel.State.CollectionEntity collectionEntity, ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents, EventSorting eventSorting, List list, Location2 location2, Function1 function1, Function1 function12, ArtistPageTicketInfo artistPageTicketInfo, Function1 function13, DateRange dateRange, boolean bl, Function1 function14, Category category, Function1 function15, Set set, Function1 function16, Function1 function17, lv.o_2 function2, lv.a_2 function0, lv.a_2 function02, Function1 function18, lv.a_2 function03, int n, int n2) {
        this.navigator = trackingSinks;
        this.filterRef = collectionEntity;
        this.categoryState = filteredActiveEvents;
        this.searchService = eventSorting;
        this.selectedDates = list;
        this.dateFilterService = location2;
        this.onDateSelect = function1;
        this.onCategorySelect = function12;
        this.dateSelectionMode = artistPageTicketInfo;
        this.onClear = function13;
        this.dateRange = dateRange;
        this.isOnline = bl;
        this.onLocationSelect = function14;
        this.category = category;
        this.onApply = function15;
        this.selectedIds = set;
        this.onToggle = function16;
        this.onReset = function17;
        this.content = function2;
        this.header = function0;
        this.onBack = function02;
        this.footer = function18;
        this.trailingAction = function03;
        this.flags = n2;
    }

    /**
     * The first argument is cast to L0.h_2; the second is unboxed and ignored. The first int sent
     * on is L0_2.a of the fixed constant 262217, the second L0_2.a of flags, both independent of
     * the invoke arguments.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        object = (L0.h_2)object;
        ((Number)object2).intValue();
        object2 = L0_2.a(262217);
        int n = L0_2.a(this.flags);
        CollectionEntityScreenKt.CollectionEntityContent(this.navigator, this.filterRef, this.categoryState, this.searchService, this.selectedDates, this.dateFilterService, this.onDateSelect, this.onCategorySelect, this.dateSelectionMode, this.onClear, this.dateRange, this.isOnline, this.onLocationSelect, this.category, this.onApply, this.selectedIds, this.onToggle, this.onReset, this.content, this.header, this.onBack, this.footer, this.trailingAction, (L0.h_2)object, (int)object2, n);
        return Wu.D_2.a;
    }
}

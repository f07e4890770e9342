/*
 * Composable lambda that holds the full state of an event-filter screen: the category entity, its
 * filtered events, sorting, genre tags, location, ticket info, period, date range, the
 * show-only-tickets switch and the selected tags. It also holds a callback for each change and the
 * option lists for each picker, and it renders EventFilterContent with all of them. All fields are
 * final, so every invoke replays the same values; showing new state means building a new instance.
 * The composer's integer is ignored, and both changed-flags words are computed inside invoke.
 */
package app.browse;

import runtime.Composer;
import runtime.ComposerUtils;

import app.tracking2.TrackingSinks;

import app.eventlist.ActiveEventsFilterLogic;

import app.eventtickets.EventSorting;

import app.search.filter.Location2;

import app.listing2.ArtistPageTicketInfo;

import com.dallaza.android.core.model.event.DateRange;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

import base.Unit;

public final class EventScreenInvoker implements Function2 {
    /**
     * The category entity view state that the filter content is drawn for.
     */
    public final CategoryEntityViewModel.ViewState.CategoryEntity entity;
    public final int flags;
    public final TrackingSinks trackingSinks;

    /**
     * The result of the active-events filter logic, passed through unchanged.
     */
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents;
    public final EventSorting sorting;
    public final List genreTags;
    public final Location2 location;
    public final Function1 onLocationSelected;
    public final Function1 onCategorySelected;
    public final ArtistPageTicketInfo ticketInfo;
    public final Function1 onPeriodSelected;
    public final DateRange dateRange;
    /**
     * Stored as a primitive, so it can never be null. It travels next to its change callback.
     */
    public final boolean showOnlyTickets;
    public final Function1 onShowOnlyTicketsChanged;
    public final Set selectedTags;
    public final Function1 onSortingSelected;
    public final Function1 onGenreTagsSelected;
    public final Function0 onApplyFilters;
    public final Function0 onResetFilters;
    /**
     * A nested composable lambda forwarded to EventFilterContent as it is.
     */
    public final Function2 content;
    public final Function0 onDismissFilters;
    /**
     * Declared as Object, although the constructor only ever assigns a List here. It is cast back
     * to List at the call.
     */
    public final Object genreTagOptions;
    public final Function1 onGenreTagsChanged;
    public final List periodOptions;
    public final Function1 onPeriodChanged;
    public final List locationOptions;
    public final Function1 onCategoryChanged;
    /**
     * Like genreTagOptions, it is held as Object but assigned from a List parameter and cast back
     * at the call.
     */
    public final Object sortingOptions;
    public final Function1 onSortingChanged;

    /**
     * Parameters arrive in the same order EventFilterContent takes them. A new value has to go
     * into the matching slot in the constructor, the fields and the positional call.
     */
    public EventScreenInvoker(TrackingSinks trackingSinks, CategoryEntityViewModel.ViewState.CategoryEntity entity, ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents, EventSorting sorting, List genreTags, Location2 location, Function1 onLocationSelected, Function1 onCategorySelected, ArtistPageTicketInfo ticketInfo, Function1 onPeriodSelected, DateRange dateRange, boolean showOnlyTickets, Function1 onShowOnlyTicketsChanged, Set selectedTags, Function1 onSortingSelected, Function1 onGenreTagsSelected, Function0 onApplyFilters, Function0 onResetFilters, Function2 content, Function0 onDismissFilters, List genreTagOptions, Function1 onGenreTagsChanged, List periodOptions, Function1 onPeriodChanged, List locationOptions, Function1 onCategoryChanged, List sortingOptions, Function1 onSortingChanged, int unchanged, int flags) {
        this.trackingSinks = trackingSinks;
        this.entity = entity;
        this.filteredEvents = filteredEvents;
        this.sorting = sorting;
        this.genreTags = genreTags;
        this.location = location;
        this.onLocationSelected = onLocationSelected;
        this.onCategorySelected = onCategorySelected;
        this.ticketInfo = ticketInfo;
        this.onPeriodSelected = onPeriodSelected;
        this.dateRange = dateRange;
        this.showOnlyTickets = showOnlyTickets;
        this.onShowOnlyTicketsChanged = onShowOnlyTicketsChanged;
        this.selectedTags = selectedTags;
        this.onSortingSelected = onSortingSelected;
        this.onGenreTagsSelected = onGenreTagsSelected;
        this.onApplyFilters = onApplyFilters;
        this.onResetFilters = onResetFilters;
        this.content = content;
        this.onDismissFilters = onDismissFilters;
        this.genreTagOptions = genreTagOptions;
        this.onGenreTagsChanged = onGenreTagsChanged;
        this.periodOptions = periodOptions;
        this.onPeriodChanged = onPeriodChanged;
        this.locationOptions = locationOptions;
        this.onCategoryChanged = onCategoryChanged;
        this.sortingOptions = sortingOptions;
        this.onSortingChanged = onSortingChanged;
        // Only this flags parameter is kept for the flag words. It feeds the second word in
        // invoke.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object any) {
        ((Integer) any).intValue();
        // The first word comes from a fixed constant, so it ignores both the captured flags and
        // the composer's integer. The second word comes from the captured flags.
        int $changed1 = ComposerUtils.updateChangedFlags(262153);
        int $changed2 = ComposerUtils.updateChangedFlags(this.flags);
        // Twenty-eight captured values are passed by position, followed by the composer and the
        // two flag words.
        CategoryScreenKt.EventFilterContent(
                this.trackingSinks,
                this.entity,
                this.filteredEvents,
                this.sorting,
                this.genreTags,
                this.location,
                this.onLocationSelected,
                this.onCategorySelected,
                this.ticketInfo,
                this.onPeriodSelected,
                this.dateRange,
                this.showOnlyTickets,
                this.onShowOnlyTicketsChanged,
                this.selectedTags,
                this.onSortingSelected,
                this.onGenreTagsSelected,
                this.onApplyFilters,
                this.onResetFilters,
                this.content,
                this.onDismissFilters,
                (List) this.genreTagOptions,
                this.onGenreTagsChanged,
                this.periodOptions,
                this.onPeriodChanged,
                this.locationOptions,
                this.onCategoryChanged,
                (List) this.sortingOptions,
                this.onSortingChanged,
                (Composer) composer,
                $changed1,
                $changed2
        );
        return Unit.INSTANCE;
    }
}

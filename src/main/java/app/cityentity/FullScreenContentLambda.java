/*
 * Stores the full argument list of one VenueEntityContent call, built from a loaded city-entity
 * state, so Compose can repeat it when the scope recomposes. Filter, date, category and selection
 * values travel with the callbacks that report their changes. Navigation runs through onBack,
 * onNext, onSkip, onCancel and onRetry. Every field is final, so any new value means a new
 * instance, and invoke only forwards everything to the composable with the current Composer.
 */
package app.cityentity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.city.entity.CityEntityViewModel;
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

public final class FullScreenContentLambda implements Function2 {
    public final TrackingSinks trackingSinks;
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents;
    public final CityEntityViewModel.CityEntityState.Loaded loaded;
    public final EventSorting eventSorting;
    public final List events;
    public final Function1 onItemSelected;
    public final ArtistPageTicketInfo filter;
    public final Function1 onFilterChanged;
    public final DateRange dateRange;
    /**
     * Carried next to dateRange without checking that the two agree. VenueEntityContent decides
     * how a missing filter is shown.
     */
    public final boolean hasDateFilter;
    public final Function1 onDateChanged;
    public final Category selectedCategory;
    public final Function1 onCategoryChanged;
    public final Set selectedIds;
    public final Function1 onSelectionChanged;
    public final Function0 onBack;
    /**
     * Unlike the other navigation callbacks, onNext and onSkip take an argument.
     * VenueEntityContent supplies that value.
     */
    public final Function1 onNext;
    public final Function1 onSkip;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function2 content;
    /**
     * A second composable slot next to footer. Neither is called here; both are only passed on.
     */
    public final Function0 footer;
    public final int changed;
    /**
     * Two masks match the two blocks of change flags the call expects. Each is stored so it goes
     * back in its own position.
     */
    public final int changed1;

    public FullScreenContentLambda(TrackingSinks trackingSinks, ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents, CityEntityViewModel.CityEntityState.Loaded loaded, EventSorting eventSorting, List events, Function1 onItemSelected, ArtistPageTicketInfo filter, Function1 onFilterChanged, DateRange dateRange, boolean hasDateFilter, Function1 onDateChanged, Category selectedCategory, Function1 onCategoryChanged, Set selectedIds, Function1 onSelectionChanged, Function0 onBack, Function1 onNext, Function1 onSkip, Function0 onCancel, Function0 onRetry, Function2 content, Function0 footer, int changed, int changed1) {
        this.trackingSinks = trackingSinks;
        this.filteredEvents = filteredEvents;
        this.loaded = loaded;
        this.eventSorting = eventSorting;
        this.events = events;
        this.onItemSelected = onItemSelected;
        this.filter = filter;
        this.onFilterChanged = onFilterChanged;
        this.dateRange = dateRange;
        this.hasDateFilter = hasDateFilter;
        this.onDateChanged = onDateChanged;
        this.selectedCategory = selectedCategory;
        this.onCategoryChanged = onCategoryChanged;
        this.selectedIds = selectedIds;
        this.onSelectionChanged = onSelectionChanged;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.content = content;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags value Compose passes as the second argument is unboxed and dropped, and the
        // stored masks are used instead.
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Setting bit 0 on the first mask tells Compose to run the body instead of skipping it.
        // The second mask only goes through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments are replayed in capture order, paired with the Composer from this invocation.
        VenueEntityPageKt.VenueEntityContent(this.trackingSinks, this.filteredEvents, this.loaded, this.eventSorting, this.events, this.onItemSelected, this.filter, this.onFilterChanged, this.dateRange, this.hasDateFilter, this.onDateChanged, this.selectedCategory, this.onCategoryChanged, this.selectedIds, this.onSelectionChanged, this.onBack, this.onNext, this.onSkip, this.onCancel, this.onRetry, this.content, this.footer, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}

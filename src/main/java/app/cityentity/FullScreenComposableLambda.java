/*
 * Stores the full argument list of one VenueDetailsContent call for a loaded venue so that Compose
 * can repeat the call when the scope recomposes. The captured state includes the loaded venue, the
 * filtered and sorted events, the ticket filter, the date range, the category and the selected
 * ids. That state is final, so new values need a new instance. Edits come back to the owner
 * through the paired callbacks onFilterChanged, onDateChanged, onCategoryChanged and
 * onSelectionChanged, not through these fields.
 */
package app.cityentity;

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

public final class FullScreenComposableLambda implements Function2 {
    public final TrackingSinks trackingSinks;
    public final VenueViewModel.VenueUiState.Loaded loaded;
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents;
    public final EventSorting eventSorting;
    public final List events;
    public final Function1 onItemSelected;
    public final ArtistPageTicketInfo filter;
    public final Function1 onFilterChanged;
    public final DateRange dateRange;
    /**
     * Passed on next to dateRange without any check that the two agree. VenueDetailsContent
     * decides how to treat them together.
     */
    public final boolean hasDateFilter;
    public final Function1 onDateChanged;
    public final Category selectedCategory;
    public final Function1 onCategoryChanged;
    public final Set selectedIds;
    public final Function1 onSelectionChanged;
    public final Function1 onEventClick;
    public final Function2 onGeoSelected;
    public final Function1 onCityClick;
    /**
     * An extra composable slot that is forwarded as is. This class never calls it itself.
     */
    public final Function2 content;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function0 onRetry;
    /**
     * The call takes two change masks, one for each block of its long parameter list. Both are
     * stored so the repeated call can supply each in its own position.
     */
    public final int changed;
    public final int changed1;

    public FullScreenComposableLambda(TrackingSinks trackingSinks, VenueViewModel.VenueUiState.Loaded loaded, ActiveEventsFilterLogic.FilteredActiveEvents filteredEvents, EventSorting eventSorting, List events, Function1 onItemSelected, ArtistPageTicketInfo filter, Function1 onFilterChanged, DateRange dateRange, boolean hasDateFilter, Function1 onDateChanged, Category selectedCategory, Function1 onCategoryChanged, Set selectedIds, Function1 onSelectionChanged, Function1 onEventClick, Function2 onGeoSelected, Function1 onCityClick, Function2 content, Function0 onBack, Function0 onCancel, Function0 onRetry, int changed, int changed1) {
        this.trackingSinks = trackingSinks;
        this.loaded = loaded;
        this.filteredEvents = filteredEvents;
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
        this.onEventClick = onEventClick;
        this.onGeoSelected = onGeoSelected;
        this.onCityClick = onCityClick;
        this.content = content;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The second argument is a flags value from Compose. It is unboxed and discarded, and only
        // the stored masks feed the call.
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Only the first mask gets bit 0 ORed in, which asks Compose to run the body instead of
        // skipping it. The second mask only goes through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments go back in the order they were captured. The Composer is the one supplied
        // by this invocation, since each recomposition passes its own.
        VenueScreenKt.VenueDetailsContent(this.trackingSinks, this.loaded, this.filteredEvents, this.eventSorting, this.events, this.onItemSelected, this.filter, this.onFilterChanged, this.dateRange, this.hasDateFilter, this.onDateChanged, this.selectedCategory, this.onCategoryChanged, this.selectedIds, this.onSelectionChanged, this.onEventClick, this.onGeoSelected, this.onCityClick, this.content, this.onBack, this.onCancel, this.onRetry, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}

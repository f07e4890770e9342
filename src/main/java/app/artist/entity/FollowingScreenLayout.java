/*
 * Captures the Success state of the artist entity page together with the view model, follow
 * target, filtered events, ticket info, location, an enabled flag, a nested content lambda and
 * many callbacks. Each time it is invoked as a composable lambda, it renders
 * ArtistEntityScreen.FilterBar with them. Nothing is computed here; the instance is a frozen
 * argument list, so any change of state or callback needs a new instance.
 */
package app.artist.entity;

import app.eventlist.ActiveEventsFilterLogic;
import app.follow.FollowTarget;
import app.listing2.ArtistPageTicketInfo;
import app.search.filter.Location2;
import app.tracking2.TrackingSinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

public final class FollowingScreenLayout implements Function2 {
    public final TrackingSinks viewModel;
    /**
     * The type admits only the Success case of the UiState, so callers must already hold a loaded
     * state when building this layout.
     */
    public final ArtistEntityViewModel.UiState.Success uiState;
    public final FollowTarget state;
    public final Function1 onBack;
    public final ActiveEventsFilterLogic.FilteredActiveEvents page;
    public final ArtistPageTicketInfo session;
    public final Function1 onItemClick;
    public final Location2 location;
    public final Function1 onAction;
    /**
     * Passed through unchanged to FilterBar; this class never reads it.
     */
    public final boolean enabled;
    public final Function1 onTagClick;
    public final Function1 onShowSettings;
    public final Function1 onFilterChange;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function1 onChange;
    public final Function0 onFooter;
    public final Function0 onSave;
    /**
     * A nested composable lambda handed through untouched; FilterBar decides when, if ever, it is
     * invoked.
     */
    public final Function2 content;
    public final Function0 onRetry;

    public FollowingScreenLayout(TrackingSinks viewModel, ArtistEntityViewModel.UiState.Success uiState, FollowTarget state, Function1 onBack, ActiveEventsFilterLogic.FilteredActiveEvents page, ArtistPageTicketInfo session, Function1 onItemClick, Location2 location, Function1 onAction, boolean enabled, Function1 onTagClick, Function1 onShowSettings, Function1 onFilterChange, Function1 onSelect, Function0 onClose, Function1 onChange, Function0 onFooter, Function0 onSave, Function2 content, Function0 onRetry, int changed) {
        super();
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.state = state;
        this.onBack = onBack;
        this.page = page;
        this.session = session;
        this.onItemClick = onItemClick;
        this.location = location;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onTagClick = onTagClick;
        this.onShowSettings = onShowSettings;
        this.onFilterChange = onFilterChange;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onChange = onChange;
        this.onFooter = onFooter;
        this.onSave = onSave;
        this.content = content;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        // All twenty captured values go in, in constructor order, with a fixed L0_2.a(16777225)
        // last. Neighbours of the same function type would still compile if swapped, so keep this
        // list in step with FilterBar.
        ArtistEntityScreen.FilterBar(viewModel, uiState, state, onBack, page, session, onItemClick, location, onAction, enabled, onTagClick, onShowSettings, onFilterChange, onSelect, onClose, onChange, onFooter, onSave, content, onRetry, composer2, L0_2.a(16777225));
        return Unit.INSTANCE;
    }
}

/*
 * Renders the padded body of a collection screen by switching on the view model state: a centred
 * spinner while loading, an error view with a retry button, or the collection content once loaded.
 * In the loaded branch it builds the callbacks that CollectionEntityContent needs and wraps each
 * in remember, so the same instance survives recomposition until its keys change. Values from
 * three filter objects are passed through positionally, each next to the dispatcher that handles
 * its changes. View tracking runs as a launched effect, while tile clicks and toggles report to
 * trackingSinks before calling the host's callbacks.
 */
package collection.entity.viewmodel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ButtonProps
import callbacks.ActionDispatcher
import callbacks.CallbackDispatcher
import clicks.ClickDispatcher
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import app.ui.status.ButtonActions
import errors.ErrorState
import app.eventlist.Filters
import kotlinx.coroutines.CoroutineScope
import app.tracking2.TrackingSinks

// Scaffold content: progress, error or the loaded collection, inside the given padding.
class CollectionContentLambda(
    val collectionState: CollectionEntityViewModel.State,
    val collectionViewModel: CollectionEntityViewModel,
    val collectionName: String,
    val entityId: ID,
    val trackingSinks: TrackingSinks,
    val filters: Filters.Entity,
    val filters2: Filters.Selection,
    val filters3: Filters.Config,
    val onEventClick: (TallaLorInfo) -> Unit,
    val coroutineScope: CoroutineScope,
    val entityName: String,
    val entityId2: String,
    val onCloseClick: () -> Unit,
    val onArtistClick: (ArtistTileInfo) -> Unit,
    val onEmptyStateActionClick: () -> Unit,
    val snackbarHostState: SnackbarHostState,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Padding is applied once on the outer Box, so none of the three branches has to handle it.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.padding(paddingValues)) {
            // A new collectionState picks a branch on recomposition, and values remembered inside
            // a branch are dropped when another branch replaces it.
            when (collectionState) {
                is CollectionEntityViewModel.State.LoadingState -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                is CollectionEntityViewModel.State.ErrorState -> {
                    val title = stringResource(2132017787)
                    val buttonText = stringResource(2132017413)
                    // Keyed on the view model, name and id, so a change to any of them builds a
                    // fresh ReloadAction rather than keeping one that reloads the old entity.
                    val onRetry = remember(collectionViewModel, collectionName, entityId) {
                        ReloadAction(collectionViewModel, collectionName, entityId)
                    }
                    ErrorState(
                        modifier = Modifier.fillMaxSize(),
                        error = collectionState.error,
                        title = title,
                        button = ButtonActions.Primary(
                            primaryAction = ButtonProps(
                                text = buttonText,
                                onClick = onRetry,
                            ),
                        ),
                    )
                }
                is CollectionEntityViewModel.State.LoadedState -> {
                    // Keyed on the state, so each new LoadedState builds a new tracker that holds
                    // that state's entity.
                    val trackView = remember(trackingSinks, collectionState) {
                        CollectionTrackingCoroutine(trackingSinks, collectionState)
                    }
                    // The effect is keyed on Unit, so it runs once when this branch enters
                    // composition; a later LoadedState builds a new trackView but does not restart
                    // the effect, while leaving and re-entering the branch does.
                    LaunchedEffect(Unit, trackView)
                    // Genres other than the entity this page shows.
                    val selectedGenres = filters2.genres.filter { it.id != collectionState.entity.id }.toSet()
                    // Each dispatcher gets the view model as its target and a kind that picks its
                    // branch; in CollectionStateDispatcher and CollectionSelectionDispatcher, kind
                    // 0 casts the target to CollectionEntityViewModel. Those two read the current
                    // state when invoked, so keying them only on the view model keeps them valid
                    // across state changes.
                    val callbackDispatcher = remember(collectionViewModel) {
                        CallbackDispatcher(collectionViewModel, 1)
                    }
                    val filterDispatcher = remember(collectionViewModel) {
                        CollectionFilterDispatcher(collectionViewModel, 0)
                    }
                    val optionDispatcher = remember(collectionViewModel) {
                        CollectionOptionDispatcher(collectionViewModel, 0)
                    }
                    val dateDispatcher = remember(collectionViewModel) {
                        CollectionDateDispatcher(collectionViewModel, 0)
                    }
                    val stateDispatcher = remember(collectionViewModel) {
                        CollectionStateDispatcher(collectionViewModel, 0)
                    }
                    val selectionDispatcher = remember(collectionViewModel) {
                        CollectionSelectionDispatcher(collectionViewModel, 0)
                    }
                    // Keyed on collectionState, so the handler's cast to LoadedState and the
                    // entity it tracks match the state on screen.
                    val tileClickHandler = remember(trackingSinks, collectionState, onEventClick) {
                        CollectionTileClickHandler(trackingSinks, collectionState, onEventClick)
                    }
                    // entityName becomes the snackbar message and entityId2 its action label, and
                    // onCloseClick runs when the user taps that action.
                    val toggleHandler = remember(coroutineScope, trackingSinks, entityName, entityId2, onCloseClick) {
                        CollectionToggleHandler(
                            coroutineScope,
                            trackingSinks,
                            snackbarHostState,
                            entityName,
                            entityId2,
                            onCloseClick,
                        )
                    }
                    val actionDispatcher = remember(collectionViewModel) {
                        ActionDispatcher(collectionViewModel, 1)
                    }
                    val clickDispatcher = remember(collectionViewModel) {
                        ClickDispatcher(collectionViewModel, 1)
                    }
                    // Arguments are positional, with each filter value placed before the
                    // dispatcher that handles it; for example, filters2.category is followed by
                    // stateDispatcher, which sends a picked Category to CategoryChangeCoroutine.
                    CollectionEntityContent(
                        trackingSinks,
                        collectionState,
                        filters3,
                        filters.selected,
                        filters.options,
                        filters2.location,
                        callbackDispatcher,
                        filterDispatcher,
                        filters2.entityType,
                        optionDispatcher,
                        filters2.dateRange,
                        filters2.isActive,
                        dateDispatcher,
                        filters2.category,
                        stateDispatcher,
                        selectedGenres,
                        selectionDispatcher,
                        tileClickHandler,
                        toggleHandler,
                        actionDispatcher,
                        clickDispatcher,
                        onArtistClick,
                        onEmptyStateActionClick,
                    )
                }
            }
        }
    }
}

/*
 * Builds the event type selection screen as a full-size lazy column. It derives separate expansion
 * state for entrance and non-entrance groups, then runs one effect when the data loads and another
 * when the collapse request changes. A shared initialized flag goes to both effects and to the
 * list content.
 */
package app.sell.eventtype

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.followtag.rememberImageLoader

@Composable
fun EventTypeSelectionContent(
    state: AppEnvironment.UiState,
    callbacks: AppEnvironment,
    query: MutableState<String>
) {
    val itemRenderer = rememberImageLoader()

    val eventTypes = state.eventTypes
    val entranceGroups = eventTypes?.entranceWithGroup
    val entranceExpansion = rememberSectionState(entranceGroups)

    val nonEntranceGroups = eventTypes?.nonEntranceWithGroup
    val nonEntranceExpansion = rememberSectionState(nonEntranceGroups)

    // Remembered once and passed to both effects and the list content.
    val isInitialized = remember { mutableStateOf(false) }

    val onEventTypesLoaded = remember(state) { EventTypesLoadedEffect(state, isInitialized) }
    // Restarts when the grouped or ungrouped non-entrance data changes, and entrance groups are
    // not among its keys.
    LaunchedEffect(nonEntranceGroups, eventTypes?.nonEntranceWithoutGroup, block = onEventTypesLoaded)

    val collapseAllGroups = state.collapseAllGroups
    val onCollapseAllGroups = remember(state, entranceExpansion, nonEntranceExpansion) {
        CollapseAllGroupsEffect(state, entranceExpansion, nonEntranceExpansion, isInitialized)
    }
    LaunchedEffect(collapseAllGroups, block = onCollapseAllGroups)

    // Rebuilt only when one of these keys changes, while query and isInitialized are passed in as
    // state holders rather than used as keys.
    val listContent = remember(state, itemRenderer, callbacks, entranceExpansion, nonEntranceExpansion) {
        EventListContent(
            state,
            isInitialized,
            query,
            itemRenderer,
            callbacks,
            entranceExpansion,
            nonEntranceExpansion
        )
    }
    LazyColumn(modifier = Modifier.fillMaxSize(), content = listContent)
}

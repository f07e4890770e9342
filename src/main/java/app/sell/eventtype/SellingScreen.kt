/*
 * Builds the event-type selection screen: a search bar on top, and a pull-to-refresh area whose
 * content comes from the view model's collected selection state. Search text lives in a local
 * state that is written alongside every viewModel.onQueryChange call. One-off view model events
 * either navigate to the next selling step or report that selling is blocked. A lifecycle observer
 * is registered for as long as the screen is composed. The helper composables render single rows,
 * collapsible headers and the set of expanded group indices.
 */
package app.sell.eventtype

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dallaza.android.core.model.event.EventType
import components.ToolbarDivider
import events.ObserveEvents
import app.dateformat.DateFormatter
import navigation.SellingRoute
import refresh.PullRefreshBox
import rows.ContentRow
import search.SearchBar
import search.SearchBarState
import search.SearchBarStyle
import theme.AppTheme

/**
 * A single selectable event row. Its secondary line is a date range for ongoing events that have
 * an end date, and the start date-time otherwise.
 */
@Composable
fun EventTypeRow(
    eventType: EventType,
    dateFormatter: DateFormatter,
    onSelect: () -> Unit,
) {
    val endDate = eventType.endDate
    val dateString = if (eventType.isOngoing && endDate != null) {
        dateFormatter.formatDateRange(eventType.startDate, endDate, false)
    } else {
        dateFormatter.formatDateTime(false, eventType.startDate, true, false)
    }
    // endText is null when the event has no originalPrice.
    ContentRow(
        secondaryText = dateString,
        primaryText = eventType.title,
        endText = eventType.originalPrice?.format(),
        onClick = onSelect,
    )
}

@Composable
fun ExpandableHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    title: String,
    onStateChange: (Boolean) -> Unit,
) {
    // Rotates the chevron when the section is expanded
    val rotation by animateFloatAsState(if (expanded) 180f else 0f, label = "")
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The whole row toggles without a ripple, and it reports the negated current state.
            // The caller owns the expanded flag and must feed it back in.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onStateChange(!expanded) },
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.body,
                )
                // The chevron turns between 0 and 180 degrees as the animated rotation follows the
                // expanded flag.
                Icon(
                    painter = painterResource(2131231126),
                    contentDescription = "Expand/Collapse",
                    modifier = Modifier.rotate(rotation),
                    tint = AppTheme.colors.icon,
                )
            }
        }
    }
}

@Composable
fun SellingScreen(
    viewModel: SellingViewModel,
    onBack: () -> Unit,
    onNextStep: (SellingRoute) -> Unit,
    showEventTypeSellingBlocked: () -> Unit,
) {
    // The search text is held here, so the field shows each edit at once, while filtering happens
    // in the view model.
    val query = remember { mutableStateOf("") }
    // Any event that is not a SellingRoute is treated as selling being blocked.
    ObserveEvents(viewModel.events, null) { event ->
        if (event is SellingRoute) onNextStep(event) else showEventTypeSellingBlocked()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is keyed on viewModel. A new view model disposes the old observer through
    // LifecycleDisposable and registers a fresh one. Leaving composition also removes it.
    DisposableEffect(viewModel) {
        val observer = SelectEventTypeObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleDisposable(lifecycleOwner, observer)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val focusManager = LocalFocusManager.current
            Column {
                SearchBar(
                    Modifier,
                    SearchBarState(null, query.value, stringResource(2132018734), false),
                    {
                        // Focus is dropped from the search field before navigating back.
                        focusManager.clearFocus()
                        onBack()
                    },
                    {
                        // Clearing resets both the local text and the view model's query, so the
                        // field and the filtered list stay in step.
                        query.value = ""
                        viewModel.onQueryChange("")
                    },
                    { text: String ->
                        query.value = text
                        viewModel.onQueryChange(text)
                    },
                    SearchBarStyle.Default,
                )
                ToolbarDivider()
            }
        },
    ) { padding ->
        val state = viewModel.selectionState.collectAsState().value
        // The refresh indicator follows state.isRefreshing, and a pull calls viewModel.refresh.
        PullRefreshBox(
            Modifier
                .padding(padding)
                .fillMaxSize()
                .testTag("SelectEventType"),
            state.isRefreshing,
            { viewModel.refresh() },
        ) {
            EventTypeSelectionContent(state, viewModel, query)
        }
    }
}

// Indices of the groups that are currently expanded
@Composable
fun rememberSectionState(
    old: Map<*, *>,
): SnapshotStateList<Int> {
    // The same list instance survives recomposition, so expansions the user toggles are kept.
    val initialState = remember { SnapshotStateList<Int>() }
    // The effect restarts whenever old changes. A non-empty map marks every index as expanded; for
    // example, three keys give 0, 1 and 2. An empty map leaves the current indices untouched.
    LaunchedEffect(old) {
        if (old.isNotEmpty()) {
            initialState.clear()
            initialState.addAll(old.keys.indices)
        }
    }
    return initialState
}

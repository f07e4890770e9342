/*
 * Shows a filter sheet where the user picks values for each selectable filter option and saves
 * them as a list of filter inputs. FilterSheet wraps FilterScreen in a modal bottom sheet.
 * FilterScreen keeps a state map from option name to chosen values, seeded from each option's
 * preset selection. It draws one FilterChipsRow per option, wired to callback objects that change
 * that map, and combineFilterSelections turns the map plus the hidden options into the saved
 * result. Tapping a city-search chip stores that option's name, which opens SearchBottomSheet. A
 * picked result replaces that option's values with the result id and saves at once.
 */
package app.jalvavel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButtonWithOptions as PrimaryButton
import app.chip.ChipState
import app.chip.ChipType
import app.chip.FilterChip
import app.discovery.FilterOption
import app.discovery.CalteFenFilterInput
import app.discovery.SearchOption
import app.search.EventTypeOption as AutocompleteParams
import app.search.compose.SearchSheet as ImportViewState
import header.SectionHeader
import theme.LocalSolarColors as LocalSolarBorderRadius
import app.toolbar.SheetHeader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search
import com.dallaza.android.tracking.source.Search.SearchTrigger
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBottomSheet(
    importViewState: ImportViewState,
    onResult: (ID, String) -> Unit,
    onDismiss: () -> Unit
) {
        // With partial expansion skipped the sheet only has a fully expanded and a hidden state,
        // so hide() animates straight to closed.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalSolarBorderRadius.current.background,
        dragHandle = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Hands the search UI to the supplied object, set up for city lookups with the
            // homepage trigger; the empty onNewEventCreated means that path does nothing here.
            importViewState.show(
                searchEntityType = AutocompleteParams.CitiesType,
                title = stringResource(R.string.search_placeholder_text1),
                searchPlaceholder = stringResource(R.string.search_hint_text1),
                searchTrigger = SearchTrigger.Homepage,
                onSelected = { location ->
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The callback runs only after the hide coroutine completes, so the sheet
                        // has finished animating away. A result that is not a CitySearchResult
                        // gives an empty name; FilterScreen ignores the name and uses only the id.
                        onResult(location.id, (location as? Search.SearchResult.CitySearchResult)?.name.orEmpty())
                    }
                },
                onNewEventCreated = {},
                onClose = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Closing also waits for the hide animation before telling the caller to
                        // remove the sheet.
                        onDismiss()
                    }
                },
            )
        }

    }

}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterChipsRow(
    option: FilterOption.Select,
    selectedValues: List<String>,
    onToggle: (String) -> Unit,
    onClear: () -> Unit,
    onSelect: () -> Unit,
) {
    Column {
        SectionHeader(title = option.label)
        Spacer(
            Modifier.height(8.dp)
        )
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val options = option.options
            // The extra "nothing selected" chip appears only when the option has an inactiveLabel.
            // It shows as active exactly when the selection is empty, and tapping it runs onClear.
            option.inactiveLabel?.let {
                FilterChip(
                    null,
                    label = it,
                    state = if (selectedValues.isEmpty()) ChipState.ACTIVE else ChipState.INACTIVE,
                    type = ChipType.TOGGLE,
                    onClick = onClear
                )
            }
            // This loop variable shadows the outer option parameter, so inside the loop `option`
            // is a SearchOption, not the FilterOption.Select.
            for (option in options) {
                when (option) {
                    is SearchOption.Preset -> {
                        // A preset chip is active when its value is in the current selection.
                        // Tapping it passes the value to onToggle, which decides whether to add,
                        // remove or replace it.
                        FilterChip(
                            null,
                            label = option.label,
                            state = if (selectedValues.contains(option.value)) ChipState.ACTIVE else ChipState.INACTIVE,
                            type = ChipType.TOGGLE,
                            onClick = {
                                onToggle(option.value)
                            }
                        )
                    }

                    is SearchOption.SearchCity -> {
                        // The city-search chip is always drawn inactive and does not reflect any
                        // chosen city; tapping it only runs onSelect to open the search sheet.
                        FilterChip(
                            null,
                            label = option.label,
                            state = ChipState.INACTIVE,
                            type = ChipType.TOGGLE,
                            onClick = onSelect
                        )
                    }
                }
            }
        }
        Spacer(
            Modifier.height(8.dp)
        )
    }

}

@Composable
fun FilterScreen(
    options: List<FilterOption>,
    searchFlowFactory: ImportViewState,
    onClose: () -> Unit,
    onSave: (selection: List<CalteFenFilterInput>) -> Unit
) {
    // Keyed on options, so a new options list rebuilds these lists and resets the selection map to
    // each option's preset selected values.
    val selectOptions = remember(options) { options.filterIsInstance<FilterOption.Select>() }
    val hiddenOptions = remember(options) { options.filterIsInstance<FilterOption.Hidden>() }
    // A snapshot state map, so writes from the toggle, clear and city callbacks recompose the rows
    // that read it.
    val selections = remember(options) {
        mutableStateMapOf<String, List<String>>().apply {
            selectOptions.forEach { option ->
                put(key = option.name, value = option.selected)
            }
        }
    }
    // Holds the name of the select option whose city search is open; null means no search sheet is
    // shown. It is not keyed on options, so it survives an options change.
    val selectedCityText = remember {
        mutableStateOf<String?>(null)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        SheetHeader(
            title = stringResource(R.string.filters_title),
            onClose = onClose
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            // Option names serve as LazyColumn keys and must be unique, since duplicate keys are
            // rejected. A missing map entry is treated as no selection.
            items(selectOptions, key = { it.name }) { option ->
                FilterChipsRow(
                    option = option,
                    selectedValues = selections[option.name] ?: emptyList(),
                    onToggle = ToggleFilterValue(selections, option),
                    onClear = ClearFilterSelection(selections, option),
                    onSelect = SetFilterValue(option, selectedCityText)
                )
            }
        }

        // Saving reads the map as it is now, so unsaved toggles are included and options left
        // empty are dropped by combineFilterSelections.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = stringResource(R.string.save),
            onClick = {
                val combinedFilters = combineFilterSelections(
                    select = selectOptions,
                    hidden = hiddenOptions,
                    selections = selections
                )
                onSave(combinedFilters)
            }
        )
    }
    // A city search option was tapped: let the user pick a city for that filter.
    selectedCityText.value?.let { text ->
        SearchBottomSheet(
            importViewState = searchFlowFactory,
            onResult = { id, _ ->
                selections[text] = listOf(id.toString())
                onSave(
                    combineFilterSelections(
                        select = selectOptions,
                        hidden = hiddenOptions,
                        selections = selections
                    )
                )
                selectedCityText.value = null
            },
            onDismiss = {
                selectedCityText.value = null
            }
        )
    }
}

/**
 * A modal sheet containing options to filter the feed by. A user can select multiple preset filters here or, depending on configuration atributes,
 * provide a custom search location.
 *
 * @param options A list of possible filter [FilterOption].
 * @param onDismiss Trigger this function when the modal sheet should be dismissed.
 * @param onSave Called with the list of all filter values that have been made in the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(
    options: List<FilterOption>,
    searchFlowFactory: ImportViewState,
    onDismiss: () -> Unit,
    onSave: (selection: List<CalteFenFilterInput>) -> Unit
) {
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = LocalSolarBorderRadius.current.background,
        dragHandle = {}
    ) {
        // Both closing and saving run the hide animation before onDismiss. A city pick inside
        // FilterScreen also calls onSave, so it closes this sheet too.
        FilterScreen(
            options = options,
            searchFlowFactory = searchFlowFactory,
            onClose = {
                scope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                    onDismiss()
                }
            },
            onSave = { selection ->
                onSave(selection)
                scope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                    // onSave has already received the selection at this point; onDismiss waits
                    // until the sheet has finished hiding.
                    onDismiss()
                }
            }
        )
    }
}

/**
 * Builds the saved filter list. Select options come first, in list order, and only when their
 * selection is non-empty. Every hidden option follows with its preset values unchanged. Example:
 * select A→[x], select B→[] and hidden H with [h] give [A:[x], H:[h]].
 */
fun combineFilterSelections(
    select: List<FilterOption.Select>,
    hidden: List<FilterOption.Hidden>,
    selections: Map<String, List<String>>
): List<CalteFenFilterInput> {
    return buildList {
        select.forEach { selectOption ->
            val selected = selections[selectOption.name] ?: emptyList()
            // An absent or empty selection produces no entry, so "no filter" is expressed by
            // leaving the name out rather than sending an empty values list.
            if (selected.isNotEmpty()) {
                add(
                    CalteFenFilterInput(
                        name = selectOption.name,
                        values = selected
                    )
                )
            }
        }
        // Hidden options are added unconditionally, even if their preset values list is empty.
        hidden.forEach { hiddenOption ->
            add(
                CalteFenFilterInput(
                    name = hiddenOption.name,
                    values = hiddenOption.selected
                )
            )
        }
    }
}

/*
 * Shows a single-choice form field as a dropdown input. Opening the dropdown shows a full-height
 * modal bottom sheet that lists the choices under a search bar. One visibility flag drives the
 * sheet: the dropdown click sets it, and dismissing, going back or picking an option clears it
 * after the hide animation. Picking an option reports a copy of the field with that option as
 * current, and the caller must pass the copy back before the radio marks and the dropdown text
 * update. The search text is remembered only while the sheet is composed, so reopening the sheet
 * starts unfiltered.
 */
package personalisation.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState
import app.eventdetail.InputRow
import app.eventdetail.InputRowState
import app.filter.mapping.FormField
import app.ui.field.InputField
import app.ui.field.InputFieldState
import app.ui.field.InputFieldType
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import theme.SolarCompositionLocals

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceField(
    field: FormField.SingleChoiceField,
    onUpdate: (FormField.SingleChoiceField) -> Unit,
    enabled: Boolean,
) {
    val options = field.choices
    // This flag is remembered outside the if block, so it survives while the sheet is closed.
    // State remembered inside the block is dropped once the flag turns false.
    val sheetVisibility = remember { mutableStateOf(false) }

    if (sheetVisibility.value) {
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // Skipping the partial state opens the sheet straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        var searchableText by remember {
            mutableStateOf("")
        }
        // The list is recomputed only when the query changes. Matching is a case-insensitive
        // substring test on the name, so "ar" matches "Paris" and "ARENA". An empty query shows
        // every option.
        val filteredOptions = remember(searchableText) {
            if (searchableText.isNotEmpty()) {
                options.filter {
                    it.name.contains(searchableText, ignoreCase = true)
                }
            } else {
                options
            }
        }

        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // The flag is cleared only after the hide animation ends, so the sheet slides
                    // out instead of vanishing.
                    sheetState.hide()
                    sheetVisibility.value = false
                }
            },
            sheetState = sheetState,
            containerColor = SolarCompositionLocals.colors.current.background,
            contentWindowInsets = { WindowInsets.safeDrawing },
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Back clears focus, which hides the on-screen keyboard, and resets the query
                // before closing the sheet the same way as a dismiss.
                TopAppBarSearch(
                    state = TopAppBarSearchState(
                        title = null,
                        searchInputText = searchableText,
                        placeholderText = stringResource(R.string.filter_search),
                        false
                    ),
                    onBackClick = {
                        focusManager.clearFocus()
                        searchableText = ""
                        scope.launch {
                            sheetState.hide()
                            sheetVisibility.value = false
                        }
                    },
                    onClearClick = {
                        searchableText = ""
                    },
                    onSearchInputTextChanged = {
                        searchableText = it
                    },
                )
                // With weight(1f), the list takes the space left below the search bar and scrolls
                // inside it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                ) {
                    // Each option is followed by a separator item
                    for (option in filteredOptions) {
                        item {
                            // A row is checked when its id equals the current choice's id. With no
                            // current choice, no row is checked.
                            InputRow(
                                modifier = Modifier.fillMaxWidth(),
                                state = InputRowState(
                                    title = option.name,
                                    checked = field.current.getOrNull()?.id == option.id,
                                    enabled = true,
                                    type = InputRowState.Type.Radio,
                                ),
                                onCheckedChange = {
                                    onUpdate(field.copy(current = Optional.present(option)))
                                    scope.launch {
                                        // Picking an option closes the sheet, but only after the
                                        // update has been sent.
                                        sheetState.hide()
                                        sheetVisibility.value = false
                                    }
                                }
                            )
                        }
                        item {
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }

    // The dropdown is composed whether or not the sheet shows. Its text is the current choice's
    // name, or empty when there is no choice.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        title = field.label,
        helperText = field.helperText,
        type = InputFieldType.Dropdown(
            onShowDropDownOptions = {
                sheetVisibility.value = true
            },
            value = field.current.getOrNull()?.name ?: "",
        ),
        state = if (!enabled) {
            // Disabled takes priority, so a backend error stays hidden while the field cannot be
            // edited.
            InputFieldState.Disabled
        } else {
            val error = field.error
            if (error is FormField.FieldError.BackendError) {
                InputFieldState.Error(error.message)
            } else {
                // Errors other than backend errors fall back to the default state.
                InputFieldState.Default
            }
        },
    )
}

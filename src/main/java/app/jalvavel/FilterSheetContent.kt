/*
 * Supplies the column content of a bottom sheet by passing the filter list and view state to
 * FilterSheet along with two callbacks. Both callbacks are stored in composition slots and rebuilt
 * only when the coroutine scope, the sheet state or the matching outer callback changes. The
 * change callback is an InputsChangedHandler. It hides the sheet in a coroutine before forwarding
 * the new inputs, so onChange runs only after the hide finishes.
 */
package app.jalvavel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import app.compose.ComposeGroups
import app.discovery.FilterOption
import app.discovery.CalteFenFilterInput
import kotlinx.coroutines.CoroutineScope
import ui.ViewState
import java.util.ArrayList

@OptIn(ExperimentalMaterial3Api::class)
class FilterSheetContent(
    val filters: ArrayList<FilterOption>,
    val viewState: ViewState,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onChange: (List<CalteFenFilterInput>) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when bits 0x11 of changed equal 16 and the composer is
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1746271574)
            // The scope is compared by instance, while sheetState and onDismiss are compared by
            // equality.
            val dismissInvalid = composer.changedInstance(scope) or
                composer.changed(sheetState) or
                composer.changed(onDismiss)
            var onDismissValue = composer.rememberedValue()
            if (dismissInvalid || onDismissValue === Composer.Empty) {
                onDismissValue = SheetDismissHandler(sheetState, scope, onDismiss)
                composer.updateRememberedValue(onDismissValue)
            }
            val onDismissFun = onDismissValue as () -> Unit

            // Closes the previous group, opens a new one and checks the scope instance.
            val inputsInvalid = ComposeGroups.changedInNewGroup(composer, -1746271574, scope) or
                composer.changed(sheetState) or
                composer.changed(onChange)
            var onInputsValue = composer.rememberedValue()
            if (inputsInvalid || onInputsValue === Composer.Empty) {
                onInputsValue = InputsChangedHandler(scope, sheetState, onChange)
                composer.updateRememberedValue(onInputsValue)
            }
            val onInputsChanged = onInputsValue as (List<CalteFenFilterInput>) -> Unit
            // This call closes the group that was opened inside changedInNewGroup, because that
            // helper already closed the first one.
            composer.endReplaceGroup()

            FilterSheet(
                entityCollection = filters,
                viewState = viewState,
                onDismiss = onDismissFun,
                onFiltersChanged = onInputsChanged,
                composer = composer,
                changed = 0,
            )
        }
    }
}

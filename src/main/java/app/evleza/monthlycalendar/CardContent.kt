/*
 * Composable card body that shows an InputRow bound to the alert setting in stateHolder. Its label
 * is chosen by whether alerts are enabled, and the row also carries that enabled flag and
 * dateFilteredAlert. Toggling the row calls MultiActionHandler case 0. That case launches
 * SetEltaRioPeriodCoroutine on the view model with the new value.
 */
package app.evleza.monthlycalendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.eventdetail.InputRowData
import app.eventdetail.InputRowKt
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.UiState
import app.ui.resources.StringResources

class CardContent(
    private val viewModel: MonthlyCalendarEvleZaViewModel,
    private val stateHolder: MutableState<UiState>,
) : (Any?, Composer?, Int) -> Unit {
    override fun invoke(receiver: Any?, composer: Composer?, flags: Int) {
        // When the flag check passes and the composer is skipping, nothing is recomposed and the
        // previous output stays.
        if ((flags and 0x11) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label: String = if (stateHolder.value.isAlertEnabled) {
                StringResources.get(composer, 496872439, 2132017278, composer)
            } else {
                StringResources.get(composer, 496975638, 2132017277, composer)
            }

            val inputRowData = InputRowData(
                label,
                null,
                null,
                stateHolder.value.isAlertEnabled,
                false,
                stateHolder.value.dateFilteredAlert,
                null,
                null,
                430,
            )

            composer!!.startReplaceableGroup(5004770)
            val vm = viewModel
            val changed = composer.changed(vm)
            // The toggle handler is remembered and rebuilt only when the view model instance
            // changes or nothing is stored yet, so recompositions reuse one callback object.
            var toggleLambda = composer.rememberedValue()
            if (changed || toggleLambda == Composer.Empty) {
                toggleLambda = MultiActionHandler(vm, 0)
                composer.updateRememberedValue(toggleLambda)
            }
            val toggleCallback = toggleLambda as (Any?) -> Unit
            composer.endReplaceableGroup()

            InputRowKt.InputRow(null, inputRowData, toggleCallback, composer, 0, 1)
        }
    }
}

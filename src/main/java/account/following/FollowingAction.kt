/*
 * Packs one deferred action, chosen by kind, into a no-argument function. Kind 0 writes the given
 * tab into a following screen's state flow and returns Unit. Any other kind runs the date picker's
 * stored settings through a setting check, a value mapper, a view-model callback and a date
 * selection handler, then subscribes and returns the observer.
 */
package account.following

import androidx.lifecycle.ViewModel
import callbacks.ViewModelCallback
import datepicker.DatePickerViewModel
import app.sell.payout.DateSelectionAdapter
import app.sell.payout.DateSelectionHandler
import datepicker.SettingCheck
import datepicker.SettingCheckAdapter
import datepicker.ValueMapperAdapter
import dates.DateSelection
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.ValueMapper

@Suppress("UNCHECKED_CAST")
class FollowingAction(
    val kind: Int,
    val viewModel: ViewModel,
    val payload: Any
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val screenViewModel = viewModel as UserFollowingScreenViewModel
            val tab = payload as FollowingTab
            val stateFlow: MutableStateFlow<FollowingState> = screenViewModel.uiState
            // If another writer replaces the state between the read and the set, compareAndSet
            // fails and the copy is rebuilt from the newer value, so that writer's change is kept.
            while (true) {
                val flow = stateFlow
                val value = flow.value
                val newState = value.copy(tab = tab)
                val flag = flow.compareAndSet(value, newState)
                if (flag) break
            }
            Unit
        }
        else -> {
            // Every kind other than 0 lands here, so a target or payload of the wrong type fails
            // with a ClassCastException.
            val pickerViewModel = viewModel as DatePickerViewModel
            val selection = payload as DateSelection
            val source = pickerViewModel.settings.load("date_picker")
            val settingCheck = SettingCheck()
            val settingCheckAdapter = SettingCheckAdapter(settingCheck)
            val checked = Ku.k_2(source, settingCheckAdapter)
            val valueMapper = ValueMapper(2)
            val valueMapperAdapter = ValueMapperAdapter(valueMapper)
            val mapped = Ku.t_2(checked, valueMapperAdapter)
            val callback = Bu.d_2(ViewModelCallback(pickerViewModel, 1)::invoke)
            val withCallback = Ku.i_2(mapped, callback)
            val selectionHandler = DateSelectionHandler(selection, pickerViewModel)
            val selectionAdapter = DateSelectionAdapter(selectionHandler)
            val single = Ku.t_2(withCallback, selectionAdapter)
            // Subscribes without handlers and hands back the observer so the caller can dispose it
            val observer = Fu.i_2(Du.a_2.d, Du.a_2.e)
            single.c(observer)
            observer
        }
    }
}

package feature.sell.additionalinfo

import androidx.compose.runtime.MutableState
import app.autobuy.CheckoutStep
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import date.picker.PickerSpec

// (kind == 0) opens the date picker for the ongoing event.
// Otherwise stores the entered text as the first checkout step.
class AdditionalInfoCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as AdditionalInfoFragment
                // For kind 0 the argument must be a PickerSpec, or the cast throws.
                val pickerSpec = p1 as PickerSpec
                // The child fragment manager ties the picker to this fragment.
                fragment.ongoingEventDatePicker.show(
                    fragmentManager = fragment.childFragmentManager,
                    pickerSpec = pickerSpec,
                    onDateSelected = StartDateListener(fragment)
                )
            }
            else -> (target as MutableState<CheckoutStep>).value = CheckoutStep.Step1(p1 as String)
        }
    }
}

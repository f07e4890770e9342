/*
 * One-argument callback whose kind picks the action, with owner and argument cast to the types
 * that action needs. Kind 0 launches VerifyEmailClick on the checkout view model's IO dispatcher,
 * passing the argument as a string. Any other kind shows the fragment's ongoing-event date picker
 * for a PickerSpec and answers through an EndDateListener.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import kotlinx.coroutines.launch
import date.picker.PickerSpec
import feature.sell.additionalinfo.EndDateListener

class FragmentCallback(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(eventDispatcher: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as CheckoutViewModel
                val headerTextResource = eventDispatcher as String
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.ioDispatcher,
                    block = VerifyEmailClick(viewModel, headerTextResource, null),
                )
            }
            else -> {
                val fragment = owner as AdditionalInfoFragment
                val localContext = eventDispatcher as PickerSpec
                fragment.ongoingEventDatePicker.show(
                    fragment.childFragmentManager,
                    localContext,
                    EndDateListener(fragment),
                )
            }
        }
    }
}

/*
 * Shows the fragment's ongoing-event date picker on the parent fragment manager for the given
 * picker spec. A callback bound to the same fragment receives the chosen date.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import Ji.PickerSpec

class OngoingEventDateHandler(private val fragment: EventTypeFragment) : Function1<PickerSpec, Unit> {
    override operator fun invoke(pickerSpec: PickerSpec) {
        val ongoingEventDatePicker = fragment.ongoingEventDatePicker
        val it = fragment.parentFragmentManager
        ongoingEventDatePicker.show(it, pickerSpec, OngoingEventDateSelectedCallback(fragment))
    }
}

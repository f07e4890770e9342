package app.autobuy.payment

import androidx.compose.runtime.MutableState

// Selects the configuration at the given index and closes the picker.
class EventTypeCallback(
        private val state: AutoBuyForm,
        private val expandedState: MutableState<Boolean>
    ) : (Int) -> Unit {

        override fun invoke(index: Int) {
            // The cast throws ClassCastException unless the form is a CreateState.
            val createState = state as CreateState
            // The index must be within configurations, or this throws IndexOutOfBoundsException.
            createState.onSelectEventType(createState.configurations[index].eventTypeId)
            expandedState.value = false
        }
    }

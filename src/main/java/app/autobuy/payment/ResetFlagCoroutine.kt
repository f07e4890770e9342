package app.autobuy.payment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class ResetFlagCoroutine(private val state: SheetState, private val flag: MutableState<Boolean>) {

        /**
         * The flag is cleared only after state.hide() returns, so an exception there leaves it set.
         */
        suspend operator fun invoke() {
            state.hide()
            flag.value = false
        }
    }

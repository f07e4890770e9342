/*
 * Calls b() on the given a7_2, then sets the flag to false.
 */
package app.autobuy.payment

import G0.a7_2
import androidx.compose.runtime.MutableState

class ResetFlagCoroutine(private val state: a7_2, private val flag: MutableState<Boolean>) {

        /**
         * The flag is cleared only after b() returns. If b() throws, the flag stays as it was.
         */
        suspend operator fun invoke() {
            state.b()
            flag.value = false
        }
    }

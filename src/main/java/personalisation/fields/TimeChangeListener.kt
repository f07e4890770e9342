/*
 * Stores each picked time in the given Compose state, so whatever reads that state recomposes.
 */
package personalisation.fields

import androidx.compose.runtime.MutableState
import java.time.LocalTime

internal class TimeChangeListener(private val state: MutableState<LocalTime?>): (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        state.value = time
    }
}

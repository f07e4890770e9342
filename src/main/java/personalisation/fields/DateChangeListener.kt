/*
 * Stores each picked date in the given Compose state, so whatever reads that state recomposes.
 */
package personalisation.fields

import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class DateChangeListener(private val state: MutableState<LocalDate?>): (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        state.value = date
    }
}

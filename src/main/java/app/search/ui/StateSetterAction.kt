package app.search.ui

import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Kind 0 stores a string; any other kind stores the start of a date at the system's current offset.
 */
internal class StateSetterAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            // A non-String p throws ClassCastException.
            0 -> state.value = p as String
            else -> {
                val date = p as LocalDate
                // The offset is taken for the current instant, not for the chosen date, so across
                // a daylight-saving change the stored midnight uses today's offset.
                val utcOffset = ZoneId.systemDefault().rules.getOffset(Instant.now())
                val offsetDateTime = date.atTime(0, 0).atOffset(utcOffset)
                state.value = offsetDateTime
            }
        }
    }
}

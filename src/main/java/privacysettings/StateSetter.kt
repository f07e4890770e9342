package privacysettings

import androidx.compose.runtime.MutableState

// Kind 0 marks the state as set; any other kind stores the received text.
class StateSetter(
    private val state: MutableState<Any>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(p0: String) {
        when (kind) {
            // The received text is discarded here, so any call sets the state to true.
            0 -> state.value = true
            else -> state.value = p0
        }
    }
}

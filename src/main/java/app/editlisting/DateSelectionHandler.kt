package app.editlisting

import android.content.Context
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import java.time.OffsetDateTime

/**
 * One-argument callback; [kind] 0 forwards the selected date to the request's
 * [DatePickerRequest.onSelectCallback] and clears the picker state, anything else
 * forwards to the Intercom conversation screen.
 */
class DateSelectionHandler(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // How first and second are read depends on kind. A constructor call whose
                // arguments don't fit the kind throws ClassCastException here.
                val request = first as DatePickerRequest
                val state = second as MutableState<DatePickerRequest?>
                val date = value as OffsetDateTime
                // The callback runs before the state is cleared to null, which removes the request
                // stored by SpecSelectionUpdater.
                request.onSelectCallback.invoke(date)
                state.value = null
                return Unit
            }
            else -> return ConversationScreenKt.U(
                first as Context,
                second as ConversationViewModel,
                value as List<*>
            )
        }
    }
}

/*
 * Handles a one-argument callback chosen by kind: opening PayoutsActivity for a Payout, or
 * starting a snooze request for the fragment's conversation with the chosen SnoozePeriod. The
 * snooze path reads and writes the view model's mutable UI state before handing a SnoozeCoroutine
 * to Hw.g_2.c.
 */
package app.editlisting

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.result2.SnoozePeriod
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeCoroutine
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.payouts.PayoutsActivity
import kotlin.jvm.functions.Function1

internal class PayoutOrSnoozeHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val activity = this.target as ListingManagementActivity
                val payout = arg as Payout
                val intentFactory = activity.payoutsIntentFactory
                val intent = Intent(intentFactory.context, PayoutsActivity::class.java)
                intent.putExtra("EXTRA_PAYOUT", payout)
                activity.startActivity(intent)
                return Unit
            }
            else -> {
                val fragment = this.target as SnoozeConversationBottomsheetFragment
                val period = arg as SnoozePeriod
                val viewModel = fragment.viewModel
                val conversationId = fragment.argsViewModel.conversationId
                val uiState = viewModel.mutableUiState
                // Taps are ignored while isLoading is true; it is set before Hw.g_2.c is called,
                // so a tap arriving right after is ignored too.
                if (!uiState.value.isLoading) {
                    uiState.value = uiState.value.copy(isLoading = true)
                    Hw.g_2.c(
                        viewModel.viewModelScope,
                        viewModel.dispatchers.io,
                        null,
                        SnoozeCoroutine(viewModel, conversationId, period, null),
                        2
                    )
                }

                return Unit
            }
        }
    }
}

/*
 * Runs one of three actions chosen by mode, with target cast to the type that mode needs. Mode 0
 * records the UploadingTickets step on the upload fragment's view model tracker. Mode 1 returns
 * the result of a header-menu helper applied to a callback. Any other mode starts the bank details
 * screen for the account from a payouts activity.
 */
package app.sell.integrity

import app.navigation.MisaDexDetailsParams
import app.sell.tracking.DorsaVelTracker
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt

class UploadActions(
    val target: Any,
    val mode: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val viewModel = (target as TicketUploadFragment).viewModel
                val step = DorsaVelTracker.Step.UploadingTickets
                viewModel.stepTracker.track(step)
                Unit
            }

            1 -> {
                HeaderMenuItemRowKt.d(target as () -> Any?)
            }

            else -> {
                val payoutsActivity = target as PayoutsActivity
                val intentFactory = payoutsActivity.bankDetailsIntentFactory
                payoutsActivity.startActivity(
                    intentFactory.createIntent(MisaDexDetailsParams.ACCOUNT)
                )
                Unit
            }
        }
    }
}

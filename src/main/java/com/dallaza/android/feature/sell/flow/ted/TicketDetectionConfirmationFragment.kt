/*
 * Hosts the ticket detection confirmation screen as a Compose view inside a fragment. The system
 * back press and the screen's close, permission, skip and publish events are each wired to a small
 * action object built around either the fragment or the ComposeView. Each action object is created
 * once inside remember, keyed on that fragment or view, so recomposition reuses it. The companion
 * offers navigateUpSafely as a static exit helper.
 */
package com.dallaza.android.feature.sell.flow.ted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.sell.R
import compose.ComposeViewUpdate
import app.deeplink.FeatureToggles
import app.sell.flow4.ActionLambda
import app.checkout.insurance.InsuranceActionCallback
import javax.inject.Inject
import app.compose.screen.ComposeViewAction
import theme.AppTheme
import app.sell.ticketdetection.TicketDetectionConfirmAction
import ticketdetection.TicketDetectionConfirmationBaseFragment
import app.sell.ticketdetection.TicketDetectionScreen

class TicketDetectionConfirmationFragment : TicketDetectionConfirmationBaseFragment() {

    companion object {
        // Pops back to the detected tickets screen; falls back to navigating up when that fails.
        fun navigateUpSafely(fragment: TicketDetectionConfirmationFragment) {
            try {
                // popBackStack with inclusive false leaves the detected tickets destination on top
                // of the stack. It returns false when that destination is not on the back stack,
                // and navigateUp is then used instead.
                if (!fragment.findNavController().popBackStack(R.id.ticketDetectionConfirmationFlowDetectedTicketsFragment, false)) {
                    fragment.findNavController().navigateUp()
                }
            } catch (e: Exception) {
                // Any exception thrown while popping also ends in navigateUp.
                fragment.findNavController().navigateUp()
            }
        }
    }

    /**
     * This lateinit field is set by injection, so reading it before injection has run throws.
     */
    @Inject
    lateinit var viewModel: FeatureToggles

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {

                // While this composition is active, back presses go to
                // TicketDetectionConfirmAction instead of the fragment's default back navigation.
                BackHandler(
                    onBack = remember(this@TicketDetectionConfirmationFragment) {
                        TicketDetectionConfirmAction(this@TicketDetectionConfirmationFragment)
                    },
                )
                AppTheme {
                    TicketDetectionScreen(
                        onClose = remember(this@TicketDetectionConfirmationFragment) {
                            InsuranceActionCallback(this@TicketDetectionConfirmationFragment, 2)
                        },
                        onPermissionsChanged =
                            remember(this@apply) {
                                ComposeViewUpdate(
                                    this@apply,
                                    1
                                )
                            },
                        onSyncingSkipped = remember(this@apply) {
                            ActionLambda(this@apply, 2)
                        },
                        onTicketsPublished = remember(this@apply) {
                            ComposeViewAction(this@apply, 2)
                        },
                        savedStateHandle = null,
                    )
                }
            }
        }
    }
}

/*
 * Payment screen that supplies its presenter and navigation controller. When asked to go to
 * tickets, it restarts the root activity at the tickets destination in a fresh task instead of
 * navigating inside the checkout graph.
 */
package com.dallaza.android.feature.checkout.payment.ui

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dallaza.android.ui.root.RootActivity
import app.mobile.android.core.navigation.RootNavigation
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.features.checkout.common.navigation.TicketsNavigationFragment
import app.mobile.android.features.checkout.payment.ui.BasePaymentFragment
import app.mobile.android.features.checkout.payment.ui.PaymentPresenter

class PaymentFragment : BasePaymentFragment(), TicketsNavigationFragment {

    /**
     * Must be assigned before getPresenter is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentPresenter: PaymentPresenter

    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = paymentPresenter

    /**
     * Leaves the checkout navigation graph and opens RootActivity on the TICKETS destination.
     */
    override fun navigateToTickets() {
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when this is called.
        val intent = RootActivity.createIntent(requireContext(), RootNavigation.Destination.TICKETS)
        // Start the root screen in a fresh task so the back stack is cleared
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Because the flags were assigned rather than added, any flags set by createIntent are
        // replaced by exactly these two.
        startActivity(intent)
    }

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

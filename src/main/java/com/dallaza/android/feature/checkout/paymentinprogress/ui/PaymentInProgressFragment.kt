/*
 * Screen shown while a payment is being processed. It supplies its presenter and navigation
 * controller through NavigablePresenterFragment, the same contract the cart and checkout screens
 * use.
 */
package com.dallaza.android.feature.checkout.paymentinprogress.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.features.checkout.common.navigation.NavigablePresenterFragment
import app.mobile.android.features.checkout.paymentinprogress.ui.BasePaymentInProgressFragment
import app.mobile.android.features.checkout.paymentinprogress.ui.PaymentInProgressPresenter

class PaymentInProgressFragment : BasePaymentInProgressFragment(), NavigablePresenterFragment {

    /**
     * Must be assigned before getPresenter runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentInProgressPresenter: PaymentInProgressPresenter

    /**
     * Throws IllegalStateException if the fragment is not hosted in a NavHost.
     */
    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = paymentInProgressPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

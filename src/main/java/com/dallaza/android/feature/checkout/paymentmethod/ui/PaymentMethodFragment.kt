/*
 * Payment method selection screen that gives its base fragment a presenter and a navigation
 * controller through the PresenterFragment contract.
 */
package com.dallaza.android.feature.checkout.paymentmethod.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.features.checkout.common.navigation.PresenterFragment
import app.mobile.android.features.checkout.paymentmethod.ui.BasePaymentMethodFragment
import app.mobile.android.features.checkout.paymentmethod.ui.PaymentMethodPresenter

class PaymentMethodFragment : BasePaymentMethodFragment(), PresenterFragment {

    /**
     * Must hold a presenter before getPresenter is called; an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentMethodPresenter: PaymentMethodPresenter

    /**
     * findNavController throws IllegalStateException if no NavHost contains this fragment.
     */
    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = paymentMethodPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

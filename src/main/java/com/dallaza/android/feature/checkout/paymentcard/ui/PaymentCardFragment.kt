/*
 * Payment card screen that hands its presenter and navigation controller to the base fragment
 * through the PresenterFragment contract.
 */
package com.dallaza.android.feature.checkout.paymentcard.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.features.checkout.common.navigation.PresenterFragment
import app.mobile.android.features.checkout.paymentcard.ui.BasePaymentCardFragment
import app.mobile.android.features.checkout.paymentcard.ui.PaymentCardPresenter

class PaymentCardFragment : BasePaymentCardFragment(), PresenterFragment {

    /**
     * Has to be set before getPresenter is read; an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentCardPresenter: PaymentCardPresenter

    /**
     * findNavController throws IllegalStateException when no NavHost contains this fragment.
     */
    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = paymentCardPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Hosts the payment method options screen on top of PaymentMethodBaseFragment, supplying the
 * fragment's own NavController and the injected PaymentMethodPresenter as the ViewState the base
 * class reads. Because the presenter field is lateinit and set by injection, injection has to
 * happen before the base class first calls viewState().
 */
package com.dallaza.android.feature.checkout.paymentoptions.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.android.core.presentation.ViewState
import app.common.android.feature.checkout.common.navigation.PaymentMethodOptionsView
import app.common.android.feature.checkout.paymentoptions.ui.PaymentMethodBaseFragment
import app.common.android.feature.checkout.paymentoptions.ui.PaymentMethodOptionsFragmentArgs
import app.common.android.feature.checkout.paymentoptions.ui.PaymentMethodPresenter
import javax.inject.Inject

/**
 * Fragment to present payment method options to purchase tickets
 */
class PaymentMethodOptionsFragment : PaymentMethodBaseFragment(), PaymentMethodOptionsView {

    override fun navController() = findNavController()

    /**
     * The same presenter object serves as the view state; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun viewState(): ViewState = paymentMethodPresenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearState() {}

    private val viewModel by navArgs<PaymentMethodOptionsFragmentArgs>()

    @Inject
    lateinit var paymentMethodPresenter: PaymentMethodPresenter
}

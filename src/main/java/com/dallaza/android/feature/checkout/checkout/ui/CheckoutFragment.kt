/*
 * Checkout summary screen that supplies its presenter and navigation controller to the base
 * fragment. It asks the presenter to refresh each time the fragment resumes, so data shown after
 * returning from another screen is reloaded.
 */
package com.dallaza.android.feature.checkout.checkout.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.core.state.Refreshable
import app.mobile.android.features.checkout.checkout.ui.BaseCheckoutFragment
import app.mobile.android.features.checkout.checkout.ui.CheckoutPresenter
import app.mobile.android.features.checkout.common.navigation.NavigablePresenterFragment

class CheckoutFragment : BaseCheckoutFragment(), NavigablePresenterFragment {

    lateinit var checkoutPresenter: CheckoutPresenter

    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = checkoutPresenter

    /**
     * Runs after super.onResume, so the base fragment's resume work finishes before the refresh
     * starts.
     */
    override fun onResume() {
        super.onResume()
        (checkoutPresenter as Refreshable).refresh()
    }

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Cart screen that supplies the base cart fragment with its presenter, its navigation controller
 * and a small horizontal list padding. The presenter field must be assigned before the base class
 * asks for it.
 */
package com.dallaza.android.feature.checkout.cart.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.R
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.core.util.dimension.dimenToPixels
import app.mobile.android.features.checkout.cart.ui.BaseCartFragment
import app.mobile.android.features.checkout.cart.ui.CartPresenter
import app.mobile.android.features.checkout.common.navigation.NavigablePresenterFragment

class CartFragment : BaseCartFragment(), NavigablePresenterFragment {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * getPresenter depends on the field being set first.
     */
    lateinit var cartPresenter: CartPresenter

    /**
     * findNavController throws IllegalStateException when this fragment is not hosted inside a
     * NavHost.
     */
    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = cartPresenter

    override fun getHorizontalPadding(): Int {
        // getDimension gives a Float scaled for the current display, and dimenToPixels turns it
        // into the Int this override returns.
        return resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).dimenToPixels()
    }

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Remove-from-cart dialog screen that gives its base fragment a presenter typed as
 * RemoveFromCartViewState and a navigation controller. It also declares navigation arguments read
 * through navArgs.
 */
package com.dallaza.android.feature.checkout.changeitems.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mobile.android.core.dialog.RemoveFromCartViewState
import app.mobile.android.features.checkout.changeitems.ui.BaseRemoveFromCartFragment
import app.mobile.android.features.checkout.changeitems.ui.RemoveFromCartPresenter
import app.mobile.android.features.checkout.changeitems.ui.RemoveFromCartViewModel
import app.mobile.android.features.checkout.common.navigation.DialogEventBus

class RemoveFromCartFragment : BaseRemoveFromCartFragment(), DialogEventBus {

    /**
     * The navArgs delegate reads the fragment's arguments lazily on first access. It throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    private val viewModel: RemoveFromCartViewModel by navArgs()
    /**
     * Must be assigned before getPresenter is called, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var removeFromCartPresenter: RemoveFromCartPresenter

    override fun getNavController(): NavController = findNavController()

    /**
     * Returns the narrower RemoveFromCartViewState type instead of the ViewState type used by the
     * other checkout screens.
     */
    override fun getPresenter(): RemoveFromCartViewState = removeFromCartPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

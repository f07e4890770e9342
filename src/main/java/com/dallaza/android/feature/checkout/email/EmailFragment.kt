/*
 * Email entry screen that gives its base fragment a presenter and a navigation controller through
 * the PresenterFragment contract.
 */
package com.dallaza.android.feature.checkout.email

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.features.checkout.common.navigation.PresenterFragment
import app.mobile.android.features.checkout.email.BaseEmailFragment
import app.mobile.android.features.checkout.email.EmailPresenter

class EmailFragment : BaseEmailFragment(), PresenterFragment {

    /**
     * Must hold a presenter before getPresenter runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailPresenter: EmailPresenter

    /**
     * Throws IllegalStateException outside a NavHost.
     */
    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = emailPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

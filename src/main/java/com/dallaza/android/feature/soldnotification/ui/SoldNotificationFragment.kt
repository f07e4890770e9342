/*
 * Sold-notification screen as a fragment implementing SoldNotificationView, reading its navigation
 * arguments lazily through navArgs; its resume hook does nothing.
 */
package com.dallaza.android.feature.soldnotification.ui

import androidx.navigation.fragment.navArgs
import app.shared.modules.core.mvp.ViewState
import app.shared.modules.core.views.soldnotification.SoldNotificationView
import app.shared.modules.features.soldnotification.ui.BaseFragment
import app.shared.modules.features.soldnotification.ui.SoldNotificationFragmentArgs
import app.shared.modules.features.soldnotification.ui.SoldNotificationPresenter
import javax.inject.Inject

class SoldNotificationFragment : BaseFragment(), SoldNotificationView {

    private val viewModel: SoldNotificationFragmentArgs by navArgs()

    @Inject
    lateinit var soldNotificationPresenter: SoldNotificationPresenter

    /**
     * Hands the base class the injected presenter, so injection must run before this is read or
     * the lateinit property throws.
     */
    override val presenter: ViewState
        get() = soldNotificationPresenter

    override fun onResumeUi() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

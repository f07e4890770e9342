/*
 * Shows the empty state when the user has no sellable tickets. It sets the host activity's toolbar
 * title only if that activity is a BeldaVoFlowPreparationActivity, lists the view model's items,
 * and starts the contact-support flow on each contact-support event. Those subscriptions are kept
 * in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.shared.common.arch.FragmentUtils
import app.core.shared.common.support.ContactSupportHandler
import app.core.shared.ui.kit.R
import app.core.shared.ui.kit.screen.BaseScreenFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NoSellableTicketsFragment : BaseScreenFragment() {
    private val viewModel: NoSellableTicketsViewModel by viewModels()

    @Inject
    lateinit var fragmentUtil: FragmentUtils

    @Inject
    lateinit var contactSupportHandler: ContactSupportHandler

    private val disposables = CompositeDisposable()

    override fun observeState() {
        (activity as? BeldaVoFlowPreparationActivity)?.setToolbarTitle(getString(R.string.closed_loop_ticket_selection_no_tickets_found))
        viewModel.tickets.observe(viewLifecycleOwner, {
            listAdapter().setItems(it)
        })
        viewModel.contactSupportClicks.observe(viewLifecycleOwner, {
            // The work runs on the io scheduler and delivers on the main thread; the emitted
            // result is ignored, so only the handler's side effects matter.
            disposables.add(contactSupportHandler.contactSupport(this, fragmentUtil)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe())
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        centerContent = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable when this fragment instance later
        // gets a new view.
        disposables.clear()
        super.onDestroyView()
    }
}

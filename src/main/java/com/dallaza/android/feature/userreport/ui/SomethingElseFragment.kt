package com.dallaza.android.feature.userreport.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment

class SomethingElseFragment : BaseFragment() {
    private val viewModel: SomethingElseViewModel by viewModels()

    override fun observeState() {
        viewModel.run {
            items.observe(this@SomethingElseFragment) { items -> showItems(items) }

            // Each event is consumed, so it navigates only once.
            navigationEvents.observe(this@SomethingElseFragment) { navigationEvent ->
                navigationEvent.consume { findNavController().navigate(2131361884, null, null) }
            }

            // consume runs finish once per close event, like the navigation observer above.
            closeEvents.observe(this@SomethingElseFragment) { navigateToHomeRequestedEvent ->
                navigateToHomeRequestedEvent.consume { requireActivity().finish() }
            }

            // The cast assumes UserReportActivity hosts this fragment; any other host throws here.
            val eventId = (activity as UserReportActivity).eventId
            invoke(eventId)
        }
    }
}

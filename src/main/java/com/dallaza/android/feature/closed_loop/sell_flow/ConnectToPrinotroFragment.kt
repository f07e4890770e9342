/*
 * Shows the static connect screen from ConnectToPrinotroViewModel as a full-screen list. When its
 * button is tapped, the fragment builds an authorization URL from the navigation arguments and
 * hands it to any app that handles ACTION_VIEW.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.core.feature.closedloop.dorsavel.BaseItemListFragment
import app.shared.core.feature.closedloop.dorsavel.ConnectToPrinotroFragmentArgs

internal class ConnectToPrinotroFragment : BaseItemListFragment() {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes but
     * not the fragment itself.
     */
    private val viewModel by viewModels<ConnectToPrinotroViewModel>()
    private val args: ConnectToPrinotroFragmentArgs by navArgs()

    override fun observeViewModel() {
        // Submits the items built in the view model's init to the adapter inherited from
        // BaseItemListFragment.
        viewModel.ticketItems.observeEvent(viewLifecycleOwner) { ticketsList -> adapter.submitList(ticketsList) }
        viewModel.connectClicks.observeEvent(viewLifecycleOwner) {
            // Every {returnUrl} placeholder in the auth URL is replaced with the encoded originalUrl. If the
            // placeholder is absent, the URL opens unchanged.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        args.authUrl
                            .replace("{returnUrl}", Uri.encode(args.originalUrl))
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before calling super, so the value is already in place when the base class's
        // onViewCreated runs.
        fullScreen = true
        super.onViewCreated(view, savedInstanceState)
    }
}

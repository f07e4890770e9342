/*
 * Hosts the sell-flow screen shown to a logged-out user. It passes the injected LogInHandler into
 * LoggedOutViewModel, renders the view model's items through the base list adapter, and opens the
 * web view on the "/help" URL each time a learn-more event arrives.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.shared.auth.domain.login.LogInHandler
import app.core.shared.common.webview.WebViewIntentFactory
import app.core.shared.ui.kit.screen.BaseFragment
import app.core.shared.url.UrlProvider
import javax.inject.Inject

class LoggedOutFragment : BaseFragment() {
    private val viewModel: LoggedOutViewModel by viewModels()

    @Inject
    lateinit var logIn: LogInHandler

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    @Inject
    lateinit var urlProvider: UrlProvider

    override fun observeState() {
        viewModel.items.observe(viewLifecycleOwner, { listAdapter().setItems(it) })
        viewModel.learnMoreClicks.observe(viewLifecycleOwner, {
            startActivity(webViewIntentFactory.create(urlProvider.url("/help")))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        centerContent = true
        // Set before super.onViewCreated runs; the view model's lateinit field throws if it is
        // read before this assignment.
        viewModel.logIn = logIn
        super.onViewCreated(view, savedInstanceState)
    }
}

/*
 * Displays a web page in a WebView, loading the URL passed in the navigation arguments, under an
 * action bar with a close-style up icon and an empty title. onViewCreated turns on pinch zoom and
 * installs a host web client. That client forwards page-finished, page-failed and redirect events
 * to callbacks that receive this fragment. It then hooks pull-to-refresh to a listener and loads
 * the URL as the last step.
 */
package com.dallaza.android.feature.edit_listing.ticket.viewer

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.edit_listing.R
import com.dallaza.android.feature.edit_listing.databinding.FragmentListingTicketViewerBinding
import editlisting.PageFailedCallback
import editlisting.PageFinishedCallback
import extensions.overrideSystemBackFor
import redirects.RedirectCallback
import ticketviewer.BaseListingTicketViewerFragment
import ticketviewer.ListingTicketViewerFragmentArgs
import ticketviewer.RefreshListener
import viewbinding.viewBinding
import viewbindingcallbacks.ViewBindingCallbacks
import webview.WebViewHost

class ListingTicketViewerFragment : BaseListingTicketViewerFragment(R.layout.fragment_listing_ticket_viewer), WebViewHost {

    private val navArgs: ListingTicketViewerFragmentArgs by navArgs()
    val viewBinding: FragmentListingTicketViewerBinding by viewBinding(
        FragmentListingTicketViewerBinding::class.java,
        ViewBindingCallbacks.NONE,
    )

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.overrideSystemBackFor()
        webView = viewBinding.ticketWebView

        // Pinch zoom is enabled while the next line hides the on-screen zoom buttons.
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.webViewClient = WebViewHost.HostWebViewClient(
            PageFinishedCallback(1, this),
            PageFailedCallback(2, this),
            RedirectCallback(1, this),
        )

        viewBinding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))

        (activity as AppCompatActivity).supportActionBar?.apply {
            // This block runs only when the host activity has a support action bar. The cast above
            // throws if the host is not an AppCompatActivity.
            setHomeAsUpIndicator(R.drawable.ic_close_x)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            // With the title shown but empty, the bar displays no text next to the close icon.
            title = ""
        }

        // Loading comes last so the web client and refresh listener are already in place when the
        // first page's callbacks fire.
        loadUrl(navArgs.url)
    }
}

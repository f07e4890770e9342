/*
 * Shows one draft ticket's image in a zoomable WebView. On view creation the fragment asks
 * DraftTicketViewerViewModel to load the ticket whose id comes from the navigation arguments. The
 * view model answers with one-shot events: a title and an image URL. The URL is wrapped in a small
 * HTML page styled by ticketStyle and loaded into the WebView. LoadingWebViewClient links
 * page-load progress to the swipe-refresh spinner and turns load failures into a generic error.
 * Pulling to refresh repeats the same load.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.ui.components.view.TSSwipeRefreshLayout

import app.common.android.feature.sell.R
import app.common.android.feature.sell.flow.ticket.BaseSellFlowFragment
import app.common.android.feature.sell.flow.ticket.DraftTicketViewerFragmentArgs
import app.common.android.ui.extensions.fragment.showError

class DraftTicketViewerFragment : BaseSellFlowFragment() {
    override val viewModel: DraftTicketViewerViewModel by viewModels()

    private val args by navArgs<DraftTicketViewerFragmentArgs>()

    // Centers the ticket image inside a rounded, shadowed card
    private val ticketStyle = """
        div.verticalcontainer {
           display: flex;
           flex-direction: column; 
           justify-content: center;
           align-items: center;
        }
        div.ticketcontainer {
           -webkit-box-shadow: 0px 1px 7px 2px rgba(0,0,0,0.28);
           box-shadow: 0px 1px 7px 2px rgba(0,0,0,0.32);
           border-radius: 8px;
           display: flex;
           justify-content: center;
           align-items: center;
           height: auto; max-width: 95%;
           background-color: white;
        }
        img {
           display: inline;
           height: auto;   max-width: 95%;
           width: auto; max-height: 95%;
        }
        
    """.trimIndent()

    /**
     * Adds the help item that onOptionsItemSelected reacts to.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_draft_ticket_viewer, container, false).apply {
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
            findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
            // Inside apply the receiver is the inflated root, so the callbacks look up the swipe
            // layout within this fragment's own view each time a load starts or finishes.
            findViewById<WebView>(R.id.webView).webViewClient =
                LoadingWebViewClient(
                    onStartLoading = { findViewById<TSSwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true },
                    onFinishLoading = {
                        findViewById<TSSwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    },
                    onErrorLoading = {
                        showError(
                            this@DraftTicketViewerFragment,
                            Exception(requireContext().getString(R.string.error_generic_text))
                        )
                    }
                )
        }
    }

    /**
     * Every item is reported as handled, including items other than help, so none of them reach
     * other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_help) {
            showHelp()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull to refresh calls loadTicket again with the same ticket id, which re-emits the URL
        // and reloads the page.
        setUpSwipeRefresh(
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout),
            refreshAction = { viewModel.loadTicket(args.ticketId) }
        )
        (requireActivity() as? DorsaVelActivity)?.supportActionBar?.t(R.drawable.ic_close_white_24dp)
        // The title reaches the action bar only when the host is a DorsaVelActivity; with any
        // other host the event is dropped.
        viewModel.title.observeEvent(viewLifecycleOwner) { (requireActivity() as? DorsaVelActivity)?.supportActionBar?.y(it) }
        viewModel.fullUrl.observeEvent(viewLifecycleOwner) { fullUrl ->
            val html = """<html><style>$ticketStyle</style><body><div class="verticalcontainer"><div class="ticketcontainer"><img src="${TextUtils.htmlEncode(fullUrl)}"/></div></div></body></html>"""
            // With a null base URL there is nothing to resolve against, so only an absolute image
            // URL will load.
            requireView().findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            // A transparent background lets the layout behind the WebView show around the white
            // card.
            requireView().findViewById<WebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)
        }
        // Runs on every view creation, including after the view is recreated, so the title and
        // image are always emitted again.
        viewModel.loadTicket(args.ticketId)
    }

    // Forwards page load start, finish and error to the given callbacks
    inner class LoadingWebViewClient(
        private val onStartLoading: () -> Unit,
        private val onFinishLoading: () -> Unit,
        private val onErrorLoading: () -> Unit
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            onFinishLoading()
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onStartLoading()
        }

        /**
         * This callback also fires for subresources such as the image itself, so a failed image
         * load shows the generic error too.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            onErrorLoading()
        }
    }
}

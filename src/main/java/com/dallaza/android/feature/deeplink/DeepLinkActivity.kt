/*
 * Acts as a trampoline that turns incoming links and shared PDFs into app navigation and then
 * finishes. Each launch or new intent first tries to resolve a Firebase dynamic link when Play
 * services is usable, then routeIntent picks a path. A PDF sent with ACTION_SEND goes to the
 * upload flow. Links the router recognises, or links using the app schemes or a known host, are
 * dispatched as an activity, a service or a callback. Other links either have their path turned
 * into a token that the view model resolves, with the answer returned through sellCheckoutLink, or
 * are opened externally.
 */
package com.dallaza.android.feature.deeplink

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil
import androidx.activity.viewModels
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplinks.BaseActivity
import deeplink.DeepLinkRouter
import deeplink.DeepLinkResult as DeepLinkTarget
import deeplinkviewmodel.DeepLinkViewModel
import ui.media.UriHolder as FileUploadManager
import hosts.HostMatcher.isEnabled as isKnownHost
import javax.inject.Inject
import ui.sell.DorsaVelLauncher as SellIntentFactory
import tracking.trackOpenedLink

@AndroidEntryPoint
public class DeepLinkActivity : BaseActivity() {

    @Inject
    public lateinit var fileUploadManager: FileUploadManager

    @Inject
    public lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    public lateinit var sellIntentFactory: SellIntentFactory

    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        handleIntent(intent)
        // The view model emits the resolved link for the token lookup started in routeIntent, and
        // it passes through the same handling and finish as a direct link.
        viewModel.sellCheckoutLink.observe(this) { handleDeepLink(it) }
    }

    /**
     * A reused instance routes each new intent in the same way as a first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleDeepLink(uri: Uri) {
        logger.log("Handling deep link: $uri")
        val referralUriFlow = sharedViewModel.uriFlow
        referralUriFlow.trackOpenedLink(uri)
        // Handled in-app when the scheme is one of the two app schemes, or when it is an http(s)
        // URL whose host the matcher accepts.
        if (uri.scheme == "dallaza" || uri.scheme == "dallaza-dev" ||
            (URLUtil.isNetworkUrl(uri.toString()) && isKnownHost(uri.host))
        ) {
            when (val deepLinkDestination = deepLinkRouter.route(uri)) {
                is DeepLinkTarget.IntentResult ->
                    startActivity(deepLinkDestination.intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                is DeepLinkTarget.ServiceResult -> startService(deepLinkDestination.intent)
                is DeepLinkTarget.CallbackResult -> deepLinkDestination.callback?.invoke()
                // When there is no route, nothing starts, but the activity still finishes below.
                null -> {}
            }
        } else if (uri.isHierarchical) {
            // Links not handled by the app are opened externally, PDFs go to the ticket upload
            if (contentResolver.getType(uri) == "application/pdf") {
                launchPdfUpload(uri)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
            }
        }

        // Runs on every branch, so the activity never stays on screen after a link is handled.
        finish()
    }

    private fun handleIntent(intent: Intent) {
        // ConnectionResult.SUCCESS is 0, meaning Play services is usable.
        val isPlayServicesAvailable: Boolean =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0
        if (isPlayServicesAvailable) {
            // A link that is not dynamic succeeds with no data, so the null link makes routeIntent
            // fall back to intent.data. A failure falls back in the same way.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    routeIntent(intent, pendingDynamicLinkData?.link)
                }
                .addOnFailureListener(this) { routeIntent(intent, null) }
        } else {
            routeIntent(intent, null)
        }
    }

    private fun routeIntent(intent: Intent, uri: Uri? = null) {
        Log.d(NOTIFICATIONS_TAG, "Deeplink used is $uri")
        // A send with any other type just finishes without doing anything.
        if (intent.action == Intent.ACTION_SEND) {
            if (intent.type == "application/pdf") {
                // API 33 has the typed lookup; older versions use the deprecated untyped lookup,
                // where a non-Uri extra casts to null and launchPdfUpload returns early.
                val intentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getParcelableExtra(Intent.EXTRA_STREAM) as? Uri
                }
                launchPdfUpload(intentUri)
            }
            finish()
            return
        }
        val dataUri = uri ?: intent.data
        // Without a URI or a scheme there is nothing to route.
        if (dataUri?.scheme == null) {
            finish()
            return
        }
        if (deepLinkRouter.route(dataUri) != null) {
            handleDeepLink(dataUri)
            return
        }
        // Every slash is removed from the path, so "/abc/123" becomes "abc123". A path of "/" or
        // no path falls back to normal link handling.
        val tokenId = dataUri.path?.replace("/", "")
        if (tokenId.isNullOrEmpty()) {
            handleDeepLink(dataUri)
        } else {
            // The activity stays open until the view model emits through sellCheckoutLink.
            viewModel.getListingTokenId(tokenId, dataUri.toString())
        }
    }

    private fun launchPdfUpload(it: Uri?) {
        // Only content URIs served from another app's provider continue.
        if (it == null || !isSharedByOtherApp(it)) return
        grantUriPermission(application.packageName, it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The URI is stored in the injected holder, and the extra tells the sell flow to open on
        // ticket upload.
        fileUploadManager.uri = it
        val intent = Intent(sellIntentFactory.context as Context, DorsaVelActivity::class.java)
        intent.putExtra("ticket_upload_first", true)
        startActivity(intent)
    }

    /**
     * A content URI whose provider cannot be resolved counts as shared by another app; only
     * providers owned by this package are rejected.
     */
    private fun isSharedByOtherApp(uri: Uri): Boolean {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return false
        val authority = uri.authority ?: return false
        val provider = packageManager.resolveContentProvider(authority, 0)
        return provider == null || provider.packageName != packageName
    }

    private companion object {
        private const val NOTIFICATIONS_TAG =
            "DeepLinkUri"

        private const val FLAG_INTENT_NO_FLAGS = 0
    }
}

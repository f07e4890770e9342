/*
 * Turns an incoming Activity intent into a PDF upload, an in-app route or a browser fallback, and
 * records attribution along the way. handleResult first diverts application/pdf intents to the
 * DorsaVelActivity upload flow. For all other intents it waits for Branch session data through
 * awaitBranchData and picks the link from that data or from the intent. Unless the intent says
 * tracking is already done, it then emits one AttributionPayload to the RalteViaCoordinator. The
 * link goes to handleInternalLink, which asks DeepLinkRouter for a DeepLinkResult and runs it.
 * Links the router cannot handle are resolved by urlResolver on the IO dispatcher and retried, and
 * otherwise opened in Chrome.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.webkit.URLUtil
import app.deeplink.BranchAttributionData
import app.deeplink.BranchDeepLinkHandler
import app.deeplink.DeepLinkInfo
import app.intent.IntentResultHandler
import app.logging.Logger2 as Logger
import app.torrerix.UrlResolution
import browser.Chrome
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import app.factory.CoroutineDispatchers as DeepLinkConfiguration
import deeplinkreport.DeepLinkTracker
import hosts.HostMatcher
import intent.IntentFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import raltevia.AttributionPayload
import raltevia.RalteViaCoordinator
import raltevia.UtmParams
import ui.media.UriHolder
import ui.sell.DorsaVelLauncher
import urlresolver.DeepLinkReport
import app.utm.parseUtmParams as utmParamsOf

/**
 * Handles deep link which are presented as result to intents.
 */
class DeepLinkHandler(
    private val router: DeepLinkRouter,
    private val context: DorsaVelLauncher,
    private val socialSenderStore: IntentFactory,
    private val branchManager: BranchDeepLinkHandler,
    private val fileUploadManager: UriHolder,
    private val urlResolver: DeepLinkReport,
    private val logger: Logger,
    private val deepLinkConfig: DeepLinkConfiguration,
    private val deepLinkReport: DeepLinkTracker,
    private val ralteViaCoordinator: RalteViaCoordinator
) : IntentResultHandler {

    /**
     * Returns true when the intent was consumed, meaning a PDF was handed off, a route was started
     * or a browser was opened. Returns false when there is nothing to act on: a PDF intent without
     * a Uri, no deep link, or a link whose path is empty once the trailing slash is removed.
     */
    override suspend fun handleResult(activity: Activity, intent: Intent): Boolean {
        // PDF intents bypass Branch, attribution and routing entirely, and this block always
        // returns before the code below it.
        if (intent.type == "application/pdf") {
            val pdfUri: Uri? = when (intent.action) {
                Intent.ACTION_SEND -> {
                    // From Tiramisu the typed getParcelableExtra is used. Older releases read an
                    // untyped Parcelable and cast it with as?, so a stream that is not a Uri
                    // yields null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                    }
                }
                Intent.ACTION_VIEW -> {
                    intent.data
                }
                else -> {
                    null
                }
            }

            // An ACTION_SEND without a Uri stream, an ACTION_VIEW without data, or any other
            // action stops here with false.
            pdfUri ?: return false

            // The Uri reaches DorsaVelActivity only through fileUploadManager.uri, not as an
            // intent extra, and read permission for this app's own package is granted before it is
            // stored.
            activity.grantUriPermission(activity.packageName, pdfUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileUploadManager.uri = pdfUri
            activity.startActivity(
                Intent(context.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)
            )

            return true
        }

        // Suspends for at most BRANCH_SESSION_TIMEOUT_MS. A null result, from a timeout or from no
        // data, leaves the intent as the only source of the link.
        val branchData = awaitBranchData(activity)
        // Branch's canonical URL takes priority over intent.data, and intent data without a scheme
        // is never used as the link.
        val deepLinkUri = branchData?.canonicalUrl ?: intent.data?.takeIf { it.scheme != null }

        // An intent with ts_source_tracking_crm_handled set to true skips all of the attribution
        // below but is still routed.
        if (!intent.getBooleanExtra("ts_source_tracking_crm_handled", false)) {
            // An open is tracked only for VIEW intents that carried data, even when deepLinkUri
            // itself came from Branch.
            if (intent.action == Intent.ACTION_VIEW && intent.data != null && deepLinkUri != null) {
                val utm = utmParamsOf(deepLinkUri)
                ralteViaCoordinator.trackDeepLinkOpen(utm)
            }

            // When Branch gave nothing, BranchAttributionData.DEFAULT is used so that channel,
            // feature and campaign can be read without a null check on the object.
            val branchInfo = branchData ?: BranchAttributionData.DEFAULT
            val navErrorReporter = activity.referrer
            val channel = branchInfo.channel

            // Referrer as (url, domain): from the branch link, then the branch campaign, then the activity referrer
            val referrerEntry: Pair<String, String>? = branchInfo.feature?.takeIf { it.isNotBlank() }?.let { feature ->
                val featureUri = Uri.parse(feature)
                if (!featureUri.scheme.isNullOrEmpty()) {
                    featureUri.host?.takeIf { it.isNotEmpty() }?.let { host -> feature to host }
                } else {
                    val domain = feature.trim().trimEnd('/')
                    if (domain.isNotEmpty()) "https://$domain/" to domain else null
                }
            } ?: branchInfo.campaign?.takeIf { campaign ->
                campaign.isNotEmpty() && channel != null &&
                    RalteViaCoordinator.ORGANIC_MEDIUMS.any { it.equals(channel, ignoreCase = true) }
            }?.let { campaign ->
                "https://www.${campaign.lowercase()}.com".let { domain ->
                    "$domain/" to domain.drop("https://".length)
                }
            } ?: navErrorReporter?.let { referrer ->
                when {
                    referrer.scheme == "android-app" -> {
                        val host = referrer.host ?: return@let null
                        RalteViaCoordinator.APP_DOMAINS[host]?.let { domain ->
                            "https://www.$domain/" to domain
                        } ?: host to host
                    }
                    // Any other referrer must have a host, and is then used as its full string
                    // with the host as the domain.
                    referrer.host.isNullOrEmpty() -> return@let null
                    else -> "$referrer" to referrer.host.toString()
                }
            }

            // tryTagInstall runs for every intent that is not skipped, before the payload is
            // chosen, whatever signals are present. Its Boolean decides isInstall below.
            val isUntrackedInstall = ralteViaCoordinator.tryTagInstall(branchInfo)

            // The UTM parameters are parsed here again, apart from the open tracking above, so
            // they also cover Branch-only links and intents that are not VIEW intents.
            val utm = if (deepLinkUri != null) utmParamsOf(deepLinkUri) else UtmParams.EMPTY
            // Any UTM field on the link takes priority over every Branch and referrer signal.
            // isInstall is either true or null, never false, because takeIf turns false into null.
            val payload = if (utm.utmSource != null || utm.utmMedium != null || utm.utmCampaign != null || utm.utmContent != null || utm.utmTerm != null) {
                AttributionPayload(
                    utmSource = utm.utmSource,
                    utmMedium = utm.utmMedium,
                    utmCampaign = utm.utmCampaign,
                    utmContent = utm.utmContent,
                    utmTerm = utm.utmTerm,
                    isInstall = isUntrackedInstall.takeIf { it }
                )
            } else {
                when {
                    // A paid channel rebuilds the UTM fields from Branch data: the campaign
                    // becomes the source, the medium is fixed to cpc and the Branch referrer
                    // becomes the campaign.
                    channel != null && RalteViaCoordinator.PAID_MEDIUMS.any { it.equals(channel, ignoreCase = true) } -> {
                        AttributionPayload(
                            utmSource = branchInfo.campaign,
                            utmMedium = "cpc",
                            utmCampaign = branchInfo.referrer,
                            referrer = referrerEntry?.first,
                            referrerDomain = referrerEntry?.second,
                            isInstall = isUntrackedInstall.takeIf { it }
                        )
                    }
                    // With no UTM fields and no paid channel, a referrer pair on its own still
                    // produces a payload.
                    referrerEntry != null -> {
                        AttributionPayload(
                            referrer = referrerEntry.first,
                            referrerDomain = referrerEntry.second,
                            isInstall = isUntrackedInstall.takeIf { it }
                        )
                    }
                    // An untracked install with no other signal gets fixed Play Store values, and
                    // isInstall is set to true.
                    isUntrackedInstall -> {
                        AttributionPayload(
                            utmSource = "google_play_store",
                            utmCampaign = "untracked_app_install",
                            isInstall = true
                        )
                    }
                    else -> {
                        AttributionPayload.EMPTY
                    }
                }
            }

            // Exactly one payload is emitted for each intent that is not skipped, and it may be
            // AttributionPayload.EMPTY.
            ralteViaCoordinator.emitForSession(payload)
        }

        // The attribution above runs even when there is no link; only routing needs one.
        deepLinkUri ?: return false

        val deepLink = DeepLinkInfo(deepLinkUri)

        // A link the router recognises is started directly, with no network resolution.
        if (handleInternalLink(activity, deepLink)) {
            return true
        }

        // The trailing slash is removed, so a root link whose path is "/" becomes empty and
        // returns false, as does a link with no path.
        val destination = deepLinkUri.path?.removeSuffix("/") ?: return false
        if (destination.isEmpty()) {
            return false
        }

        // checkForDeepLink runs on deepLinkConfig.io rather than on the caller's dispatcher.
        val deepLinkResult = withContext(deepLinkConfig.io) {
            urlResolver.checkForDeepLink(destination, deepLink)
        }

        // Both branches return true. A resolved URL is tried against the router again; if that
        // fails, it is reported and opened in Chrome, just as a failed resolution is.
        when (deepLinkResult) {
            is UrlResolution.UrlResolutionSuccess -> {
                val uri = Uri.parse(deepLinkResult.resolvedUrl)
                if (handleInternalLink(activity, DeepLinkInfo(uri))) {
                    return true
                } else {
                    deepLinkReport.reportNoDeepLinkFound("$uri")
                    Chrome.launch(activity, uri.toString())
                }
            }
            is UrlResolution.UrlResolutionError -> {
                // On an error, the original link is reported and opened, because there is no
                // resolved one.
                deepLinkReport.reportNoDeepLinkFound("${deepLink.deepLink}")
                Chrome.launch(activity, deepLink.deepLink.toString())
            }
        }
        return true
    }

    /**
     * Turns the callback-based handleSession into a suspend call limited to
     * BRANCH_SESSION_TIMEOUT_MS. On a timeout the suspension is cancelled and null is returned.
     */
    suspend fun awaitBranchData(activity: Activity): BranchAttributionData? =
        withTimeoutOrNull(BRANCH_SESSION_TIMEOUT_MS) {
            // The isActive check stops a late or repeated callback from resuming a continuation
            // that has already been resumed or cancelled by the timeout.
            suspendCancellableCoroutine<BranchAttributionData?> { cont ->
                branchManager.handleSession(activity) { data ->
                    if (cont.isActive) cont.resume(data)
                }
            }
        }.also { result ->
            if (result == null) {
                // This message is logged for any null result, which includes a callback that
                // delivered null before the timeout.
                logger.log("Branch session timed out after ${BRANCH_SESSION_TIMEOUT_MS} ms, falling back to intent data for navigation")
            }
        }

    /**
     * Returns false only when the router has no result for the URI. Any routed link returns true,
     * even if the result's intent or callback is null.
     */
    fun handleInternalLink(activity: Activity, deepLink: DeepLinkInfo): Boolean {
        val uri = deepLink.deepLink

        // This first route call only tests whether there is a result; the call below produces the
        // result that is dispatched.
        uri.let { router.route(it) } ?: return false
        logger.log("Handling deep link: $deepLink")
        // Activities are started with CLEAR_TOP and NEW_TASK added, while services and callbacks
        // are run as they are given.
        router.route(uri)?.let { routeResult ->
            when (routeResult) {
                is DeepLinkResult.IntentResult -> activity.startActivity(
                    routeResult.intent?.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                is DeepLinkResult.ServiceResult -> activity.startService(routeResult.intent)
                is DeepLinkResult.CallbackResult -> routeResult.callback?.invoke()
            }
        }

        // For http or https links on a host that HostMatcher enables, a sender query parameter
        // starts a second activity from socialSenderStore in addition to the routed one.
        if (URLUtil.isNetworkUrl(uri.toString()) && HostMatcher.isEnabled(uri.host)) {
            uri.getQueryParameter("sender")?.let { sender ->
                this.socialSenderStore.createIntent(sender)?.run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(this)
                }
            }
        }

        return true
    }

    private companion object {
        /**
         * Five seconds is the longest handleResult waits for Branch before it routes from the
         * intent data alone.
         */
        const val BRANCH_SESSION_TIMEOUT_MS = 5000L
    }
}

/*
 * Wraps the Braze default deeplink handler, passing every call through except push-channel
 * gotoUri. For a push action it tags a first-run install when possible, emits a Deep Link Opened
 * payload from the URI's UTM parameters, logs a "crm" push open with the campaign and nid extras,
 * records the session, then sets a handled flag in the extras before delegating navigation.
 */
package raltevia

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import app.deeplink.BranchAttributionData
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.IBrazeDeeplinkHandler
import app.utm.parseUtmParams
import com.braze.enums.Channel

class RalteViaUriHandler(
    private val ralteViaCoordinator: RalteViaCoordinator,
) : IBrazeDeeplinkHandler {

    private val delegate = BrazeDeeplinkHandler()

    override fun createUriActionFromUrlString(url: String, bundle: Bundle?, newTask: Boolean, channel: Channel) =
        delegate.createUriActionFromUrlString(url, bundle, newTask, channel)

    override fun gotoNewsFeed(context: Context, action: NewsfeedAction) {
        action.execute(context)
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        val uri = uriAction.uri
        val bundle = uriAction.extras
        val channel = uriAction.channel

        // Other channels navigate unchanged, with no tracking.
        if (channel != Channel.PUSH) {
            return delegate.gotoUri(context, uriAction)
        }

        val campaign = bundle?.getString("appboy_campaign_id")
        val variation = bundle?.getString("nid")
        // True only when this call tags the install; otherwise null, so is_install is left unset.
        val isInstall = if (ralteViaCoordinator.tryTagInstall(BranchAttributionData.DEFAULT)) true else null
        val parsedUtm = parseUtmParams(uri)

        ralteViaCoordinator.emitDeepLinkOpened(
            AttributionPayload(
                utmSource = parsedUtm.utmSource,
                utmMedium = parsedUtm.utmMedium,
                utmCampaign = parsedUtm.utmCampaign,
                utmContent = parsedUtm.utmContent,
                utmTerm = parsedUtm.utmTerm,
                isInstall = isInstall,
            )
        )
        ralteViaCoordinator.orwell.analytics.trackPushNotificationOpened(
            type = "crm",
            campaignId = campaign,
            messageId = variation,
        )
        ralteViaCoordinator.recordSession()

        // Flag the action as handled by source tracking before passing it on
        if (bundle == null) {
            // With no extras, a new action carrying only the flag is built, keeping the original
            // uri, web view setting and channel.
            val newBundle = Bundle().apply { putBoolean("ts_source_tracking_crm_handled", true) }
            return delegate.gotoUri(context, UriAction(uri, newBundle, uriAction.useWebView, channel))
        } else {
            // Existing extras are changed in place, so the original action is passed on.
            bundle.putBoolean("ts_source_tracking_crm_handled", true)
        }
        delegate.gotoUri(context, uriAction)
    }

    override fun createUriActionFromUri(uri: Uri, bundle: Bundle?, newTask: Boolean, channel: Channel) =
        delegate.createUriActionFromUri(uri, bundle, newTask, channel)

    override fun getIntentFlags(purpose: IBrazeDeeplinkHandler.IntentFlagPurpose) = delegate.getIntentFlags(purpose)
}

// Stand-in for the Braze SDK's BrazeDeeplinkHandler (not on Maven Central): the default handler,
// which opens a link with ACTION_VIEW, and the place the app installs its own handler.
package com.braze.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction

open class BrazeDeeplinkHandler : IBrazeDeeplinkHandler {

    override fun createUriActionFromUrlString(url: String, extras: Bundle?, openInWebView: Boolean, channel: Channel): UriAction? =
        if (url.isBlank()) null else createUriActionFromUri(Uri.parse(url), extras, openInWebView, channel)

    override fun createUriActionFromUri(uri: Uri, extras: Bundle?, openInWebView: Boolean, channel: Channel): UriAction? =
        UriAction(uri, extras, openInWebView, channel)

    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {
        newsfeedAction.execute(context)
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        uriAction.execute(context)
    }

    override fun getIntentFlags(intentFlagPurpose: IBrazeDeeplinkHandler.IntentFlagPurpose): Int =
        Intent.FLAG_ACTIVITY_NEW_TASK

    companion object {
        /** The handler Braze's messages go through; null until the app sets its own. */
        @Volatile
        var customHandler: IBrazeDeeplinkHandler? = null
            private set

        @JvmStatic
        fun setBrazeDeeplinkHandler(handler: IBrazeDeeplinkHandler?) {
            customHandler = handler
        }
    }
}

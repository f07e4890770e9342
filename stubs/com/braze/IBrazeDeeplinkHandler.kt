// Stand-in for the Braze SDK's IBrazeDeeplinkHandler (not on Maven Central): what opens the links
// and actions of Braze messages. The app's handler wraps the default one (BrazeDeeplinkHandler).
package com.braze

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction

interface IBrazeDeeplinkHandler {

    /** What the intent whose flags are asked for will do. */
    enum class IntentFlagPurpose

    fun createUriActionFromUrlString(url: String, extras: Bundle?, openInWebView: Boolean, channel: Channel): UriAction?

    fun createUriActionFromUri(uri: Uri, extras: Bundle?, openInWebView: Boolean, channel: Channel): UriAction?

    fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction)

    fun gotoUri(context: Context, uriAction: UriAction)

    fun getIntentFlags(intentFlagPurpose: IntentFlagPurpose): Int
}

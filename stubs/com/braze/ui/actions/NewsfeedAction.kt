// Stand-in for the Braze SDK's NewsfeedAction (not on Maven Central). The news feed is Braze's
// own screen of server-sent cards, which is not rebuilt here, so opening it shows nothing.
package com.braze.ui.actions

import android.content.Context

open class NewsfeedAction {
    open fun execute(context: Context) {
    }
}

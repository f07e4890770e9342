/*
 * Contract to start link handling, feed it URLs, show it over an activity with a data callback,
 * and dismiss it.
 */
package app.deeplink

import android.app.Activity
import deeplink.BranchDataCallback

interface DeepLinkHandler {
    fun start()

    fun handleUrl(url: String)

    fun show(
        activity: Activity,
        callback: BranchDataCallback,
    )

    fun dismiss()
}

// Stand-in for the Branch attribution service (io.branch.sdk.android is not served by the
// registry). There is no Branch session here, so every session reports no link data and the
// deep-link handler falls back to the intent's own data; the Branch manager the user manager and
// AwaitBranchSession take (DeepLinkHandler) starts, handles and shows nothing.
package app.deeplink

import android.app.Activity
import deeplink.BranchDataCallback

class BranchDeepLinkHandler : DeepLinkHandler {
    override fun start() {}

    override fun handleUrl(url: String) {}

    override fun show(activity: Activity, callback: BranchDataCallback) {}

    override fun dismiss() {}

    fun handleSession(activity: Activity, callback: (BranchAttributionData?) -> Unit) {
        callback(null)
    }
}

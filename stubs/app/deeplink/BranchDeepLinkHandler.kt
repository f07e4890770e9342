// Stand-in for the Branch attribution service (io.branch.sdk.android is not served by the
// registry). There is no Branch session here, so every session reports no link data and the
// deep-link handler falls back to the intent's own data.
package app.deeplink

import android.app.Activity

class BranchDeepLinkHandler {
    fun handleSession(activity: Activity, callback: (BranchAttributionData?) -> Unit) {
        callback(null)
    }
}

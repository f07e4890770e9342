package deeplink

import app.deeplink.BranchAttributionData

/**
 * What [app.deeplink.DeepLinkHandler.show] hands the Branch link data to.
 */
fun interface BranchDataCallback {
    fun onBranchData(data: BranchAttributionData)
}

/*
 * Attribution details for a link session. Every field defaults to null, false or empty, and
 * DEFAULT is that all-default instance.
 */
package app.deeplink

import android.net.Uri

data class BranchAttributionData(
    val canonicalUrl: Uri? = null,
    val isFirstSession: Boolean = false,
    val feature: String? = null,
    val channel: String? = null,
    val campaign: String? = null,
    val referrer: String? = null,
    val rawParams: Map<String, Any?> = emptyMap(),
) {
    companion object {
        val DEFAULT = BranchAttributionData()
    }
}

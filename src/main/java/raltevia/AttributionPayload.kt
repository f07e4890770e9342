/*
 * Carries one open's UTM fields, referrer, referrer domain and install flag, each null unless set;
 * EMPTY leaves all null.
 */
package raltevia

data class AttributionPayload(
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val utmTerm: String? = null,
    val referrer: String? = null,
    val referrerDomain: String? = null,
    val isInstall: Boolean? = null,
) {
    companion object {
        val EMPTY = AttributionPayload()
    }
}

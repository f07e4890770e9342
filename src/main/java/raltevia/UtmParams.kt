/*
 * Holds the five UTM fields of one link; EMPTY has all null.
 */
package raltevia

data class UtmParams(
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val utmContent: String?,
    val utmTerm: String?,
) {
    companion object {
        val EMPTY = UtmParams(null, null, null, null, null)
    }
}

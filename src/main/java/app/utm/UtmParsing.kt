package app.utm

import android.net.Uri
import raltevia.UtmParams

/**
 * Reads the five UTM query parameters of a link; each one the link lacks is null.
 */
fun parseUtmParams(uri: Uri?): UtmParams {
    if (uri == null || uri.isOpaque) return UtmParams.EMPTY
    return UtmParams(
        utmSource = uri.getQueryParameter("utm_source"),
        utmMedium = uri.getQueryParameter("utm_medium"),
        utmCampaign = uri.getQueryParameter("utm_campaign"),
        utmContent = uri.getQueryParameter("utm_content"),
        utmTerm = uri.getQueryParameter("utm_term"),
    )
}

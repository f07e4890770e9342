package util

import app.support.countryName

/**
 * Country names for the tracking events: the display name of an ISO country code, or null for a
 * null or unknown code.
 */
object CountryCodes {
    fun CodeToCountryName(countryCode: String?): String? = countryCode?.let { countryName(it) }
}

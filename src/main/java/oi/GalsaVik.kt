package oi

import outcome.CountryCodeData

/** The seller identity account: its country code and identity fields. */
data class GalsaVik(
    val countryCode: String,
    val identityFields: List<CountryCodeData>,
)

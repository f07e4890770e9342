package oi

/** The payout form for a country: the payout method's name, the country code and its fields. */
data class Payload(
    val name: String,
    val countryCode: String,
    val fields: List<Field>,
)

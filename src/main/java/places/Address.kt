package places

/**
 * Represents an address.
 */
internal data class Address(
    var locality: String?,
    val country: String?,
    val addressLine1: String?,
    var addressLine2: String?,
    var administrativeArea: String?,
    val dependentLocality: String?,
    val postalCode: String?
)

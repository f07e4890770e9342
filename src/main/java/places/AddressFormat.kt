package places

val supportedCountryCodes = setOf(
    "BE",
    "BR",
    "CH",
    "DE",
    "ES",
    "ID",
    "IT",
    "MX",
    "NL",
    "NO",
    "PL",
    "RU",
    "SE"
)

/**
 * Merges the dependent locality, if present, into address line 2.
 */
internal fun Address.mergeDependentLocality(): Address {
    // Copied so the receiver's var fields stay unchanged; dependentLocality is also kept in the
    // copy.
    val updatedAddress = Address(
        locality,
        country,
        addressLine1,
        addressLine2,
        administrativeArea,
        dependentLocality,
        postalCode
    )
    dependentLocality?.let {
        // "Apt 4" and "Centro" give "Apt 4, Centro"; a null line 2 becomes "Centro".
        updatedAddress.addressLine2 = addressLine2?.let { line2 -> "$line2, $it" } ?: it
    }
    return updatedAddress
}

/**
 * Gets the first address component with the specified filter.
 */
internal fun Place.findComponent(filter: Place.PlaceTypeFilter) =
    addressComponents?.firstOrNull { component -> component.types.contains(filter.type) }

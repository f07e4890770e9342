package outcome

/**
 * One identity field of the seller's account (see IdentityFieldMapper): its name and label, the
 * value on record, the kind of input it takes and, for a choice, the entries to pick from.
 */
data class CountryCodeData(
    val label: String,
    val name: String,
    val options: List<CountryCodeEntry>,
    val type: FieldType,
    val value: String?,
) {
    data class CountryCodeEntry(val label: String, val value: String)

    enum class FieldType { DATE, EMAIL, PHONE, SELECT, TEXT, UNKNOWN }
}

package oi

/**
 * A form field that the server asks the user to fill in (KYC and payout forms): its name, label,
 * input type and, for a choice, the options.
 */
data class Field(
    val name: String,
    val label: String,
    val type: Type,
    val options: List<Option>,
) {
    enum class Type { Text, Date, Email, File, Option, Boolean }

    data class Option(val label: String, val value: String)
}

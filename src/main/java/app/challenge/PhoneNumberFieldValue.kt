/*
 * Pairs an optional calling code with national digits, and getFullNumber joins them after a plus
 * sign.
 */
package app.challenge

data class PhoneNumberFieldValue(
    val countryPrefix: Int?,
    val nationalNumber: String?
) {
    fun getFullNumber(): String {
        return "+${countryPrefix ?: ""}${nationalNumber.orEmpty()}"
    }
}

/*
 * Wraps the typed national digits with a fixed calling code in a new PhoneNumberFieldValue and
 * passes it to the callback.
 */
package app.challenge

class PrefixSelectedHandler(
    private val onPrefixSelected: (PhoneNumberFieldValue) -> Unit,
    private val prefix: Int
) : (String) -> Unit {
    public override fun invoke(nationalNumber: String) {
        val newValue = PhoneNumberFieldValue(nationalNumber = nationalNumber, countryPrefix = prefix)
        onPrefixSelected(newValue)
    }
}

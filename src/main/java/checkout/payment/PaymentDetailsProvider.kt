/*
 * Acts as a no-argument callback with two modes chosen by kind. Kind 0 sets the shared state to
 * true. Any other kind reads the shared state as field entries and tries to build a ListType from
 * them. It returns null if any field in StateHolder.keys is null or blank, if country or postal
 * code is missing, or if the postal code fails the rule for its country.
 */
package checkout.payment

import address.DeepLinkResolver
import address.MapUtils
import androidx.compose.runtime.MutableState
import billing.ListType
import fields.FieldValue
import form.StateHolder

class PaymentDetailsProvider(
    private val reference: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            reference.value = true
            Unit
        }

        else -> {
            // The state must hold a list of resolver and field-value pairs, otherwise the cast
            // fails.
            val fieldState = reference.value as List<Pair<DeepLinkResolver, FieldValue>>
            // toMap keeps the last pair when a key repeats, so a later duplicate entry overrides
            // an earlier one.
            val mapping = fieldState.toMap()

            // The first required key with a null or blank value ends the call with null, and the
            // remaining entries are not checked.
            for ((key, value) in mapping) {
                if (key in StateHolder.keys) {
                    val fieldValue = value.value
                    if (!fieldValue.isNullOrBlank()) continue
                    return null
                }
            }

            val countryCode = mapping[DeepLinkResolver.country()]?.value
            val postalCode = mapping[DeepLinkResolver.postalCode()]?.value

            if (countryCode != null && postalCode != null) {
                // Only US, CA and GB get length and pattern checks. Any other country just needs a
                // non-blank postal code, so FR with postal code " " returns null.
                val rule = when (countryCode) {
                    "US" -> MapUtils.PostalCodeRule.Us
                    "CA" -> MapUtils.PostalCodeRule.Ca
                    "GB" -> MapUtils.PostalCodeRule.Gb
                    else -> MapUtils.PostalCodeRule.Default
                }

                if (rule is MapUtils.PostalCodeRule.Default) {
                    if (postalCode.isBlank()) return null
                } else {
                    // The length must fall within rule.min to rule.max inclusive before the
                    // pattern is even tried.
                    if (postalCode.length < rule.min || postalCode.length > rule.max) return null
                    if (!rule.pattern.matches(postalCode)) return null
                }

                // The !! here and below throw if the first name, address line or postal code entry
                // is absent or holds null.
                val required = mapping[DeepLinkResolver.firstName()]!!.value!!
                val optional = mapping[DeepLinkResolver.lastName()]?.value
                // An empty last name becomes null, while a last name made only of spaces is passed
                // through unchanged.
                val optionalNullable = if (optional?.isEmpty() == true) null else optional
                val third = mapping[DeepLinkResolver.addressLine()]!!.value!!
                val fourth = mapping[DeepLinkResolver.postalCode()]!!.value!!

                return ListType(
                    required,
                    optionalNullable,
                    third,
                    fourth,
                    mapping[DeepLinkResolver.state()]?.value,
                    mapping[DeepLinkResolver.country()]?.value!!,
                )
            }

            // This is reached when the country or postal code is missing or null.
            return null
        }
    }
}

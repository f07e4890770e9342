/*
 * Holds a user's own profile as an immutable Apollo fragment result, with nested classes for the
 * phone, identity-check status and selected payout method.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.CountryCode
import app.graphql.KnowYourCustomerStatus as KycStatus

data class PrivateUser(
    val id: ID,
    val firstname: String,
    val lastname: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val avatar: String?,
    val city: String?,
    val hasLocationCountry: Boolean,
    val locationCountryCode: CountryCode?,
    val phone: Phone?,
    val hasAgreedToLatestTermsAndPrivacyPolicy: Boolean?,
    val knowYourCustomer: KnowYourCustomer,
    val selectedPayoutMethod: SelectedPayoutMethod?
) : Fragment.Data {

    data class Field(
        val name: String?
    )

    /**
     * Unlike most fields, this wrapper and its status are non-null.
     */
    data class KnowYourCustomer(
        val status: KycStatus
    )

    data class Phone(
        val number: String?,
        val isVerified: Boolean?
    )

    /**
     * Both the list and each entry's name may be null, so readers must check both levels.
     */
    data class SelectedPayoutMethod(
        val fields: List<Field>?
    )
}

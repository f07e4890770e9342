/*
 * Holds one user's account profile as an immutable value implementing Apollo's Fragment.Data, with
 * nested data classes for the phone, payout fields, Facebook account and consent entries.
 */
package apollo.fragment

import app.graphql.ConsentType
import app.graphql.CountryCode
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Equality compares every property, including the consents list element by element;
 * hasConversations is a nullable Boolean, so it has three states.
 */
data class Viewer(
    val id: ID,
    val publicId: PublicUserId,
    val firstname: String,
    val lastname: String?,
    val city: String?,
    val hasLocationCountry: Boolean,
    val locationCountryCode: CountryCode?,
    val isPhoneVerified: Boolean,
    val email: String?,
    val isEmailVerified: Boolean,
    val unverifiedEmail: String?,
    val avatar: String?,
    val phone: Phone,
    val isEmployee: Boolean,
    val hasAgreedToLatestTermsAndPrivacyPolicy: Boolean,
    val hasConversations: Boolean?,
    val successfullySoldCount: Int,
    val intercomVerificationId: String,
    val selectedPayoutMethod: SelectedPayoutMethod?,
    val facebookAccount: FacebookAccount?,
    val dateOfBirth: LocalDate?,
    val createdAt: OffsetDateTime,
    val consents: List<Consent>,
    val preferredCurrency: Currency
) : Fragment.Data {
    /**
     * The phone is never null on Viewer, so a missing number or verification state appears as
     * nulls inside it.
     */
    data class Phone(
        val number: String?,
        val isVerified: Boolean?
    )

    /**
     * A null fields list is distinct from an empty one.
     */
    data class SelectedPayoutMethod(
        val fields: List<Field>?
    )

    /**
     * Both name and value may be null.
     */
    data class Field(
        val name: String?,
        val value: String?
    )

    data class FacebookAccount(
        val friendsCount: Int
    )

    data class Consent(
        val type: ConsentType,
        val hasGivenConsent: Boolean
    )
}

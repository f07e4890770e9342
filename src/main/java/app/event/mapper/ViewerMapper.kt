/*
 * Builds the app's UserDetails from the viewer fragment. The flag for agreeing to sell tickets
 * comes from the caller, and a few fields are derived instead of copied.
 */
package app.event.mapper

import apollo.fragment.Viewer
import com.dallaza.android.core.model.UserDetails

/**
 * The email is exposed only when it is verified; otherwise it is null, while the unverified
 * address goes to pendingEmail. Without a phone, isPhoneVerified is false. The payout account
 * email is the value of the selected payout method's field named "bank_account", or null if no
 * such field exists. hasPayoutMethod is true whenever any payout method is selected, even one
 * without that field.
 */
@Suppress("ComplexMethod")
fun Viewer.toUserDetails(
    hasAgreedToSellTickets: Boolean
) = UserDetails(
    id = id,
    publicId = publicId,
    firstName = firstname,
    lastName = lastname,
    email = email?.let { if (isEmailVerified) it else null },
    pendingEmail = unverifiedEmail,
    avatar = avatar,
    city = city,
    hasLocationCountry = hasLocationCountry,
    locationCountry = locationCountryCode?.toString(),
    phone = phone?.number,
    isPhoneVerified = phone?.isVerified ?: false,
    isEmployee = isEmployee,
    successfullySoldCount = successfullySoldCount,
    intercomVerificationId = intercomVerificationId,
    preferredPayoutAccountEmail = this.selectedPayoutMethod
        ?.fields
        ?.find { it?.name == "bank_account" }?.value,
    isFacebookConnected = facebookAccount != null,
    hasAgreedToLatestLegalDocuments = hasAgreedToLatestTermsAndPrivacyPolicy,
    dateOfBirth = dateOfBirth,
    createdAt = createdAt,
    hasPayoutMethod = this.selectedPayoutMethod != null,
    hasAgreedToSellTickets = hasAgreedToSellTickets,
    preferredCurrency = preferredCurrency
)

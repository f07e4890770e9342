/*
 * Describes, as Apollo compiled selections, the profile requested for a user: identifiers, names,
 * contact and verification flags, payout method, linked Facebook account, consents and preferred
 * currency. userSelections is the top level, and each smaller list above it is nested into one of
 * its object fields. They are declared before it because object properties initialise in textual
 * order, so a list declared later would still be null when read.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.ConsentType
import app.graphql.CountryCode
import app.graphql.CurrencyScalarType
import app.graphql.DateScalarType
import app.graphql.DateTimeScalarType
import app.graphql.FacebookAccountType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.PayoutMethodFieldType
import app.graphql.PayoutMethodType
import app.graphql.PublicUserIdScalar
import app.graphql.StringScalarType
import app.graphql.UserConsentType2
import app.graphql.UserPhoneType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object UserSelections2 {
  /**
   * Nested under phone; the phone object itself is non-null, but number and isVerified may each be
   * null, apart from the non-null top-level isPhoneVerified flag.
   */
  public val phoneVerificationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "number",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = BooleanScalarType.type
    ).build()
  )

  /**
   * Each payout method field is a name and value pair, and either of the two may be null.
   */
  public val fieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringScalarType.type
    ).build()
  )

  /**
   * fields is wrapped with list() and not notNull, so both the list and each element in it may be
   * null; for example a method may return null, or [null, {name, value}].
   */
  public val customFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fields",
      type = PayoutMethodFieldType.payoutMethodFieldType.list()
    ).selections(fieldSelections
    ).build()
  )

  /**
   * Only the friend count is read from facebookAccount; the account itself may be null, but when
   * present friendsCount must be a non-null Int.
   */
  public val friendsCountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "friendsCount",
      type = IntScalarType.type.notNull()
    ).build()
  )

  /**
   * Used for each item of consents, where notNull().list() makes every item non-null while the
   * list itself may be null; every item carries a non-null type and hasGivenConsent.
   */
  public val consentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ConsentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasGivenConsent",
      type = BooleanScalarType.type.notNull()
    ).build()
  )

  /**
   * Nullability is set per field: id, publicId, firstname, intercomVerificationId, createdAt and
   * preferredCurrency must be present, while lastname, email, avatar, dateOfBirth,
   * selectedPayoutMethod and facebookAccount may be null.
   */
  public val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publicId",
      type = PublicUserIdScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "hasLocationCountry",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locationCountryCode",
      type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "isPhoneVerified",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "isEmailVerified",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unverifiedEmail",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = UserPhoneType.type.notNull()
    ).selections(phoneVerificationSelections
    ).build(),
    CompiledField.Builder(
      name = "isEmployee",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasAgreedToLatestTermsAndPrivacyPolicy",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasConversations",
      type = BooleanScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "successfullySoldCount",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intercomVerificationId",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedPayoutMethod",
      type = PayoutMethodType.payoutMethodType
    ).selections(customFieldsSelections
    ).build(),
    CompiledField.Builder(
      name = "facebookAccount",
      type = FacebookAccountType.type
    ).selections(friendsCountSelections
    ).build(),
    CompiledField.Builder(
      name = "dateOfBirth",
      type = DateScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTimeScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consents",
      type = UserConsentType2.userConsentType.notNull().list()
    ).selections(consentSelections
    ).build(),
    CompiledField.Builder(
      name = "preferredCurrency",
      type = CurrencyScalarType.type.notNull()
    ).build()
  )
}

/*
 * Converts the viewer fragment between GraphQL JSON and Kotlin objects in both directions. The
 * top-level Viewer adapter reads keys in whatever order they arrive and routes each one through
 * selectName to a per-field adapter. It then builds the object, and missingField throws if a
 * required key never appeared. Nested objects (Phone, SelectedPayoutMethod with its Field list,
 * FacebookAccount and the Consent list) go to the sibling adapters, wrapped in obj(false) so the
 * wrapper opens and closes the JSON object around their fromJson and toJson. Custom scalars use
 * the imported adapters, and all of them receive the same customScalarAdapters.
 */
package apollo.fragment

import app.graphql.ConsentType
import app.graphql.CountryCode
import apollo.type.adapter.ConsentType_ResponseAdapter
import apollo.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.adapter.core.JavaLocalDateAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.data.adapters.currencyAdapters
import com.dallaza.android.data.adapters.publicUserIdAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDate
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object ViewerImpl_ResponseAdapter {
  /**
   * Reads and writes one consent entry. It expects the reader to be inside the object already, as
   * the obj(false) wrapper in Viewer arranges, so it never calls beginObject or endObject itself.
   */
  object Consent : Adapter<apollo.fragment.Viewer.Consent> {
    /**
     * Each name's position is its branch number in fromJson: selectName returning 1 means the
     * current key is "hasGivenConsent". Reordering this list without renumbering the when branches
     * would send values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "hasGivenConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Viewer.Consent {
      var _type: ConsentType? = null
      var _hasGivenConsent: Boolean? = null
      // Keys can arrive in any order. Each match stores its value and the loop goes on, and any
      // result outside the listed indices ends the loop. A key that appears twice keeps its last
      // value.
      v@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = ConsentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasGivenConsent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@v
        }
      }
      // Both fields are required, so if either key never appeared, missingField throws instead of
      // building a Consent with a null.
      return apollo.fragment.Viewer.Consent(
        type = _type ?: missingField(reader, "type"),
        hasGivenConsent = _hasGivenConsent ?: missingField(reader, "hasGivenConsent")
      )
    }

    /**
     * Writes only names and values. The enclosing braces come from the obj wrapper that the caller
     * applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Viewer.Consent
    ) {
      writer.name("type")
      ConsentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("hasGivenConsent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasGivenConsent)
    }
  }

  object FacebookAccount : Adapter<apollo.fragment.Viewer.FacebookAccount> {
    val RESPONSE_NAMES: List<String> = listOf("friendsCount")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.Viewer.FacebookAccount {
      // Stays null unless the key appears. IntAdapter expects a number, so the only way to reach
      // the constructor with null is an absent key, which then throws through missingField.
      var _friendsCount: Int? = null
      v@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@v
        }
      }
      return apollo.fragment.Viewer.FacebookAccount(
        friendsCount = _friendsCount ?: missingField(reader, "friendsCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Viewer.FacebookAccount
    ) {
      writer.name("friendsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.friendsCount)
    }
  }

  /**
   * Both properties are nullable, so an object with neither key still yields Field(name = null,
   * value = null) rather than an error.
   */
  object Field : Adapter<apollo.fragment.Viewer.Field> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.Viewer.Field {
      var _name: String? = null
      var _value: String? = null
      v@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@v
        }
      }
      return apollo.fragment.Viewer.Field(
        name = _name,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Viewer.Field
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      // value.`value` reads the Field's own value property, not the parameter named value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Every property here is nullable, so a Phone object with missing or null number and isVerified
   * still parses. The Viewer, however, requires the phone object itself.
   */
  object Phone : Adapter<apollo.fragment.Viewer.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("number", "isVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Viewer.Phone {
      var _number: String? = null
      var _isVerified: Boolean? = null
      v@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@v
        }
      }
      // A missing key and a JSON null both end up as null here, so toJson later writes an explicit
      // null for either case.
      return apollo.fragment.Viewer.Phone(
        number = _number,
        isVerified = _isVerified
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Viewer.Phone
    ) {
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    }
  }

  /**
   * Wraps a single optional list of Field entries.
   */
  object SelectedPayoutMethod : Adapter<apollo.fragment.Viewer.SelectedPayoutMethod> {
    val RESPONSE_NAMES: List<String> = listOf("fields")

    /**
     * The list may be null, but no entry in it may be. An absent "fields" key leaves
     * fields null instead of failing.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.Viewer.SelectedPayoutMethod {
      var _fields: List<apollo.fragment.Viewer.Field>? = null
      v@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() accepts a null list; a null entry fails.
          0 -> _fields =
              Field.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@v
        }
      }
      // fields stays null when the key is absent or its value is JSON null.
      return apollo.fragment.Viewer.SelectedPayoutMethod(
        fields = _fields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Viewer.SelectedPayoutMethod
    ) {
      writer.name("fields")
      // The chain composes from the inside out. Field.obj(false) writes one object, the inner
      // nullable() lets that entry be null, list() writes the array, and the outer nullable()
      // writes null for a null list.
      Field.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.fields)
    }
  }

  /**
   * Adapter for the whole fragment, combining the scalar, enum, custom-scalar and nested-object
   * adapters above.
   */
  object Viewer : Adapter<apollo.fragment.Viewer> {
    /**
     * There are 24 names, and index n must match branch n in fromJson; for example,
     * "intercomVerificationId" is 17 and "preferredCurrency" is 23. Adding a field means appending
     * a name here and adding a branch, a local variable, a constructor argument and a toJson
     * entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "publicId", "firstname",
        "lastname", "city", "hasLocationCountry", "locationCountryCode", "isPhoneVerified", "email",
        "isEmailVerified", "unverifiedEmail", "avatar", "phone", "isEmployee",
        "hasAgreedToLatestTermsAndPrivacyPolicy", "hasConversations", "successfullySoldCount",
        "intercomVerificationId", "selectedPayoutMethod", "facebookAccount", "dateOfBirth",
        "createdAt", "consents", "preferredCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Viewer {
      // Every local starts as null so the constructor call can tell an absent key from one that
      // was read. For a required field, null after the loop means the key never arrived.
      var _id: ID? = null
      var _publicId: PublicUserId? = null
      var _firstname: String? = null
      var _lastname: String? = null
      var _city: String? = null
      var _hasLocationCountry: Boolean? = null
      var _locationCountryCode: CountryCode? = null
      var _isPhoneVerified: Boolean? = null
      var _email: String? = null
      var _isEmailVerified: Boolean? = null
      var _unverifiedEmail: String? = null
      var _avatar: String? = null
      var _phone: apollo.fragment.Viewer.Phone? = null
      var _isEmployee: Boolean? = null
      var _hasAgreedToLatestTermsAndPrivacyPolicy: Boolean? = null
      var _hasConversations: Boolean? = null
      var _successfullySoldCount: Int? = null
      var _intercomVerificationId: String? = null
      var _selectedPayoutMethod: apollo.fragment.Viewer.SelectedPayoutMethod? = null
      var _facebookAccount: apollo.fragment.Viewer.FacebookAccount? = null
      var _dateOfBirth: LocalDate? = null
      var _createdAt: OffsetDateTime? = null
      var _consents: List<apollo.fragment.Viewer.Consent>? = null
      var _preferredCurrency: Currency? = null
      // Each recognised key is read by its field's adapter and overwrites the local, so a
      // duplicate key keeps the last value.
      v@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IDAdapters, publicUserIdAdapters and currencyAdapters are called directly as adapters
          // for those custom types, not looked up in customScalarAdapters.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _publicId = publicUserIdAdapters.fromJson(reader, customScalarAdapters)
          2 -> _firstname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasLocationCountry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null code. A missing key also leaves it null, and
          // the constructor accepts either.
          6 -> _locationCountryCode = CountryCode_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _isPhoneVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isEmailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _unverifiedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // phone uses obj(false) without nullable(), so a JSON null here fails when the object is
          // opened. An absent key fails later through missingField.
          12 -> _phone = Phone.obj(false).fromJson(reader, customScalarAdapters)
          13 -> _isEmployee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 ->
              _hasAgreedToLatestTermsAndPrivacyPolicy =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _hasConversations = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _successfullySoldCount = IntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _intercomVerificationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // selectedPayoutMethod and facebookAccount accept JSON null through nullable() and are
          // optional in the constructor, so absent, null and present values are all valid.
          18 ->
              _selectedPayoutMethod =
              SelectedPayoutMethod.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          19 ->
              _facebookAccount =
              FacebookAccount.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // dateOfBirth may be null, while createdAt on the next branch uses the bare adapter and
          // is required.
          20 -> _dateOfBirth = JavaLocalDateAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          21 -> _createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // consents must be a non-null array of non-null objects. An empty array is accepted and
          // gives an empty list.
          22 ->
              _consents =
              Consent.obj(false).list().fromJson(reader, customScalarAdapters)
          23 -> _preferredCurrency = currencyAdapters.fromJson(reader, customScalarAdapters)
          else -> break@v
        }
      }
      // Fourteen fields go through missingField, so a Viewer is returned only when all of them
      // were read. The other ten nullable fields pass through unchanged, as null if absent.
      return apollo.fragment.Viewer(
        id = _id ?: missingField(reader, "id"),
        publicId = _publicId ?: missingField(reader, "publicId"),
        firstname = _firstname ?: missingField(reader, "firstname"),
        lastname = _lastname,
        city = _city,
        hasLocationCountry = _hasLocationCountry ?: missingField(reader, "hasLocationCountry"),
        locationCountryCode = _locationCountryCode,
        isPhoneVerified = _isPhoneVerified ?: missingField(reader, "isPhoneVerified"),
        email = _email,
        isEmailVerified = _isEmailVerified ?: missingField(reader, "isEmailVerified"),
        unverifiedEmail = _unverifiedEmail,
        avatar = _avatar,
        phone = _phone ?: missingField(reader, "phone"),
        isEmployee = _isEmployee ?: missingField(reader, "isEmployee"),
        hasAgreedToLatestTermsAndPrivacyPolicy = _hasAgreedToLatestTermsAndPrivacyPolicy
            ?: missingField(reader, "hasAgreedToLatestTermsAndPrivacyPolicy"),
        hasConversations = _hasConversations,
        successfullySoldCount = _successfullySoldCount ?: missingField(reader, "successfullySoldCount"),
        intercomVerificationId = _intercomVerificationId ?: missingField(reader, "intercomVerificationId"),
        selectedPayoutMethod = _selectedPayoutMethod,
        facebookAccount = _facebookAccount,
        dateOfBirth = _dateOfBirth,
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        consents = _consents ?: missingField(reader, "consents"),
        preferredCurrency = _preferredCurrency ?: missingField(reader, "preferredCurrency")
      )
    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES, with nullable ones written as
     * explicit nulls. Like the nested adapters, it writes no braces of its own, so the caller must
     * open the object first or use the obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Viewer) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("publicId")
      publicUserIdAdapters.toJson(writer, customScalarAdapters, value.publicId)

      writer.name("firstname")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("hasLocationCountry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLocationCountry)

      writer.name("locationCountryCode")
      // Mirrors branch 6 of fromJson, so a null code is written as JSON null and reads back as
      // null.
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.locationCountryCode)

      writer.name("isPhoneVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("isEmailVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailVerified)

      writer.name("unverifiedEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unverifiedEmail)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("phone")
      // Uses the same chain as branch 12 of fromJson, so phone is always written as a nested
      // object and never as null.
      Phone.obj(false).toJson(writer, customScalarAdapters, value.phone)

      writer.name("isEmployee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmployee)

      writer.name("hasAgreedToLatestTermsAndPrivacyPolicy")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAgreedToLatestTermsAndPrivacyPolicy)

      writer.name("hasConversations")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasConversations)

      writer.name("successfullySoldCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfullySoldCount)

      writer.name("intercomVerificationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.intercomVerificationId)

      writer.name("selectedPayoutMethod")
      // The nullable() wrapper writes JSON null for a missing payout method, which fromJson
      // accepts on the way back.
      SelectedPayoutMethod.obj(false).nullable().toJson(writer, customScalarAdapters, value.selectedPayoutMethod)

      writer.name("facebookAccount")
      FacebookAccount.obj(false).nullable().toJson(writer, customScalarAdapters, value.facebookAccount)

      writer.name("dateOfBirth")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOfBirth)

      writer.name("createdAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("consents")
      // Writes the consents as an array of objects, with no null allowed for the list, matching
      // the required consents field on read.
      Consent.obj(false).list().toJson(writer, customScalarAdapters, value.consents)

      writer.name("preferredCurrency")
      // preferredCurrency goes through the same currencyAdapters object used for reading, so the
      // written form is whatever that adapter reads back.
      currencyAdapters.toJson(writer, customScalarAdapters, value.preferredCurrency)
    }
  }
}

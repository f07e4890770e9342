/*
 * Converts the PrivateUser fragment between its JSON response shape and Kotlin objects, in both
 * directions. The PrivateUser adapter reads and writes the top-level fields. It hands each nested
 * object (phone, know-your-customer record, selected payout method and its fields) to a sibling
 * adapter in the same holder, wrapped with obj(false) and, where the field may be null, with
 * nullable(). Each fromJson collects fields into local nullable variables in whatever order the
 * JSON gives them, then builds the data class, failing on any required field that never arrived.
 * Each toJson writes the fields back in the fixed order of its RESPONSE_NAMES list.
 */
package apollo.fragment

import apollo.type.adapter.CountryCode_ResponseAdapter
import apollo.type.adapter.KnowYourCustomerStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.CountryCode
import app.graphql.KnowYourCustomerStatus
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Holds one stateless adapter object per fragment type, and the nested adapters refer to each
 * other by their object names.
 */
public object PrivateUserImpl_ResponseAdapter {
    public object PrivateUser : Adapter<apollo.fragment.PrivateUser> {
        /**
         * The position of each name is the index that selectName returns in fromJson, so
         * reordering or inserting entries here requires renumbering every branch of the when
         * below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "firstname", "lastname", "email",
            "isEmailVerified", "avatar", "city", "hasLocationCountry", "locationCountryCode", "phone",
            "hasAgreedToLatestTermsAndPrivacyPolicy", "knowYourCustomer", "selectedPayoutMethod")

        /**
         * Each field starts as null and is filled when its name is met, so JSON key order does not
         * matter, and a key that appears twice keeps its last value. For example,
         * {"id":"7","firstname":"Ana","isEmailVerified":true,"hasLocationCountry":false} plus a
         * knowYourCustomer object yields a user whose lastname, email, phone and other optional
         * fields are null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PrivateUser {
            var id: ID? = null
            var firstname: String? = null
            var lastname: String? = null
            var email: String? = null
            var isEmailVerified: Boolean? = null
            var avatar: String? = null
            var city: String? = null
            var hasLocationCountry: Boolean? = null
            var locationCountryCode: CountryCode? = null
            var phone: apollo.fragment.PrivateUser.Phone? = null
            var hasAgreedToLatestTermsAndPrivacyPolicy: Boolean? = null
            var knowYourCustomer: apollo.fragment.PrivateUser.KnowYourCustomer? = null
            var selectedPayoutMethod: apollo.fragment.PrivateUser.SelectedPayoutMethod? = null
            // The loop ends only through the else branch, once selectName yields no index from the
            // list; this method neither begins nor ends the JSON object itself.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    // StringAdapter and BooleanAdapter reject a JSON null, so a null firstname,
                    // isEmailVerified or hasLocationCountry fails here, while the Nullable
                    // variants used for the other scalars turn a null into a Kotlin null.
                    1 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isEmailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> hasLocationCountry = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Because of nullable(), a JSON null for the country code gives null instead
                    // of reaching CountryCode_ResponseAdapter.
                    8 ->
                            locationCountryCode = CountryCode_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    // The phone may be null or an object, and an object is read by the Phone
                    // adapter below.
                    9 ->
                            phone = Phone.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    10 ->
                            hasAgreedToLatestTermsAndPrivacyPolicy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike phone and selectedPayoutMethod, this object has no nullable()
                    // wrapper, so a null knowYourCustomer fails while reading.
                    11 ->
                            knowYourCustomer = KnowYourCustomer.obj(false).fromJson(reader, customScalarAdapters)
                    12 ->
                            selectedPayoutMethod =
                            SelectedPayoutMethod.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws for a required field that is still null, naming that field,
            // while optional fields pass their null through. If knowYourCustomer is absent from
            // the JSON entirely, the exception is raised here rather than inside the loop.
            return apollo.fragment.PrivateUser(
                id = id ?: missingField(reader, "id"),
                firstname = firstname ?: missingField(reader, "firstname"),
                lastname = lastname,
                email = email,
                isEmailVerified = isEmailVerified ?: missingField(reader, "isEmailVerified"),
                avatar = avatar,
                city = city,
                hasLocationCountry = hasLocationCountry ?: missingField(reader, "hasLocationCountry"),
                locationCountryCode = locationCountryCode,
                phone = phone,
                hasAgreedToLatestTermsAndPrivacyPolicy = hasAgreedToLatestTermsAndPrivacyPolicy,
                knowYourCustomer = knowYourCustomer ?: missingField(reader, "knowYourCustomer"),
                selectedPayoutMethod = selectedPayoutMethod
            )
        }

        /**
         * Writes every field, nulls included, in RESPONSE_NAMES order; opening and closing the
         * surrounding JSON object is left to the caller, as in fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.PrivateUser
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstname")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
            writer.name("lastname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("isEmailVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailVerified)
            writer.name("avatar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("hasLocationCountry")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLocationCountry)
            writer.name("locationCountryCode")
            CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.locationCountryCode)
            writer.name("phone")
            // Nested objects go through the same wrapped adapters used in fromJson, with
            // nullable() on phone and selectedPayoutMethod but not on knowYourCustomer.
            Phone.obj(false).nullable().toJson(writer, customScalarAdapters, value.phone)
            writer.name("hasAgreedToLatestTermsAndPrivacyPolicy")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                    value.hasAgreedToLatestTermsAndPrivacyPolicy)
            writer.name("knowYourCustomer")
            KnowYourCustomer.obj(false).toJson(writer, customScalarAdapters, value.knowYourCustomer)
            writer.name("selectedPayoutMethod")
            SelectedPayoutMethod.obj(false).nullable().toJson(writer, customScalarAdapters,
                    value.selectedPayoutMethod)
        }
    }

    /**
     * Reads a phone entry whose two fields are both optional, so an empty object {} gives
     * Phone(number = null, isVerified = null) and never throws for a missing key.
     */
    public object Phone : Adapter<apollo.fragment.PrivateUser.Phone> {
        public val RESPONSE_NAMES: List<String> = listOf("number", "isVerified")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PrivateUser.Phone {
            var number: String? = null
            var isVerified: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.PrivateUser.Phone(
                number = number,
                isVerified = isVerified
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.PrivateUser.Phone
        ) {
            writer.name("number")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
            writer.name("isVerified")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
        }
    }

    /**
     * Holds a single required field, so an object without status, such as {}, makes fromJson throw
     * through missingField.
     */
    public object KnowYourCustomer : Adapter<apollo.fragment.PrivateUser.KnowYourCustomer> {
        public val RESPONSE_NAMES: List<String> = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PrivateUser.KnowYourCustomer {
            var status: KnowYourCustomerStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            status = KnowYourCustomerStatus_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.PrivateUser.KnowYourCustomer(
                status = status ?: missingField(reader, "status")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.PrivateUser.KnowYourCustomer
        ) {
            writer.name("status")
            KnowYourCustomerStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
                    value.status)
        }
    }

    /**
     * Reads the payout method as just its optional list of fields: {} and {"fields": null} both
     * give fields = null, while [] for fields gives an empty list.
     */
    public object SelectedPayoutMethod : Adapter<apollo.fragment.PrivateUser.SelectedPayoutMethod> {
        public val RESPONSE_NAMES: List<String> = listOf("fields")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): apollo.fragment.PrivateUser.SelectedPayoutMethod {
            var fields: List<apollo.fragment.PrivateUser.Field>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Null is allowed for the list itself, not for an element: [{"name": "a"},
                    // null] fails.
                    0 -> fields =
                            Field.obj(false).list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.PrivateUser.SelectedPayoutMethod(
                fields = fields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.PrivateUser.SelectedPayoutMethod
        ) {
            // Writes null when value.fields is null, and otherwise a JSON array with one object
            // per Field.
            writer.name("fields")
            Field.obj(false).nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.fields)
        }
    }

    /**
     * Reads one payout field entry, and because name is optional, {"name": null} and {} both give
     * Field(name = null).
     */
    public object Field : Adapter<apollo.fragment.PrivateUser.Field> {
        public val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PrivateUser.Field {
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.PrivateUser.Field(
                name = name
            )
        }

        /**
         * Always writes the name key, as null when value.name is null, so Field(null) comes out as
         * {"name": null} once the caller has opened the object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.PrivateUser.Field
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}

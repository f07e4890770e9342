/*
 * Converts the JSON response of GetKycFieldsQuery into its model classes and back, with one
 * adapter object per nested level. Reading goes down from Data to viewer, then knowYourCustomer,
 * then the three document entries. Each level is wrapped by obj, so an adapter sees only the keys
 * inside its own object. The three document adapters read __typename, rewind the same object and
 * pass it to the shared KnowYourCustomerFieldGroup fragment adapter, so their parent must give
 * them a buffered reader. Writing follows the same order and puts the fragment's fields into the
 * same object after __typename.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetKycFieldsQuery
import apollo.fragment.KnowYourCustomerFieldGroupImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetKycFieldsQuery_ResponseAdapter {
    object Data : Adapter<GetKycFieldsQuery.Data> {
        /**
         * The position of a key in this list is the index that selectName returns, so each index
         * must match its branch in the when below; a new key needs a branch with that index.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFieldsQuery.Data {
            var _viewer: GetKycFieldsQuery.Viewer? = null
            // The loop stops at the first selectName result that has no branch. A key that appears
            // twice is overwritten, so its last value wins.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Viewer is nullable here, so a JSON null or a missing viewer key leaves
                    // _viewer null and builds Data(null) without an error.
                    0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetKycFieldsQuery.Data(
                _viewer
            )
        }

        /**
         * No beginObject or endObject is written here; the caller's object wrapper adds them, as
         * obj does for the nested levels.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFieldsQuery.Data) {
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<GetKycFieldsQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("knowYourCustomer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFieldsQuery.Viewer {
            var _knowYourCustomer: GetKycFieldsQuery.KnowYourCustomer? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike viewer, this value has no nullable() wrapper, which matches the
                    // non-null knowYourCustomer property.
                    0 -> _knowYourCustomer = KnowYourCustomer.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appeared, _knowYourCustomer is still null and missingField is
            // reached, so the code does not build a partial Viewer.
            return GetKycFieldsQuery.Viewer(
                _knowYourCustomer ?: missingField(reader, "knowYourCustomer")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFieldsQuery.Viewer) {
            writer.name("knowYourCustomer")
            KnowYourCustomer.obj(false).toJson(writer, customScalarAdapters, value.knowYourCustomer)
        }
    }

    object KnowYourCustomer : Adapter<GetKycFieldsQuery.KnowYourCustomer> {
        /**
         * Example: for {"basicFields":{...},"identityDocument":null}, index 0 fills basicFields
         * and index 1 sets identityDocument to null through nullable(). additionalDocument stays
         * null because its key never came.
         */
        val RESPONSE_NAMES: List<String> = listOf("basicFields", "identityDocument", "additionalDocument")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFieldsQuery.KnowYourCustomer {
            var _basicFields: GetKycFieldsQuery.BasicFields? = null
            var _identityDocument: GetKycFieldsQuery.IdentityDocument? = null
            var _additionalDocument: GetKycFieldsQuery.AdditionalDocument? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the child object so that reader.rewind() inside
                    // BasicFields.fromJson can go back to its start; the next two lines need the
                    // same for their adapters.
                    0 -> _basicFields = BasicFields.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _identityDocument = IdentityDocument.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _additionalDocument = AdditionalDocument.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetKycFieldsQuery.KnowYourCustomer(
                _basicFields,
                _identityDocument,
                _additionalDocument
            )
        }

        /**
         * All three keys are written even when their values are null, so the output always carries
         * basicFields, identityDocument and additionalDocument.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFieldsQuery.KnowYourCustomer) {
            writer.name("basicFields")
            BasicFields.obj(true).nullable().toJson(writer, customScalarAdapters, value.basicFields)
            writer.name("identityDocument")
            IdentityDocument.obj(true).nullable().toJson(writer, customScalarAdapters, value.identityDocument)
            writer.name("additionalDocument")
            AdditionalDocument.obj(true).nullable().toJson(writer, customScalarAdapters, value.additionalDocument)
        }
    }

    object BasicFields : Adapter<GetKycFieldsQuery.BasicFields> {
        /**
         * Only __typename is named here; every other key is left for the fragment adapter after
         * the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFieldsQuery.BasicFields {
            var typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read from the same object again
            reader.rewind()
            // Reads the whole object again from its first key, __typename included, and the
            // fragment adapter picks the keys it needs.
            val fieldGroup = KnowYourCustomerFieldGroupImpl_ResponseAdapter.KnowYourCustomerFieldGroup.fromJson(reader, customScalarAdapters)
            // missingField is reached when the object held no __typename key, so the typename is
            // required even though the fragment read has already finished.
            return GetKycFieldsQuery.BasicFields(
                __typename = typename ?: missingField(reader, "__typename"),
                knowYourCustomerFieldGroup = fieldGroup
            )
        }

        /**
         * The object's braces come from the obj wrapper in KnowYourCustomer.toJson. Here
         * __typename is written first, and then the fragment adds its own keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFieldsQuery.BasicFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's keys share one flat object with __typename, which is the shape
            // fromJson reads back.
            KnowYourCustomerFieldGroupImpl_ResponseAdapter.KnowYourCustomerFieldGroup.toJson(writer, customScalarAdapters, value.knowYourCustomerFieldGroup)
        }
    }

    /**
     * Same reading and writing scheme as BasicFields, applied to the identityDocument entry. It
     * also depends on KnowYourCustomer passing it a buffered reader.
     */
    object IdentityDocument : Adapter<GetKycFieldsQuery.IdentityDocument> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFieldsQuery.IdentityDocument {
            var typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read from the same object again
            reader.rewind()
            val fieldGroup = KnowYourCustomerFieldGroupImpl_ResponseAdapter.KnowYourCustomerFieldGroup.fromJson(reader, customScalarAdapters)
            return GetKycFieldsQuery.IdentityDocument(
                __typename = typename ?: missingField(reader, "__typename"),
                knowYourCustomerFieldGroup = fieldGroup
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFieldsQuery.IdentityDocument) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            KnowYourCustomerFieldGroupImpl_ResponseAdapter.KnowYourCustomerFieldGroup.toJson(writer, customScalarAdapters, value.knowYourCustomerFieldGroup)
        }
    }

    /**
     * Same scheme again for additionalDocument, so a change to how __typename and the fragment are
     * combined must be made in all three adapters.
     */
    object AdditionalDocument : Adapter<GetKycFieldsQuery.AdditionalDocument> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFieldsQuery.AdditionalDocument {
            var typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read from the same object again
            reader.rewind()
            // This rewind works only because AdditionalDocument is read through obj(true) in
            // KnowYourCustomer.fromJson.
            val fieldGroup = KnowYourCustomerFieldGroupImpl_ResponseAdapter.KnowYourCustomerFieldGroup.fromJson(reader, customScalarAdapters)
            return GetKycFieldsQuery.AdditionalDocument(
                __typename = typename ?: missingField(reader, "__typename"),
                knowYourCustomerFieldGroup = fieldGroup
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFieldsQuery.AdditionalDocument) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // This is the last content of the object; its closing brace is written by the obj
            // wrapper in KnowYourCustomer.toJson.
            KnowYourCustomerFieldGroupImpl_ResponseAdapter.KnowYourCustomerFieldGroup.toJson(writer, customScalarAdapters, value.knowYourCustomerFieldGroup)
        }
    }
}

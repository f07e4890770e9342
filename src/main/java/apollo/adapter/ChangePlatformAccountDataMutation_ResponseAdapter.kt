/*
 * Reads and writes the JSON response of the platform-account mutation as typed objects. Data
 * parses the top-level object and hands the nested object to ChangePlatformAccountFields, which
 * hands each entry of its array to Error. Each fromJson collects fields by their index in
 * RESPONSE_NAMES until selectName gives any other value, then checks required fields. Each toJson
 * writes the same keys in a fixed order, and the obj wrapper supplies the enclosing braces.
 */
package apollo.adapter

import apollo.ChangePlatformAccountDataMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ChangePlatformAccountDataMutation_ResponseAdapter {
    /**
     * Holds only an errors array, which is required but may be empty.
     */
    object ChangePlatformAccountFields: Adapter<ChangePlatformAccountDataMutation.ChangePlatformAccountFields> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePlatformAccountDataMutation.ChangePlatformAccountFields {
            var errors: List<ChangePlatformAccountDataMutation.Error>? = null
            while (true) {
                // selectName returns the index of the current key within RESPONSE_NAMES, so 0 here
                // means "errors"; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is read as an Error object, so one Error missing message
                    // or field makes the whole read fail.
                    0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent errors key raises missingField, while an empty array yields an empty list
            // and passes.
            return ChangePlatformAccountDataMutation.ChangePlatformAccountFields(
                    errors = errors  ?: missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePlatformAccountDataMutation.ChangePlatformAccountFields) {
            // The key is written before its value, and Error's own toJson supplies the array
            // entries.
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * The order of this list gives the indexes matched in fromJson, so reordering it would
         * route values to the wrong branch.
         */
        val RESPONSE_NAMES = listOf("errors")
    }

    object Data: Adapter<ChangePlatformAccountDataMutation.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePlatformAccountDataMutation.Data {
            // Stays null when the key is absent, and nothing checks for that, so a missing key and
            // an explicit JSON null both give null.
            var changePlatformAccountFields: ChangePlatformAccountDataMutation.ChangePlatformAccountFields? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable lets an explicit null through, so the nested adapter is invoked
                    // only for an object.
                    0 -> changePlatformAccountFields = ChangePlatformAccountFields.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missingField check here, unlike the other adapters, because the field is
            // nullable.
            return ChangePlatformAccountDataMutation.Data(
                    changePlatformAccountFields = changePlatformAccountFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePlatformAccountDataMutation.Data) {
            writer.name("changePlatformAccountFields")
            // A null value is written as a JSON null under the same key.
            ChangePlatformAccountFields.obj(false).nullable().toJson(writer, customScalarAdapters, value.changePlatformAccountFields)
        }

        val RESPONSE_NAMES = listOf("changePlatformAccountFields")
    }

    object Error: Adapter<ChangePlatformAccountDataMutation.Error> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePlatformAccountDataMutation.Error {
            // Both fields start null so that the check after the loop can tell which keys never
            // appeared.
            var message: String? = null
            var field: String? = null
            while (true) {
                // With RESPONSE_NAMES ["message", "field"], a key "field" selects 1 and "message"
                // selects 0, in whatever order they arrive.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both strings are required, so a missing one raises missingField naming that key.
            return ChangePlatformAccountDataMutation.Error(
                    message = message  ?: missingField(reader, "message"),
                    field = field  ?: missingField(reader, "field")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePlatformAccountDataMutation.Error) {
            // Writes message before field, which matches the list order but does not depend on it.
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("field")
            StringAdapter.toJson(writer, customScalarAdapters, value.field)
        }

        /**
         * Index 0 is message and index 1 is field, matching the when branches above.
         */
        val RESPONSE_NAMES = listOf("message", "field")
    }
}

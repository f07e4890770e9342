/*
 * Turns the JSON result of the case-start mutation into typed objects and back. Data reads
 * startCase through StartCase, which reads case through Case and errors through Error. Within this
 * file, nested adapters are reached through obj(false), which handles object boundaries, so the
 * bodies here handle only fields. Only the case id and the error message are mandatory: startCase,
 * case and errors may each be absent or null.
 */
package apollo.adapter

import apollo.StartCaseMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object StartCaseMutation_ResponseAdapter {

    object Case : Adapter<StartCaseMutation.StartCaseCase> {

        val RESPONSE_NAMES: List<String> = listOf("id")

        /**
         * A case object must carry an id; when the id field is absent, missingField throws and no
         * StartCaseCase is returned.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                StartCaseMutation.StartCaseCase {
            var id: ID? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return StartCaseMutation.StartCaseCase(
                id = id ?: missingField(reader, "id")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseMutation.StartCaseCase
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Data : Adapter<StartCaseMutation.Data> {

        val RESPONSE_NAMES: List<String> = listOf("startCase")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                StartCaseMutation.Data {
            // startCase has no missingField fallback, so a response whose startCase is absent or
            // JSON null still yields Data with a null startCase.
            var startCase: StartCaseMutation.StartCasePayload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startCase =
                            StartCase.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return StartCaseMutation.Data(
                startCase = startCase
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseMutation.Data
        ) {
            writer.name("startCase")
            StartCase.obj(false).nullable().toJson(writer, customScalarAdapters, value.startCase)
        }
    }

    /**
     * Each error must carry a message; an entry without one throws through missingField.
     */
    object Error : Adapter<StartCaseMutation.StartCaseError> {

        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                StartCaseMutation.StartCaseError {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return StartCaseMutation.StartCaseError(
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseMutation.StartCaseError
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object StartCase : Adapter<StartCaseMutation.StartCasePayload> {

        /**
         * The when branches match these names by position: 0 handles case and 1 handles errors.
         */
        val RESPONSE_NAMES: List<String> = listOf("case", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                StartCaseMutation.StartCasePayload {
            var case: StartCaseMutation.StartCaseCase? = null
            // Holds the list as read, where both the list and its entries may be null, until nulls
            // are stripped on return.
            var errors: List<StartCaseMutation.StartCaseError?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> case = Case.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // The chain is read from the outside in: a nullable list, then the array, then
                    // nullable entries, each an object decoded by Error.
                    1 -> errors =
                            Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // errors?.filterNotNull() keeps a null list null but removes null entries, so [null,
            // {"message":"x"}] gives a list holding one error.
            return StartCaseMutation.StartCasePayload(
                case = case,
                errors = errors?.filterNotNull()
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseMutation.StartCasePayload
        ) {
            // Writes follow RESPONSE_NAMES order; the obj wrapper around StartCase writes the
            // enclosing braces.
            writer.name("case")
            Case.obj(false).nullable().toJson(writer, customScalarAdapters, value.case)
            writer.name("errors")
            Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }
}

/*
 * Converts a DraftError fragment, including its nested action list, between JSON and the data
 * class. fromJson gathers code, field, message and actions in any order and stops at the first
 * unmatched key result. It delegates the code to DraftErrorCode_ResponseAdapter and each action to
 * the Action adapter. All four fields are required, so a missing one throws via missingField.
 * toJson writes the same four names in a fixed order and reuses the same wrapped Action adapter,
 * so reading and writing stay symmetric.
 */
package apollo.fragment

import app.graphql.DraftErrorCode
import apollo.type.adapter.DraftErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `DraftErrorImpl_ResponseAdapter$DraftError` : Adapter<DraftError> {
    /**
     * The order sets the branch numbers in fromJson: code 0, field 1, message 2, actions 3.
     */
    val RESPONSE_NAMES = listOf("code", "field", "message", "actions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftError {
        var code: DraftErrorCode? = null
        var field: String? = null
        var message: String? = null
        var actions: List<DraftError.Action>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = DraftErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) opens and closes each element's object around the Action adapter,
                // which does not do this itself, and list() reads the JSON array of them. An empty
                // array gives an empty list.
                3 -> actions = `DraftErrorImpl_ResponseAdapter$Action`.obj(false).list().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // An empty actions list passes this check; only a key that never appeared triggers
        // missingField.
        return DraftError(
            code = code ?: missingField(reader, "code"),
            field = field ?: missingField(reader, "field"),
            message = message ?: missingField(reader, "message"),
            actions = actions ?: missingField(reader, "actions")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftError) {
        writer.name("code")
        DraftErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("field")
        StringAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("actions")
        // Writes the actions as an array of objects, using the same wrapping as when reading.
        `DraftErrorImpl_ResponseAdapter$Action`.obj(false).list().toJson(writer, customScalarAdapters,
            value.actions)
    }
}

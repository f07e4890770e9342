/*
 * Converts draft file error fragment data to and from Apollo JSON. fromJson matches each key
 * against RESPONSE_NAMES by index and reads it with that field's nullable adapter before building
 * the data class; toJson writes the same four fields in a fixed order using the same adapters.
 */
package apollo.fragment

import app.graphql.DraftFileErrorType2 as DraftFileErrorType
import apollo.type.adapter.DraftFileErrorType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.NullableStringAdapter
import com.dallaza.android.data.adapters.IDAdapters

object DraftFileErrorImpl_ResponseAdapter {
    object DraftFileError : Adapter<apollo.fragment.DraftFileError> {
        /**
         * The when branches in fromJson rely on this order: index 0 is type and 3 is
         * proposalEventTitle, so reordering the list swaps fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("type", "message", "proposalEventId", "proposalEventTitle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftFileError {
            // Each field starts as null, so a key missing from the response leaves it null.
            var type: DraftFileErrorType? = null
            var message: String? = null
            var proposalEventId: ID? = null
            var proposalEventTitle: String? = null
            while (true) {
                // Any index other than 0 to 3 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = DraftFileErrorType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> proposalEventId = IDAdapters.nullable().fromJson(reader, customScalarAdapters)
                    3 -> proposalEventTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.DraftFileError(
                type = type,
                message = message,
                proposalEventId = proposalEventId,
                proposalEventTitle = proposalEventTitle
            )
        }

        /**
         * No beginObject or endObject is called here, so the writer must already be inside an
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.DraftFileError) {
            writer.name("type")
            DraftFileErrorType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("proposalEventId")
            IDAdapters.nullable().toJson(writer, customScalarAdapters, value.proposalEventId)
            writer.name("proposalEventTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.proposalEventTitle)
        }
    }
}

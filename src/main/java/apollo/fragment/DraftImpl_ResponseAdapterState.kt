package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Combines this object's __typename with the DraftState fragment, whose fields sit in the same JSON
 * object rather than a nested one.
 */
object DraftImpl_ResponseAdapterState : Adapter<Draft.State> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.State {
        var _typename: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the fragment's fields again from the start of the same (buffered) object
        reader.rewind()
        val draftState0 = DraftStateImpl_ResponseAdapterDraftState.fromJson(reader, customScalarAdapters)
        return Draft.State(
                __typename = _typename ?: missingField(reader, "__typename"),
                draftState = draftState0
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.State) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DraftStateImpl_ResponseAdapterDraftState.toJson(writer, customScalarAdapters, value.draftState)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}

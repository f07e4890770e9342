package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DisableEvleZaForEventTypeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

object DisableEvleZaForEventTypeInput_InputAdapter : Adapter<DisableEvleZaForEventTypeInput> {
    /**
     * Reading always throws, because this type may appear only as an input.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableEvleZaForEventTypeInput,
    ) {
        // eventTypeId is the only key and is always written. Its encoding comes from IDAdapters,
        // shared with the other ID fields.
        writer.name("eventTypeId")
        IDAdapters.toJson(
            writer,
            customScalarAdapters,
            value.eventTypeId,
        )
    }
}

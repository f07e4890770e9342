/*
 * Writes the disable-for-event input as a single required eventId field encoded by IDAdapters.
 * Reading it throws.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DisableEvleZaForEventInput
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

object DisableEvleZaForEventInput_InputAdapter : Adapter<DisableEvleZaForEventInput> {
    /**
     * Input types are only serialized into requests, so decoding one is treated as misuse and
     * throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    /**
     * Only the key and its value are written here. The surrounding object braces come from the
     * caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableEvleZaForEventInput,
    ) {
        // eventId is required and always written. How the ID is encoded is left to IDAdapters.
        writer.name("eventId")
        IDAdapters.toJson(
            writer,
            customScalarAdapters,
            value.eventId,
        )
    }
}

/*
 * Encodes a LeaveRaffleInput as the raffleId field of a request object. Decoding always fails,
 * since this type is only sent and never received.
 */
package apollo.type.adapter

import app.graphql.LeaveRaffleInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object LeaveRaffleInput_InputAdapter : Adapter<LeaveRaffleInput> {
    /**
     * This always throws an IllegalStateException, so this adapter cannot be used to read any
     * JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveRaffleInput
        = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LeaveRaffleInput
    ) {
        // The field name has to be written before the value, and the ID itself is encoded by
        // IDAdapters; the surrounding braces come from the caller.
        writer.name("raffleId")
        IDAdapters.toJson(writer, customScalarAdapters, value.raffleId)
    }
}

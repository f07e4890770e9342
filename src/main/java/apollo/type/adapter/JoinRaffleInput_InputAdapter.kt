/*
 * Writes a JoinRaffleInput into a GraphQL request body as a single raffleId field. Only
 * serialization is supported, because input types never appear in responses.
 */
package apollo.type.adapter

import app.graphql.JoinRaffleInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object JoinRaffleInput_InputAdapter : Adapter<JoinRaffleInput> {
    /**
     * This always throws, so this adapter must never be used to parse a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleInput
        = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: JoinRaffleInput
    ) {
        // No object braces are written here, so the caller must already have opened the JSON
        // object, for example by wrapping this adapter with obj().
        writer.name("raffleId")
        IDAdapters.toJson(writer, customScalarAdapters, value.raffleId)
    }
}

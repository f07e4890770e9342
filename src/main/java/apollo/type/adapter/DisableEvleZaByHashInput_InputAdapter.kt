/*
 * Writes the disable-by-hash input as two fields: a plain string hash and an ID eltaRioId encoded
 * by IDAdapters. It cannot be read back.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DisableEvleZaByHashInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

object DisableEvleZaByHashInput_InputAdapter : Adapter<DisableEvleZaByHashInput> {
    /**
     * Any read throws, since this input is only sent in requests.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableEvleZaByHashInput,
    ) {
        // Both keys are always written, hash first and then eltaRioId. Neither field is
        // Optional, so there is no presence check here.
        writer.name("hash")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hash,
        )
        // The ID goes through IDAdapters rather than StringAdapter, so its JSON form is whatever
        // IDAdapters emits for that value.
        writer.name("eltaRioId")
        IDAdapters.toJson(
            writer,
            customScalarAdapters,
            value.eltaRioId,
        )
    }
}

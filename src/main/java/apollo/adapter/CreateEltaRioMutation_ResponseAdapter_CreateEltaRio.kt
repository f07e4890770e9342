package apollo.adapter

import assertions.MissingFieldErrors
import collections.ListUtils
import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

/**
 * Reads and writes the createEltaRio payload. The surrounding object braces come from the
 * obj() wrapper at each call site, not from this adapter.
 */
public object CreateEltaRioMutation_ResponseAdapter_CreateEltaRio : Adapter<CreateEltaRioMutation.CreateEltaRio> {
    /**
     * selectName returns an index into this list, so index 0 must stay "errors" and 1
     * "eltaRio" to match the branches below.
     */
    val RESPONSE_NAMES: List<String> = ListUtils.listOf("errors", "eltaRio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEltaRioMutation.CreateEltaRio {
        var errors: List<CreateEltaRioMutation.Error>? = null
        var eltaRio: CreateEltaRioMutation.EltaRio? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> errors = CreateEltaRioMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> eltaRio = CreateEltaRioMutation_ResponseAdapter_EltaRio.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // errors has no nullable() wrapper, so an absent key goes to missingField. An absent or
        // null eltaRio stays null.
        return CreateEltaRioMutation.CreateEltaRio(
            errors = errors ?: MissingFieldErrors.missingField(reader, "errors"),
            eltaRio = eltaRio
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEltaRioMutation.CreateEltaRio) {
        writer.name("errors")
        CreateEltaRioMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, `value`.errors)
        writer.name("eltaRio")
        CreateEltaRioMutation_ResponseAdapter_EltaRio.obj(false).nullable().toJson(writer, customScalarAdapters, `value`.eltaRio)
    }
}

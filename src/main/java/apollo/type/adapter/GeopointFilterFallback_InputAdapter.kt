/*
 * Serializes a GeopointFilterFallback, the value written under GeopointFilter's fallback key, and
 * throws if asked to read one. Both fields are optional: each key appears only when its Optional
 * is Present, and Present(null) writes a JSON null. With neither field present, toJson writes
 * nothing, which leaves an empty object once the outer obj(false) wrapper adds the braces.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import json.JsonWriter
import types.GeopointFilterFallback
import types.GeopointFilterFallbackType

object GeopointFilterFallback_InputAdapter : Adapter<GeopointFilterFallback> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GeopointFilterFallback {
        throw AdapterExceptions.createException(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position"
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GeopointFilterFallback,
    ) {
        if (value.to is Optional.Present) {
            writer.name("to")
            // The target is an enum, so it goes through
            // GeopointFilterFallbackType_ResponseAdapter, wrapped with nullable() so a
            // Present(null) can be written.
            GeopointFilterFallbackType_ResponseAdapter.nullable().present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.to as Optional.Present<GeopointFilterFallbackType?>
                )
        }
        if (value.whenCountBelow is Optional.Present) {
            writer.name("whenCountBelow")
            // For example, whenCountBelow = Present(10) writes "whenCountBelow": 10, and Absent
            // omits the key.
            NullableIntAdapter.present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.whenCountBelow as Optional.Present<Int?>
                )
        }
    }
}

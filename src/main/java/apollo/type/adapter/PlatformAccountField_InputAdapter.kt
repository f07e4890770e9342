/*
 * Serializes a PlatformAccountField as two required strings, name and value, each always written
 * through StringAdapter. fromJson throws because the type is input-only.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.PlatformAccountField

object PlatformAccountField_InputAdapter : Adapter<PlatformAccountField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformAccountField {
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformAccountField) {
        // The keys go out in a fixed order, name then value, inside an object the caller has
        // already opened.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

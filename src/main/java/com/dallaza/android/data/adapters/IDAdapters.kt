/*
 * Maps the GraphQL ID scalar to and from the app's ID wrapper by reading and writing its raw
 * string.
 */
package com.dallaza.android.data.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

// GraphQL adapter for a ID
val IDAdapters =
    object : Adapter<ID> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ID {
            // A null JSON value becomes an ID holding an empty string instead of failing the
            // parse.
            return ID(reader.nextString() ?: "")
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ID,
        ) {
            writer.value(value.raw)
        }
    }

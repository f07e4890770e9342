/*
 * Maps the GraphQL public user id scalar to and from PublicUserId, with the id carried as a plain
 * JSON string.
 */
package com.dallaza.android.data.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.PublicUserId
import com.apollographql.apollo.api.json.JsonWriter

// GraphQL adapter for a PublicUserId
val publicUserIdAdapters =
    object : Adapter<PublicUserId> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PublicUserId {
            // A null JSON value is turned into a PublicUserId with an empty string rather than
            // throwing.
            return PublicUserId(reader.nextString() ?: "")
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PublicUserId,
        ) {
            // Writes the id as a bare string, the same shape fromJson reads.
            writer.value(value.id)
        }
    }

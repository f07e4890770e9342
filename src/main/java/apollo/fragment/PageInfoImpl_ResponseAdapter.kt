/*
 * Reads and writes the PageInfo fragment as JSON fields. fromJson loops over the current object's
 * fields and stores each value in a nullable local, picked by the index selectName returns. The
 * loop stops once selectName returns anything other than 0 or 1. It then requires hasNextPage and
 * builds the data class. toJson writes the same two names in the same order into an object the
 * caller has already opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object PageInfoImpl_ResponseAdapter {
    object PageInfo : Adapter<apollo.fragment.PageInfo> {
        /**
         * Positions in this list are the indexes that the when branches in fromJson match on, so
         * reordering it means reordering those branches.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("hasNextPage", "endCursor")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): apollo.fragment.PageInfo {
            // Both locals start as null. hasNextPage stays null only if its key was never
            // selected, while endCursor may end up null legitimately through the nullable adapter.
            var hasNextPage: Boolean? = null
            var endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only hasNextPage is required. Even if missingField returns, the NullPointerException
            // still stops construction.
            if (hasNextPage == null) {
                missingField(reader, "hasNextPage")
                throw NullPointerException()
            }

            return apollo.fragment.PageInfo(
                hasNextPage = hasNextPage,
                endCursor = endCursor
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: apollo.fragment.PageInfo,
        ) {
            // There is no beginObject or endObject call here, so the enclosing JSON object must
            // already be open when toJson runs.
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            // A null endCursor is written as an explicit null through the nullable adapter rather
            // than being left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }
}

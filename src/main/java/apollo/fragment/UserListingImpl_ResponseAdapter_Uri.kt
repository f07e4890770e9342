/*
 * Builds UserListing.ListingUri from one JSON object in two passes. The first pass keeps
 * __typename, and after a rewind the second pass hands the whole object to
 * UriImpl_ResponseAdapter.Uri. Serialising writes __typename and then the Uri fields side by side
 * in the caller's open object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$Uri` : Adapter<UserListing.ListingUri> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.ListingUri {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind() needs a reader that has buffered this object, so callers must wrap this adapter
        // with obj(true).
        reader.rewind()
        val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
        // The result pairs the __typename from the first pass with the uri from the second pass.
        // If __typename was never seen, missingField throws.
        return UserListing.ListingUri(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.ListingUri) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)

    }
}

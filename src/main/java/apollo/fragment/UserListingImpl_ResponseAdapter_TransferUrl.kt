/*
 * Converts a transfer URL whose data comes from the Uri fragment. fromJson first finds __typename,
 * then rewinds the reader so UriImpl_ResponseAdapter.Uri can parse the whole object into uri.
 * toJson writes __typename followed by the Uri fields, all into the object that the caller's obj
 * wrapper opens and closes.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$TransferUrl` : Adapter<UserListing.TransferUrl> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.TransferUrl {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets the Uri adapter see the object from its start. This works only because
        // the TicketTransferInformation adapter wraps this adapter in the buffered obj(true).
        reader.rewind()
        val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
        // missingField throws if __typename was absent, even though uri has already been parsed.
        return UserListing.TransferUrl(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.TransferUrl) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)

    }
}

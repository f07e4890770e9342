/*
 * Combines a __typename field with the SharedListing fragment's fields in one
 * GetListingForSharingQuery.Listing. fromJson reads __typename, rewinds to the start of the same
 * object, and lets SharedListingImpl_ResponseAdapter.SharedListing parse it again for the
 * fragment. toJson writes __typename and then the fragment's fields.
 */
package apollo.adapter.GetListingForSharingQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingForSharingQuery
import apollo.fragment.SharedListingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object Listing: Adapter<GetListingForSharingQuery.Listing> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForSharingQuery.Listing {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val _sharedListing =
        SharedListingImpl_ResponseAdapter.SharedListing.fromJson(reader,
        customScalarAdapters)
    // __typename is required. If the object has none, missingField fails only after the fragment
    // has already been parsed.
    return GetListingForSharingQuery.Listing(__typename ?: missingField(reader, "__typename"), _sharedListing)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForSharingQuery.Listing,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name precedes this call, so the fragment's keys go into the same object as
    // __typename rather than under a key of their own.
    SharedListingImpl_ResponseAdapter.SharedListing.toJson(writer,
        customScalarAdapters, value.sharedListing)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}

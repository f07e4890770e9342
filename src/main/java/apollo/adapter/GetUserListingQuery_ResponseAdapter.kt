/*
 * Converts the listing query response between JSON and GetUserListingQuery objects. Data reads an
 * optional Listing. Listing takes __typename itself and passes the same JSON object to the
 * UserListing fragment adapter. Reading therefore makes two passes over one buffered object, and
 * writing puts both sets of fields into a single object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetUserListingQuery
import apollo.fragment.UserListingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetUserListingQuery_ResponseAdapter  {
  object Data : Adapter<GetUserListingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserListingQuery.Data {
      var listing: GetUserListingQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the listing so that Listing.fromJson can rewind it. nullable() maps
          // a JSON null to null, and an absent key also leaves listing null.
          0 -> listing = Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserListingQuery.Data(
        listing = listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserListingQuery.Data
    ) {
      writer.name("listing")
      Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  object Listing : Adapter<GetUserListingQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserListingQuery.Listing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is kept on this pass, and the loop stops at any index other than 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val userListing = UserListingImpl_ResponseAdapter.UserListing.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has parsed, so its absence throws even when
      // the fragment read succeeded.
      return GetUserListingQuery.Listing(
        __typename = __typename ?: missingField(reader, "__typename"),
        userListing = userListing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserListingQuery.Listing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the object that obj(true) opened, after __typename, with no
      // wrapper of their own.
      UserListingImpl_ResponseAdapter.UserListing.toJson(writer, customScalarAdapters,
          value.userListing)
    }
  }
}

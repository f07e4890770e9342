/*
 * Converts the listings connection, made of a required pageInfo and a required edges array, to and
 * from Listings. fromJson collects pageInfo through the PageInfo adapter and edges through a
 * list() of Edge adapters. toJson writes both back in RESPONSE_NAMES order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Listings` : Adapter<GetFilteredListingsForEventTypeQuery.Listings> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "pageInfo",
  "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Listings {
    var pageInfo: GetFilteredListingsForEventTypeQuery.PageInfo2? = null
    var edges: List<GetFilteredListingsForEventTypeQuery.ListingEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$PageInfo`.obj(false).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the Edge adapter to each element, so an array of
        // three objects yields three ListingEdge values in array order.
        1 -> edges = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty array gives an empty, non-null list and passes. Only a missing edges or pageInfo
    // key throws through missingField.
    return GetFilteredListingsForEventTypeQuery.Listings(
      pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Listings) {
    writer.name("pageInfo")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$PageInfo`.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("edges")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}

/*
 * Reads the tickets connection of an event, made of page information and a list of edges, each
 * holding one ticket node. pageInfo is buffered with obj(true) so the PageInfo adapter can rewind.
 * edges is a required list whose entries may be null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.Edge
import apollo.GetMyEventTicketsQuery.Tickets
import apollo.GetMyEventTicketsQuery.TicketsPageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

public object `GetMyEventTicketsQuery_ResponseAdapter$Tickets` : Adapter<Tickets> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tickets {
    var pageInfo: TicketsPageInfo? = null
    var edges: List<Edge?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = `GetMyEventTicketsQuery_ResponseAdapter$PageInfo`.obj(true).fromJson(reader, customScalarAdapters)
        // The chain obj(false).nullable().list() reads a JSON array in which each entry is either
        // null or an edge object. The array itself has no nullable() wrapper.
        1 -> edges = `GetMyEventTicketsQuery_ResponseAdapter$Edge`.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, and pageInfo is checked first. An empty edges array passes its
    // check and gives an empty list.
    if (pageInfo == null) {
      missingField(reader, "pageInfo")
    }

    if (edges == null) {
      missingField(reader, "edges")
    }

    return Tickets(
      pageInfo = pageInfo,
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tickets) {
    writer.name("pageInfo")
    `GetMyEventTicketsQuery_ResponseAdapter$PageInfo`.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    // Null entries of edges are written back as JSON null inside the array.
    `GetMyEventTicketsQuery_ResponseAdapter$Edge`.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }
}

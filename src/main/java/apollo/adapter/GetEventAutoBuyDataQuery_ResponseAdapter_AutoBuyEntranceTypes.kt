/*
 * Converts the entrance-type connection, whose only field is a list of edges, between JSON and
 * AutoBuyEntranceTypes. Each array element goes through the Edge1 adapter, wrapped by obj(false),
 * so it is read without buffering and written inside its own braces. list() adds the surrounding
 * JSON array.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyEntranceTypes` :
  Adapter<GetEventAutoBuyDataQuery.AutoBuyEntranceTypes> {

  val RESPONSE_NAMES: List<String> = listOf(
    "edges"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.AutoBuyEntranceTypes {
    // Stays null until an edges key is met; a repeated key overwrites the earlier list.
    var edges: List<GetEventAutoBuyDataQuery.EntranceTypeEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges =
          `GetEventAutoBuyDataQuery_ResponseAdapter$Edge1`.obj(false).list().fromJson(
              reader,
              customScalarAdapters
            )
        else -> break
      }
    }
    // An absent edges key throws through missingField, while an empty array gives an empty list.
    return GetEventAutoBuyDataQuery.AutoBuyEntranceTypes(
      edges = edges
        ?: missingField(
          reader, "edges"
        )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.AutoBuyEntranceTypes
  ) {
    writer.name("edges")
    
    `GetEventAutoBuyDataQuery_ResponseAdapter$Edge1`.obj(false).list().toJson(
      writer, customScalarAdapters, value.edges
    )
  }
}

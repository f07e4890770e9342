/*
 * Converts the viewer's auto-buy connection between JSON and AutoBuysForViewer by reading or
 * writing a single edges array. Every element goes through the Edge adapter under obj(false), so
 * elements are not buffered. list() handles the brackets of the array, and obj adds the braces of
 * each element.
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

object `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuysForViewer` :
  Adapter<GetEventAutoBuyDataQuery.AutoBuysForViewer> {

  val RESPONSE_NAMES: List<String> = listOf(
    "edges"
  )

  /**
   * The loop ends as soon as selectName returns anything other than 0, that is once no further
   * edges key remains in the object.
   */
  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.AutoBuysForViewer {
    var edges: List<GetEventAutoBuyDataQuery.AutoBuyEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges =
          `GetEventAutoBuyDataQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(
              reader,
              customScalarAdapters
            )
        else -> break
      }
    }
    // Throws through missingField when the object had no edges key.
    return GetEventAutoBuyDataQuery.AutoBuysForViewer(
      edges = edges
        ?: missingField(
          reader, "edges"
        )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.AutoBuysForViewer
  ) {
    writer.name("edges")
    
    `GetEventAutoBuyDataQuery_ResponseAdapter$Edge`.obj(false).list().toJson(
      writer, customScalarAdapters, value.edges
    )
  }
}

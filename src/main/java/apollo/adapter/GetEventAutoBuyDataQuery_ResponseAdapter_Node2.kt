/*
 * Converts an entrance-type node: its id, title, start date, auto-buy count and an optional
 * auto-buy configuration. Keys may arrive in any order; selectName maps each to its index in
 * RESPONSE_NAMES, and the matching scalar or object adapter fills a local variable. The first four
 * fields are required and the configuration may be null. IDs go through IDAdapters and startDate
 * through the OffsetDateTime adapter. toJson writes the five fields back in list order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$Node2` :
  Adapter<GetEventAutoBuyDataQuery.EntranceTypeNode> {

  /**
   * Indices 0 to 4 in the when below follow this order, so reordering or inserting a name means
   * renumbering the branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id", "title", "startDate", "autoBuyCount", "autoBuyConfiguration"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.EntranceTypeNode {
    var id: ID? = null
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var autoBuyCount: Int? = null
    // A null local means the key was not seen; a repeated key keeps the last value.
    var autoBuyConfiguration: GetEventAutoBuyDataQuery.AutoBuyConfigurationHolder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        3 -> autoBuyCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the configuration because its adapter rewinds after reading
        // __typename; nullable() lets a JSON null become a null holder.
        4 -> autoBuyConfiguration = `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyConfiguration`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments are evaluated in order, so the first missing one among id, title, startDate
    // and autoBuyCount is reported. Example: an object lacking autoBuyCount throws via
    // missingField for autoBuyCount, while one lacking autoBuyConfiguration still builds a node
    // with that field null.
    return GetEventAutoBuyDataQuery.EntranceTypeNode(
      id = id
        ?: missingField(
          reader, "id"
        ), title = title
        ?: missingField(
          reader, "title"
        ), startDate = startDate
        ?: missingField(
          reader, "startDate"
        ), autoBuyCount = autoBuyCount
        ?: missingField(
          reader, "autoBuyCount"
        ), autoBuyConfiguration = autoBuyConfiguration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.EntranceTypeNode
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("autoBuyCount")
    // writes autoBuyCount, then the name of the following field
    IntAdapter.toJson(writer, customScalarAdapters, value.autoBuyCount); writer.name("autoBuyConfiguration")
    // Writes JSON null when there is no configuration; otherwise it writes an object holding
    // __typename and the fragment fields.
    `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyConfiguration`.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoBuyConfiguration)
  }
}

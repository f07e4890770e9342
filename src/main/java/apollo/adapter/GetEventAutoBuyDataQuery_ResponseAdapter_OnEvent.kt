/*
 * Reads and writes the fields a node has when it is an Event: id, an auto-buy flag, the viewer's
 * auto-buys and the auto-buy entrance types. The Node adapter calls it after rewinding, so
 * fromJson sees the whole node object, and selectName skips keys such as __typename that are not
 * in RESPONSE_NAMES. id and autoBuyEnabled are required. Both connections may be absent or null
 * and go through unbuffered, nullable object adapters. toJson writes no braces, since its fields
 * are appended to the object Node opened.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$OnEvent` : Adapter<GetEventAutoBuyDataQuery.EventFields> {

  /**
   * The when branches below use indices 0 to 3 in this order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id", "autoBuyEnabled", "autoBuysForViewer", "autoBuyEntranceTypes"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.EventFields {
    var id: ID? = null
    var autoBuyEnabled: Boolean? = null
    var autoBuysForViewer: GetEventAutoBuyDataQuery.AutoBuysForViewer? = null
    var autoBuyEntranceTypes: GetEventAutoBuyDataQuery.AutoBuyEntranceTypes? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> autoBuyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) suffices because neither connection adapter rewinds; nullable() turns JSON
        // null into a null field.
        2 -> autoBuysForViewer = `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuysForViewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        3 -> autoBuyEntranceTypes = `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyEntranceTypes`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: an event object with id and autoBuyEnabled but neither connection key gives both
    // connections null. Omitting autoBuyEnabled throws via missingField, and id is checked before
    // it.
    return GetEventAutoBuyDataQuery.EventFields(
      id = id
        ?: missingField(
          reader, "id"
        ), autoBuyEnabled = autoBuyEnabled
        ?: missingField(
          reader, "autoBuyEnabled"
        ), autoBuysForViewer = autoBuysForViewer, autoBuyEntranceTypes = autoBuyEntranceTypes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.EventFields
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("autoBuyEnabled")
    // writes autoBuyEnabled, then the name of the following field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.autoBuyEnabled); writer.name("autoBuysForViewer")
    // A null connection is written as JSON null under its name, so both connection keys appear in
    // every output.
    `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuysForViewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.autoBuysForViewer)
    writer.name("autoBuyEntranceTypes")
    `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyEntranceTypes`.obj(false).nullable().toJson(writer, customScalarAdapters, value.autoBuyEntranceTypes)
  }
}

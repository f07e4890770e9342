package apollo.adapter

import jsonwriting.JsonWriter
import valuewriting.FieldValueWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapters
import com.apollographql.apollo.api.missingField

/**
 * Event-only fields, read once the node's typename check passes. id and autoBuyEnabled are
 * required; the two connections may be null.
 */
object `GetEventAutoBuyDataQuery_ResponseAdapter$OnEvent` : Adapter<GetEventAutoBuyDataQuery.EventFields> {

  /**
   * A name's index is its branch number in fromJson, and toJson writes the fields in the same
   * order.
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
        0 -> id = idAdapters.fromJson(reader, customScalarAdapters)
        1 -> autoBuyEnabled = Adapters.f.fromJson(reader, customScalarAdapters)
        // Wrapped the same way as autoBuyEntranceTypes below, and toJson writes it back with the
        // identical wrapping.
        2 -> autoBuysForViewer = Adapters.b(
          Adapters.c(
            `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuysForViewer`, false
          )
        ).fromJson(reader, customScalarAdapters)
        3 -> autoBuyEntranceTypes = Adapters.b(
          Adapters.c(
            `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyEntranceTypes`, false
          )
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and autoBuyEnabled go to MissingFieldReporter if still null after the scan;
    // autoBuysForViewer and autoBuyEntranceTypes stay null instead.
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
    idAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("autoBuyEnabled")
    // writes autoBuyEnabled, then the name of the following field
    FieldValueWriter.writeThenName(
      value.autoBuyEnabled, Adapters.f, writer, customScalarAdapters, "autoBuysForViewer"
    )
    // No writer.name comes before this call, because "autoBuysForViewer" is the last argument to
    // writeThenName above.
    Adapters.b(
      Adapters.c(
        `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuysForViewer`, false
      )
    ).toJson(writer, customScalarAdapters, value.autoBuysForViewer)
    writer.name("autoBuyEntranceTypes")
    Adapters.b(
      Adapters.c(
        `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyEntranceTypes`, false
      )
    ).toJson(writer, customScalarAdapters, value.autoBuyEntranceTypes)
  }
}

/*
 * Reads the EventType-only part of the node: a required id, decoded into an ID by IDAdapters, and
 * an optional autoBuyConfiguration handled by the AutoBuyConfiguration adapter. The Node adapter
 * calls it after a rewind. Its toJson writes both fields in the same order as RESPONSE_NAMES.
 */
package apollo.adapter

import apollo.GetEventTypeAutoBuyMaxPriceQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * @see   GetEventTypeAutoBuyMaxPriceQuery.OnEventType
 */
object `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$OnEventType` : Adapter<GetEventTypeAutoBuyMaxPriceQuery.OnEventType> {
  /**
   * Positions here match the branches in fromJson: 0 is id and 1 is autoBuyConfiguration.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id", "autoBuyConfiguration"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeAutoBuyMaxPriceQuery.OnEventType {
    var __id: ID? = null
    var __autoBuyConfiguration: GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = IDAdapters.fromJson(reader, customScalarAdapters)
        // obj(false) reads the nested object without buffering, since that adapter never rewinds;
        // nullable turns a JSON null into a null property.
        1 -> __autoBuyConfiguration =
            `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$AutoBuyConfiguration`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetEventTypeAutoBuyMaxPriceQuery.OnEventType(
      id = __id ?: missingField(reader, "id"),
      autoBuyConfiguration = __autoBuyConfiguration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeAutoBuyMaxPriceQuery.OnEventType,
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("autoBuyConfiguration")
    // Writes null for a null configuration, because nullable wraps the object adapter.
    `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$AutoBuyConfiguration`.obj(false).nullable().toJson(writer, customScalarAdapters, value.autoBuyConfiguration)
  }
}

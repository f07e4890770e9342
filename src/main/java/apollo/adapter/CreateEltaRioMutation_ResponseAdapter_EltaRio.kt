/*
 * Reads and writes the created eltaRio object, which has an id, a required event and optional
 * eventType and dateRange fields. Each nested object goes to its own adapter wrapped in
 * obj(false), and only the two optional ones also get nullable(), so the wrappers handle braces
 * and nulls. fromJson fills one local per key as selectName reports it, in any order, and then
 * builds EltaRio. toJson writes the four keys in list order.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import collections.ListUtils
import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import java.io.IOException

public object CreateEltaRioMutation_ResponseAdapter_EltaRio :
    Adapter<CreateEltaRioMutation.EltaRio> {
  /**
   * The order here sets the indices 0 to 3 used by the when branches below. Reordering it without
   * changing the branches would send values to the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.listOf("id", "event", "eventType", "dateRange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEltaRioMutation.EltaRio {
    var id: ID? = null
    var event: CreateEltaRioMutation.Event2? = null
    var eventType: CreateEltaRioMutation.EventType? = null
    var dateRange: CreateEltaRioMutation.DateRange2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = idAdapter.fromJson(reader, customScalarAdapters)
        // event has no nullable() wrapper, unlike eventType and dateRange in the next two
        // branches.
        1 -> event =
            CreateEltaRioMutation_ResponseAdapter_Event.obj(false).fromJson(reader,
            customScalarAdapters)
        2 -> eventType =
            CreateEltaRioMutation_ResponseAdapter_EventType.obj(false)
            .nullable().fromJson(reader, customScalarAdapters)
        3 -> dateRange =
            CreateEltaRioMutation_ResponseAdapter_DateRange.obj(false)
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and event are required and go to missingField when never set, while eventType and
    // dateRange may stay null. For example, a payload with only id and event yields an EltaRio
    // whose other two fields are null.
    return CreateEltaRioMutation.EltaRio(
      id = id ?: MissingFieldErrors.missingField(reader, "id"),
      event = event ?: MissingFieldErrors.missingField(reader, "event"),
      eventType = eventType,
      dateRange = dateRange
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEltaRioMutation.EltaRio
  ) {
    writer.name("id")
    idAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("event")
    CreateEltaRioMutation_ResponseAdapter_Event.obj(false).toJson(writer,
        customScalarAdapters, `value`.event)
    writer.name("eventType")
    CreateEltaRioMutation_ResponseAdapter_EventType.obj(false)
        .nullable().toJson(writer, customScalarAdapters, `value`.eventType)
    writer.name("dateRange")
    CreateEltaRioMutation_ResponseAdapter_DateRange.obj(false)
        .nullable().toJson(writer, customScalarAdapters, `value`.dateRange)
  }
}

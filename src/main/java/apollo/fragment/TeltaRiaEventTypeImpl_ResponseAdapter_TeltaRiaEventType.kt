/*
 * Converts the top-level TeltaRiaEventType fragment to and from JSON. fromJson reads the event's
 * own scalars and hands organizerProduct to its adapter, which in turn uses the DisplayPrice and
 * EventType adapters. Required fields are checked only after the loop ends. toJson writes the same
 * five names in RESPONSE_NAMES order.
 */
package apollo.fragment

import apollo.fragment.TeltaRiaEventType.OrganizerProduct
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType` :
    Adapter<TeltaRiaEventType> {
  /**
   * Index positions matter: "organizerProduct" is index 4 and maps to the last when case.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "startDate", "endDate",
      "organizerProduct")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): TeltaRiaEventType {
    var id: ID? = null
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var organizerProduct: OrganizerProduct? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        // nullable() wraps the object adapter, so a JSON null gives a null organizerProduct, and
        // the nested adapter runs only for an actual object.
        4 ->
            organizerProduct =
            `TeltaRiaEventTypeImpl_ResponseAdapter$OrganizerProduct`.obj(
            false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id, title and startDate are required. A response holding just those three keys builds
    // an event with endDate and organizerProduct both left null.
    if (id == null) {
      missingField(reader, "id")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    if (startDate == null) {
      missingField(reader, "startDate")
    }
    return TeltaRiaEventType(
      id = id,
      title = title,
      startDate = startDate,
      endDate = endDate,
      organizerProduct = organizerProduct
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeltaRiaEventType,
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("organizerProduct")
    // Both nullable fields are written even when null, so the output always has all five names.
    `TeltaRiaEventTypeImpl_ResponseAdapter$OrganizerProduct`.obj(
        false).nullable().toJson(writer, customScalarAdapters, value.organizerProduct)
  }
}

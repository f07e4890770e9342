/*
 * Converts the JSON response of the cancelled-event report mutation into
 * ReportCanceledEventMutation models and back. Data passes its single field to
 * ReportEventCancelled, which passes its event field to Event, which reads the event id through
 * IDAdapters. Both wrapper levels are nullable, so the only required value is the id inside an
 * event object that is present.
 */
package apollo.adapter

import apollo.ReportCanceledEventMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object ReportCanceledEventMutation_ResponseAdapter {
  object Data : Adapter<ReportCanceledEventMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCanceledEventMutation.Data {
      var reportEventCancelled: ReportCanceledEventMutation.ReportEventCancelled? = null
      while (true) {
        // Index 0 of RESPONSE_NAMES is reportEventCancelled; any other result from selectName
        // stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns a JSON null as null instead of passing it to the object adapter.
          0 -> reportEventCancelled = 
                  ReportEventCancelled.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: when the field is absent, the local stays null and
      // Data is built with a null result.
      return ReportCanceledEventMutation.Data(
          reportEventCancelled = reportEventCancelled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ReportCanceledEventMutation.Data): kotlin.Unit {
      writer.name("reportEventCancelled")
      ReportEventCancelled.obj(false).nullable().toJson(writer, customScalarAdapters, value.reportEventCancelled)
    }

    val RESPONSE_NAMES: List<String> = listOf("reportEventCancelled")
  }

  object Event : Adapter<ReportCanceledEventMutation.Event> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCanceledEventMutation.Event {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IDAdapters turns the JSON id into the ID type; if no id was read, missingField below
          // throws.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportCanceledEventMutation.Event(
          id = id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ReportCanceledEventMutation.Event){
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  object ReportEventCancelled : Adapter<ReportCanceledEventMutation.ReportEventCancelled> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCanceledEventMutation.ReportEventCancelled {
      var event: ReportCanceledEventMutation.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = 
                  Event.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"event": null} yields ReportEventCancelled(event = null), while an event
      // object without an id throws inside Event.
      return ReportCanceledEventMutation.ReportEventCancelled(
          event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ReportCanceledEventMutation.ReportEventCancelled){
      writer.name("event")
      // The name is written first, then either the event object or a JSON null through the
      // nullable wrapper.
      Event.obj(false).nullable().toJson(writer, customScalarAdapters, value.event)
    }

    val RESPONSE_NAMES: List<String> = listOf("event")
  }
}

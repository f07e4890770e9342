/*
 * Converts the JSON response of the postponed-event report mutation into
 * ReportPostponedEventMutation models and back. Data hands its one field to ReportEventPostponed,
 * which hands its event field to Event, where the id is read through IDAdapters. The result and
 * the event may both be null or absent without error, but an event object that is present must
 * carry an id.
 */
package apollo.adapter

import apollo.ReportPostponedEventMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object ReportPostponedEventMutation_ResponseAdapter {
  object Data : Adapter<ReportPostponedEventMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPostponedEventMutation.Data {
      var reportEventPostponed: ReportPostponedEventMutation.ReportEventPostponed? = null
      while (true) {
        // Branch 0 corresponds to reportEventPostponed in RESPONSE_NAMES; any other index returned
        // by selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reportEventPostponed = 
                  ReportEventPostponed.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is optional, so an absent or null reportEventPostponed produces Data with a
      // null value rather than an exception.
      return ReportPostponedEventMutation.Data(
          reportEventPostponed = reportEventPostponed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ReportPostponedEventMutation.Data){
      writer.name("reportEventPostponed")
      ReportEventPostponed.obj(false).nullable().toJson(writer, customScalarAdapters, value.reportEventPostponed)
    }

    val RESPONSE_NAMES: List<String> = listOf("reportEventPostponed")
  }

  object Event : Adapter<ReportPostponedEventMutation.Event> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPostponedEventMutation.Event {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is converted to the ID type by IDAdapters; leaving it out makes missingField
          // throw when the Event is built.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportPostponedEventMutation.Event(
          id = id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ReportPostponedEventMutation.Event){
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  object ReportEventPostponed : Adapter<ReportPostponedEventMutation.ReportEventPostponed> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPostponedEventMutation.ReportEventPostponed {
      var event: ReportPostponedEventMutation.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An event of null stays null through the nullable wrapper; otherwise the object is read
          // by Event.
          0 -> event = 
                  Event.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"event": {"id": ...}} yields a ReportEventPostponed with an Event, while {}
      // yields event = null.
      return ReportPostponedEventMutation.ReportEventPostponed(
          event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ReportPostponedEventMutation.ReportEventPostponed){
      writer.name("event")
      // A null event is written as a JSON null after the field name, so the field is written even
      // when it has no value.
      Event.obj(false).nullable().toJson(writer, customScalarAdapters, value.event)
    }

    val RESPONSE_NAMES: List<String> = listOf("event")
  }
}

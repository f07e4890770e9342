/*
 * Turns JSON into DraftTicketError and its two nested suggestion types, and turns them back into
 * JSON. Each type has its own adapter object, and the top adapter passes the nested objects to the
 * SuggestedEvent and SuggestedEventType adapters. Every fromJson collects field values into
 * nullable locals while it walks the object's names. It then builds the model and fails on any
 * required field that never arrived. Every toJson writes all fields in a fixed order, with
 * explicit nulls for optional ones.
 */
package apollo.fragment

import apollo.type.adapter.DraftTicketErrorType_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.DraftTicketErrorType2 as DraftTicketErrorType
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

internal object DraftTicketErrorImpl_ResponseAdapter {
  object DraftTicketError : Adapter<apollo.fragment.DraftTicketError> {
    /**
     * The position of each name here must match the index used in fromJson's when branches.
     * Reordering the list alone would put values into the wrong properties.
     */
    val RESPONSE_NAMES = listOf("type", "message", "suggestedEvent", "suggestedEventType")


    /**
     * Fields may arrive in any order. Each value is held in a local until the loop ends, and only
     * then is the fragment built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftTicketError {
      var _type: DraftTicketErrorType? = null
      var _message: String? = null
      var _suggestedEvent: apollo.fragment.DraftTicketError.SuggestedEvent? = null
      var _suggestedEventType: apollo.fragment.DraftTicketError.SuggestedEventType? = null
      // selectName returns the index of the next field name in RESPONSE_NAMES, and any other
      // result ends the loop. If a field appears twice, the later value overwrites the earlier
      // one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = DraftTicketErrorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj makes the nested adapter read inside its own JSON object. nullable turns a JSON
          // null into null instead of passing it to SuggestedEvent.
          2 -> _suggestedEvent = SuggestedEvent.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _suggestedEventType = SuggestedEventType.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type and message are required, so missingField throws with the absent name. For example,
      // {"message":"x"} fails on "type". Absent suggestions simply stay null.
      return apollo.fragment.DraftTicketError(
        type = _type ?: missingField(reader, "type"),
        message = _message ?: missingField(reader, "message"),
        suggestedEvent = _suggestedEvent,
        suggestedEventType = _suggestedEventType,
      )
    }

    /**
     * Only names and values are written here, with no object begin or end. The caller must already
     * have opened the enclosing object, as obj does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.DraftTicketError
    ) {
      writer.name("type")
      DraftTicketErrorType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestedEvent")
      // A null suggestion is written as an explicit null rather than left out, so reading this
      // output back gives null again.
      SuggestedEvent.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.suggestedEvent)
      writer.name("suggestedEventType")
      SuggestedEventType.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.suggestedEventType)
    }
  }

  object SuggestedEvent : Adapter<apollo.fragment.DraftTicketError.SuggestedEvent> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftTicketError.SuggestedEvent {
      var _id: ID? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both id and name are required below, so a suggested event that lacks either makes the
          // whole read fail.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.DraftTicketError.SuggestedEvent(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.DraftTicketError.SuggestedEvent
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object SuggestedEventType : Adapter<apollo.fragment.DraftTicketError.SuggestedEventType> {
    val RESPONSE_NAMES = listOf("id", "title", "startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftTicketError.SuggestedEventType {
      var _id: ID? = null
      var _title: String? = null
      var _startDate: OffsetDateTime? = null
      var _endDate: OffsetDateTime? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // Only endDate goes through nullable. startDate has no such wrapper and is checked as
          // required below, so a suggested event type must carry it.
          3 -> _endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.DraftTicketError.SuggestedEventType(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.DraftTicketError.SuggestedEventType
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      // An absent end date is written as null under the same name, so all four names that fromJson
      // looks for are always present.
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}

/*
 * Converts the TicketSharing fragment between JSON and Kotlin objects using three nested adapters.
 * TicketSharing reads status itself and hands the acceptedBy and sharedBy objects to the
 * AcceptedBy and SharedBy adapters. Those are wrapped so that each nested JSON object is opened
 * and closed around them, and so that a JSON null gives null. No adapter opens or closes its own
 * object, so every fromJson and toJson call needs the reader or writer already positioned inside
 * that object. The adapters hold no mutable state, and each parse keeps its values in local
 * variables.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.TicketSharingStatus
import apollo.type.adapter.TicketSharingStatus_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object TicketSharingImpl_ResponseAdapter {
  object TicketSharing : Adapter<apollo.fragment.TicketSharing> {
    /**
     * Each index in this list selects a when branch in fromJson, so reordering the list without
     * renumbering the branches would store values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "acceptedBy", "sharedBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TicketSharing {
      var status: TicketSharingStatus? = null
      var acceptedBy: apollo.fragment.TicketSharing.AcceptedBy? = null
      var sharedBy: apollo.fragment.TicketSharing.SharedBy? = null
      // Keys are matched by name, so they may arrive in any order. A repeated key overwrites the
      // earlier value, and any result other than 0, 1 or 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = TicketSharingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> acceptedBy =
              AcceptedBy.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> sharedBy =
              SharedBy.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only status is required here, and missingField ends parsing by throwing. acceptedBy and
      // sharedBy stay null when absent, so an object holding only status yields
      // TicketSharing(status, null, null).
      if (status == null) {
        missingField(reader, "status")
      }
      return apollo.fragment.TicketSharing(status, acceptedBy, sharedBy)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.TicketSharing
    ) {
      // Keys are written in a fixed order, status first, whatever order they were read in. A null
      // acceptedBy or sharedBy is written as a JSON null after its name rather than left out.
      writer.name("status")
      TicketSharingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("acceptedBy")
      AcceptedBy.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.acceptedBy)
      writer.name("sharedBy")
      SharedBy.obj(false).nullable().toJson(writer, customScalarAdapters, value.sharedBy)
    }
  }

  object AcceptedBy : Adapter<apollo.fragment.TicketSharing.AcceptedBy> {
    /**
     * Reads the same three keys as SharedBy below, but fills a separate type.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "avatarUrl", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TicketSharing.AcceptedBy {
      var name: String? = null
      var avatarUrl: String? = null
      var isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer object, all three fields are required here and are checked name first.
      // For example, {"name":"A","isViewer":true} fails on avatarUrl.
      if (name == null) {
        missingField(reader, "name")
      }
      if (avatarUrl == null) {
        missingField(reader, "avatarUrl")
      }
      if (isViewer == null) {
        missingField(reader, "isViewer")
      }
      return apollo.fragment.TicketSharing.AcceptedBy(
        name = name,
        avatarUrl = avatarUrl,
        isViewer = isViewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.TicketSharing.AcceptedBy
    ) {
      // Writes exactly the three keys that fromJson requires, so this output can be read back by
      // fromJson.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }

  object SharedBy : Adapter<apollo.fragment.TicketSharing.SharedBy> {
    val RESPONSE_NAMES: List<String> = listOf("name", "avatarUrl", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TicketSharing.SharedBy {
      var name: String? = null
      var avatarUrl: String? = null
      var isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in the same order as in AcceptedBy, so a missing name is reported before a
      // missing avatarUrl or isViewer.
      if (name == null) {
        missingField(reader, "name")
      }
      if (avatarUrl == null) {
        missingField(reader, "avatarUrl")
      }
      if (isViewer == null) {
        missingField(reader, "isViewer")
      }
      return apollo.fragment.TicketSharing.SharedBy(
        name = name,
        avatarUrl = avatarUrl,
        isViewer = isViewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.TicketSharing.SharedBy
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }
}

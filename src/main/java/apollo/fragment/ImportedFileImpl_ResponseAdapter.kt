/*
 * Converts the imported-file fragment between JSON and Kotlin objects through a chain of adapters:
 * ImportedFile reads its own fields and hands the tickets array to Ticket, which hands each
 * downloadPath object to DownloadPath. DownloadPath reads its object twice, first for __typename
 * and then, after a rewind, through the Uri adapter, so it must be given a buffered reader. IDs
 * pass through IDAdapters in both directions. Any required field left null after a read raises a
 * missing-field error.
 */
package apollo.fragment

import apollo.type.adapter.ImportedFileStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.ImportedFileStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object ImportedFileImpl_ResponseAdapter {
  object ImportedFile : Adapter<apollo.fragment.ImportedFile> {
    /**
     * Indices here match the when branches in fromJson, from 0 for id through 3 for tickets, so
     * both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "status",
        "tickets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ImportedFile {
      var id: ID? = null
      var name: String? = null
      var status: ImportedFileStatus? = null
      var tickets: List<apollo.fragment.ImportedFile.Ticket>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = ImportedFileStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> tickets = Ticket.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (tickets == null) {
        missingField(reader, "tickets")
      }
      return apollo.fragment.ImportedFile(
          id = id!!,
          name = name!!,
          status = status!!,
          tickets = tickets!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ImportedFile,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("status")
      ImportedFileStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("tickets")
      Ticket.obj(false).list().toJson(writer, customScalarAdapters, value.tickets)
    }
  }

  object Ticket : Adapter<apollo.fragment.ImportedFile.Ticket> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "downloadPath"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ImportedFile.Ticket {
      var id: ID? = null
      var downloadPath: apollo.fragment.ImportedFile.DownloadPath? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the downloadPath object, which is what lets DownloadPath.fromJson
          // call rewind and read the same object a second time.
          1 -> downloadPath = DownloadPath.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (downloadPath == null) {
        missingField(reader, "downloadPath")
      }
      return apollo.fragment.ImportedFile.Ticket(
          id = id!!,
          downloadPath = downloadPath!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ImportedFile.Ticket,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("downloadPath")
      // The same buffered wrapper is used on write, matching the read path; DownloadPath writes
      // __typename and the Uri fields into this one object.
      DownloadPath.obj(true).toJson(writer, customScalarAdapters, value.downloadPath)
    }
  }

  object DownloadPath : Adapter<apollo.fragment.ImportedFile.DownloadPath> {
    /**
     * Only __typename is listed, so the first pass skips every other name; the Uri adapter picks
     * those fields up on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ImportedFile.DownloadPath {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Uri fragment fields
      reader.rewind()
      // The Uri adapter reads the rewound object from its start; the __typename check comes after
      // it, so a missing __typename is only reported once the Uri read has finished.
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.ImportedFile.DownloadPath(
          __typename = typename!!,
          uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ImportedFile.DownloadPath,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the Uri fields go directly into the same JSON
      // object as __typename rather than into a nested object.
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}

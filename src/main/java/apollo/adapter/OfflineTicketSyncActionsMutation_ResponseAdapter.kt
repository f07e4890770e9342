package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.OfflineTicketSyncActionsMutation
import apollo.fragment.`OfflineTicketImpl_ResponseAdapter$OfflineTicket`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object OfflineTicketSyncActionsMutation_ResponseAdapter {

  object Data : Adapter<OfflineTicketSyncActionsMutation.Data> {
    /**
     * selectName returns the index of a matched name in this list, so 0 means
     * "offlineTicketSyncActions".
     */
    val RESPONSE_NAMES: List<String> = listOf("offlineTicketSyncActions")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OfflineTicketSyncActionsMutation.Data {
      var offlineTicketSyncActions: OfflineTicketSyncActionsMutation.OfflineTicketSyncActions? = null
      while (true) {
        val i = reader.selectName(RESPONSE_NAMES)
        if (i == 0) {
          // obj(false) does not buffer the object because nothing at this level rewinds it;
          // nullable() turns a JSON null into a null property instead of an error.
          offlineTicketSyncActions = OfflineTicketSyncActions.obj(false).nullable().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // If the field never appears, the result holds null instead of failing, unlike the required
      // lists below.
      return OfflineTicketSyncActionsMutation.Data(
          offlineTicketSyncActions = offlineTicketSyncActions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineTicketSyncActionsMutation.Data) {
      writer.name("offlineTicketSyncActions")
      // The key is written even when the value is null, so output always carries it.
      OfflineTicketSyncActions.obj(false).nullable().toJson(writer, customScalarAdapters, value.offlineTicketSyncActions)
    }
  }

  object OfflineTicketSyncActions : Adapter<OfflineTicketSyncActionsMutation.OfflineTicketSyncActions> {
    /**
     * Indices 0, 1 and 2 in this list decide which of the three list variables the when below
     * fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("toDownload", "toUpdate", "toRemove")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OfflineTicketSyncActionsMutation.OfflineTicketSyncActions {
      var toDownload: List<OfflineTicketSyncActionsMutation.ToDownload>? = null
      var toUpdate: List<OfflineTicketSyncActionsMutation.ToUpdate>? = null
      var toRemove: List<OfflineTicketSyncActionsMutation.ToRemove>? = null
      while (true) {
        val i = reader.selectName(RESPONSE_NAMES)
        when (i) {
          // obj(true) buffers each element so the element adapter can rewind it and read it again
          // through the fragment adapter; list() applies this to every array entry, and an empty
          // array gives an empty list.
          0 -> toDownload = ToDownload.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> toUpdate = ToUpdate.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> toRemove = ToRemove.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (toDownload == null) {
        missingField(reader, "toDownload")
        throw NullPointerException()
      }
      if (toUpdate == null) {
        missingField(reader, "toUpdate")
        throw NullPointerException()
      }
      if (toRemove == null) {
        missingField(reader, "toRemove")
        throw NullPointerException()
      }
      return OfflineTicketSyncActionsMutation.OfflineTicketSyncActions(
          toDownload = toDownload,
          toUpdate = toUpdate,
          toRemove = toRemove
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineTicketSyncActionsMutation.OfflineTicketSyncActions) {
      writer.name("toDownload")
      // Uses the same obj(true).list() chain as reading, so written output has the shape fromJson
      // expects.
      ToDownload.obj(true).list().toJson(writer, customScalarAdapters, value.toDownload)
      writer.name("toUpdate")
      ToUpdate.obj(true).list().toJson(writer, customScalarAdapters, value.toUpdate)
      writer.name("toRemove")
      ToRemove.obj(true).list().toJson(writer, customScalarAdapters, value.toRemove)
    }
  }

  object ToDownload : Adapter<OfflineTicketSyncActionsMutation.ToDownload> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineTicketSyncActionsMutation.ToDownload {
      var typename: String? = null
      while (true) {
        // Only "__typename" is picked out here; the loop ends once selectName reports no further
        // match.
        val i = reader.selectName(RESPONSE_NAMES)
        if (i == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // Rewinding returns to the start of this element, which works only because the caller
      // buffered it with obj(true); the fragment adapter then sees every field, "__typename"
      // included.
      reader.rewind()
      val fragment = `OfflineTicketImpl_ResponseAdapter$OfflineTicket`.fromJson(reader, customScalarAdapters)
      // The fragment is read before this check, so a bad fragment field fails before a missing
      // typename is reported.
      return if (typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      } else {
        OfflineTicketSyncActionsMutation.ToDownload(typename, fragment)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineTicketSyncActionsMutation.ToDownload) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after "__typename", with no
      // nesting key, which is why fromJson has to rewind to read them.
      `OfflineTicketImpl_ResponseAdapter$OfflineTicket`.toJson(writer, customScalarAdapters, value.offlineTicket)
    }
  }

  object ToUpdate : Adapter<OfflineTicketSyncActionsMutation.ToUpdate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineTicketSyncActionsMutation.ToUpdate {
      var typename: String? = null
      while (true) {
        val i = reader.selectName(RESPONSE_NAMES)
        if (i == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      reader.rewind()
      val fragment = `OfflineTicketImpl_ResponseAdapter$OfflineTicket`.fromJson(reader, customScalarAdapters)
      return if (typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      } else {
        OfflineTicketSyncActionsMutation.ToUpdate(typename, fragment)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineTicketSyncActionsMutation.ToUpdate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `OfflineTicketImpl_ResponseAdapter$OfflineTicket`.toJson(writer, customScalarAdapters, value.offlineTicket)
    }
  }

  object ToRemove : Adapter<OfflineTicketSyncActionsMutation.ToRemove> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineTicketSyncActionsMutation.ToRemove {
      var typename: String? = null
      while (true) {
        val i = reader.selectName(RESPONSE_NAMES)
        if (i == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      reader.rewind()
      val fragment = `OfflineTicketImpl_ResponseAdapter$OfflineTicket`.fromJson(reader, customScalarAdapters)
      return if (typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      } else {
        OfflineTicketSyncActionsMutation.ToRemove(typename, fragment)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineTicketSyncActionsMutation.ToRemove) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mirrors fromJson: the typename is written first, then the fragment's fields, into one
      // object.
      `OfflineTicketImpl_ResponseAdapter$OfflineTicket`.toJson(writer, customScalarAdapters, value.offlineTicket)
    }
  }
}

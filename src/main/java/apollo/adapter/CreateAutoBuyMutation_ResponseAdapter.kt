/*
 * Converts the JSON response of the create-auto-buy mutation to and from CreateAutoBuyMutation
 * model objects, with one nested adapter object per level of the response. Data reads the
 * "createAutoBuy" payload through CreateAutoBuy, which hands its fields to AutoBuy (and through it
 * Event), Error and Viewer. Error and AutoBuy first read their own keys, then rewind the reader
 * and pass the same JSON object to a fragment adapter. Each fromJson loops on selectName until it
 * gets an index that no branch handles, then enforces required fields with missingField. Each
 * toJson writes the same keys in the same order.
 */
package apollo.adapter

import apollo.CreateAutoBuyMutation
import apollo.fragment.AutoBuyError
import apollo.fragment.AutoBuyErrorImpl_ResponseAdapter
import apollo.fragment.AutoBuyImpl_ResponseAdapter_AutoBuy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object CreateAutoBuyMutation_ResponseAdapter {
  public object Data : Adapter<CreateAutoBuyMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "createAutoBuy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBuyMutation.Data {
      var _createAutoBuy: CreateAutoBuyMutation.CreateAutoBuyPayload?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the payload without buffering, because CreateAutoBuy never rewinds
          // the reader.
          0 -> _createAutoBuy = CreateAutoBuy.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // createAutoBuy is non-null in the model, so an absent key fails through missingField
      // instead of producing a Data.
      return CreateAutoBuyMutation.Data(
        createAutoBuy = _createAutoBuy ?: missingField(reader, "createAutoBuy")
      )
    }

    /**
     * Writes only the object's members; the caller opens and closes the surrounding JSON object,
     * as the obj() wrappers do for the nested adapters here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAutoBuyMutation.Data) {writer.name("createAutoBuy")
      CreateAutoBuy.obj(false).toJson(writer, customScalarAdapters, value.createAutoBuy)
    }
  }

  public object CreateAutoBuy : Adapter<CreateAutoBuyMutation.CreateAutoBuyPayload> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "autoBuy",
      "errors",
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBuyMutation.CreateAutoBuyPayload {
      // Each field stays null until its key is seen, which lets the constructor call below tell
      // absent keys apart from read ones.
      var _autoBuy: CreateAutoBuyMutation.AutoBuyNode?  = null
      var _errors: List<CreateAutoBuyMutation.ErrorItem>? = null
      var _viewer: CreateAutoBuyMutation.ViewerItem?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // autoBuy is buffered with obj(true) because AutoBuy.fromJson calls reader.rewind(), and
          // nullable() lets a JSON null come back as a null node.
          0 -> _autoBuy = AutoBuy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each error object is buffered because Error.fromJson rewinds; the list itself is not
          // nullable, so an empty array is accepted but a missing or null "errors" is not.
          1 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only autoBuy may be null here; a missing "errors" or "viewer" key throws through
      // missingField.
      return CreateAutoBuyMutation.CreateAutoBuyPayload(
        autoBuy = _autoBuy,
        errors = _errors ?: missingField(reader, "errors"),
        viewer = _viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAutoBuyMutation.CreateAutoBuyPayload) {writer.name("autoBuy")
      AutoBuy.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoBuy)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Reads an error entry as its __typename plus the AutoBuyError fragment, both taken from the
   * same JSON object.
   */
  public object Error : Adapter<CreateAutoBuyMutation.ErrorItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBuyMutation.ErrorItem {
      var _typename: String?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads from the start of the same object, which works
      // only because callers wrap Error with obj(true).
      val _autoBuyError: AutoBuyError = AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.fromJson(reader, customScalarAdapters)

      // The __typename check runs after the fragment has been parsed, so a fragment failure
      // surfaces before a missing __typename.
      return CreateAutoBuyMutation.ErrorItem(
        __typename = _typename ?: missingField(reader, "__typename"),
        autoBuyError = _autoBuyError
      )
    }

    /**
     * The fragment adapter is called without a preceding name, so its fields land as members of
     * this same object next to __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAutoBuyMutation.ErrorItem) {writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.toJson(writer, customScalarAdapters, value.autoBuyError)
    }
  }

  public object AutoBuy : Adapter<CreateAutoBuyMutation.AutoBuyNode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBuyMutation.AutoBuyNode {
      var _typename: String?  = null
      var _event: CreateAutoBuyMutation.EventItem?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _event = Event.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Same rewind pattern as Error: the AutoBuy fragment re-reads the buffered object that the
      // loop above just scanned.
      val _autoBuy: apollo.fragment.AutoBuy = AutoBuyImpl_ResponseAdapter_AutoBuy.fromJson(reader, customScalarAdapters)

      // event is required even though the fragment may read the same JSON again; a node with
      // "__typename" but no "event" fails here.
      return CreateAutoBuyMutation.AutoBuyNode(
        __typename = _typename ?: missingField(reader, "__typename"),
        event = _event ?: missingField(reader, "event"),
        autoBuy = _autoBuy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAutoBuyMutation.AutoBuyNode) {writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("event")
      Event.obj(false).toJson(writer, customScalarAdapters, value.event)

      // Fragment fields are written without a name, so they merge into the object that already
      // holds __typename and event.
      AutoBuyImpl_ResponseAdapter_AutoBuy.toJson(writer, customScalarAdapters, value.autoBuy)
    }
  }

  public object Event : Adapter<CreateAutoBuyMutation.EventItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBuyMutation.EventItem {
      var _id: ID?  = null
      var _name: String?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id scalar is decoded through IDAdapters into an ID, not read as a plain string.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; for example, an event object that has "id" but no "name" throws
      // on name.
      return CreateAutoBuyMutation.EventItem(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAutoBuyMutation.EventItem) {writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Viewer : Adapter<CreateAutoBuyMutation.ViewerItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBuyMutation.ViewerItem {
      var _id: ID?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Viewer carries only an id, decoded the same way as Event's id.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateAutoBuyMutation.ViewerItem(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAutoBuyMutation.ViewerItem) {writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

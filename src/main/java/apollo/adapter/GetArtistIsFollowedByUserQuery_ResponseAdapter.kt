/*
 * Converts the GetArtistIsFollowedByUserQuery response to and from its model. Data holds a
 * nullable node, and Node records its __typename plus, only when that typename matches Artist, an
 * OnArtist part that holds the required isFollowedByViewer flag. Node.fromJson reads __typename
 * first, then rewinds and reads the same object again for the Artist fields, which is why Data
 * wraps Node with obj(true). On writing, the Artist fields are emitted into the node object itself
 * after __typename, and only when they are present.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistIsFollowedByUserQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

public object GetArtistIsFollowedByUserQuery_ResponseAdapter {
  public object Data : Adapter<GetArtistIsFollowedByUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistIsFollowedByUserQuery.Data {
      var _node: GetArtistIsFollowedByUserQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node may be null in the JSON, and obj(true) buffers it so that Node.fromJson can
          // rewind.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArtistIsFollowedByUserQuery.Data(
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetArtistIsFollowedByUserQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetArtistIsFollowedByUserQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistIsFollowedByUserQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type condition below needs the typename, so a missing one fails here with
      // IllegalStateException instead of going through missingField.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // The Artist fields are only read when the typename matches
      val onArtist = if (possibleTypes("Artist").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // Returns to the start of the buffered node object, so OnArtist sees every field,
        // including those the first pass skipped.
        reader.rewind()
        OnArtist.fromJson(reader, customScalarAdapters)
      } else {
        // Any node whose __typename does not meet the Artist condition ends with onArtist null,
        // and its other fields are not read into the model.
        null
      }

      return GetArtistIsFollowedByUserQuery.Node(
        __typename = __typename,
        onArtist = onArtist
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetArtistIsFollowedByUserQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null onArtist writes nothing more, so the object then holds only __typename.
      value.onArtist?.let { OnArtist.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnArtist : Adapter<GetArtistIsFollowedByUserQuery.OnArtist> {
    public val RESPONSE_NAMES: List<String> = listOf("isFollowedByViewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistIsFollowedByUserQuery.OnArtist {
      var _isFollowedByViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isFollowedByViewer is required: when the key never arrived, missingField raises an error
      // instead of defaulting to false.
      return GetArtistIsFollowedByUserQuery.OnArtist(
        isFollowedByViewer = _isFollowedByViewer ?: missingField(reader, "isFollowedByViewer")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetArtistIsFollowedByUserQuery.OnArtist,
    ) {
      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
    }
  }
}

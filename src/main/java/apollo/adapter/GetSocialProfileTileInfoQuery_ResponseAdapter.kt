/*
 * Converts the JSON response of GetSocialProfileTileInfoQuery into its Data model and back, with
 * one adapter for each nesting level. Data reads the optional "node" through Node. Node first
 * reads only __typename, then rewinds and passes the same object to OnSocialProfile when the type
 * matches "SocialProfile". OnSocialProfile reads __typename and rewinds again, so the shared
 * fragment adapter can read its own fields from the start. Rewinding depends on the node being
 * buffered, which is why Data wraps Node with obj(true).
 */
package apollo.adapter


import apollo.GetSocialProfileTileInfoQuery
import apollo.fragment.`SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetSocialProfileTileInfoQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level object; its only field, node, may be absent or JSON null, and
   * in either case it stays null.
   */
  object Data : Adapter<GetSocialProfileTileInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialProfileTileInfoQuery.Data {
      var node: GetSocialProfileTileInfoQuery.SocialProfileTileInfoNode? = null
      while(true) {
        // selectName gives 0 for "node", and any other result ends the loop, so reading stops once
        // the reader has no further listed name.
        if(reader.selectName(RESPONSE_NAMES) == 0) {
          // obj(true) buffers the whole node object so Node can rewind and read it more than once;
          // nullable() turns a JSON null into a Kotlin null.
          node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      return GetSocialProfileTileInfoQuery.Data(node)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialProfileTileInfoQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  /**
   * Builds the node from its __typename plus an optional SocialProfile view; for any other type,
   * onSocialProfile stays null.
   */
  object Node : Adapter<GetSocialProfileTileInfoQuery.SocialProfileTileInfoNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialProfileTileInfoQuery.SocialProfileTileInfoNode {
      var typename: String? = null
      var onSocialProfile: GetSocialProfileTileInfoQuery.OnSocialProfileTileInfo? = null
      while(true) {
        if(reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // Fails with IllegalStateException when the object lacks __typename, because the type check
      // below needs it.
      check(typename != null) {
        "__typename was not found"
      }
      // True when the typename is "SocialProfile": a node with __typename "SocialProfile" gets
      // onSocialProfile filled, while a node of any other type leaves it null.
      if(possibleTypes("SocialProfile").evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        // Read the same object again for the SocialProfile fields
        reader.rewind()
        onSocialProfile = OnSocialProfile.fromJson(reader, customScalarAdapters)
      }
      return GetSocialProfileTileInfoQuery.SocialProfileTileInfoNode(typename, onSocialProfile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialProfileTileInfoQuery.SocialProfileTileInfoNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The SocialProfile fields are written into the same JSON object as __typename, not as a
      // nested object.
      value.onSocialProfile?.let {
        OnSocialProfile.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Holds the SocialProfile-specific part of a node: its __typename and the fragment data read by
   * the shared fragment adapter.
   */
  object OnSocialProfile : Adapter<GetSocialProfileTileInfoQuery.OnSocialProfileTileInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialProfileTileInfoQuery.OnSocialProfileTileInfo {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object from the start
      reader.rewind()
      // The fragment adapter reads the whole object, so it must run after the rewind above.
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename never appeared; this check runs only after the
      // fragment has been read.
      if (__typename == null) missingField(reader, "__typename")
      return GetSocialProfileTileInfoQuery.OnSocialProfileTileInfo(__typename, socialProfileTileInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialProfileTileInfoQuery.OnSocialProfileTileInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Writes the fragment's fields flat into the same object, after __typename.
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
          customScalarAdapters, value.socialProfileTileInfo)
    }
  }
}

/*
 * Converts the JSON response of a query about whether the viewer follows an organizer brand into
 * GetOrganizerBrandIsFollowedByUserQuery types, and converts those types back to JSON. Data reads
 * the optional node through Node. Node first scans the object for __typename, then rewinds the
 * same object and hands it to OnOrganizerBrand, but only when the type matches OrganizerBrand.
 * Writing follows the same path in reverse and puts the fragment's field into the node object
 * beside __typename.
 */
package apollo.adapter

import apollo.GetOrganizerBrandIsFollowedByUserQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetOrganizerBrandIsFollowedByUserQuery_ResponseAdapter {
  object Data :
      Adapter<GetOrganizerBrandIsFollowedByUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf( "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerBrandIsFollowedByUserQuery.Data {
        var node: GetOrganizerBrandIsFollowedByUserQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node can rewind over it. nullable() turns a
          // JSON null node into a null node, and an absent node key also leaves node null.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrganizerBrandIsFollowedByUserQuery.Data(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerBrandIsFollowedByUserQuery.Data) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node :
      Adapter<GetOrganizerBrandIsFollowedByUserQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf( "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerBrandIsFollowedByUserQuery.Node {
      var typename: String? = null

      // Only __typename is matched here, and any other selectName result ends the loop. A node
      // without __typename therefore fails at checkNotNull below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(typename) { "__typename was not found" }

      var onOrganizerBrand:GetOrganizerBrandIsFollowedByUserQuery.OnOrganizerBrand? = null
      // Example: typename "OrganizerBrand" passes and fills onOrganizerBrand, while any other
      // typename leaves it null and the node is still built. The rewind is needed because the scan
      // above has already walked past the fields the fragment reads.
      if (possibleTypes("OrganizerBrand").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onOrganizerBrand = OnOrganizerBrand.fromJson(reader, customScalarAdapters)
      }

      return GetOrganizerBrandIsFollowedByUserQuery.Node(
        typename,
        onOrganizerBrand)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerBrandIsFollowedByUserQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, with no nested
      // object, matching how fromJson read them.
      if (value.onOrganizerBrand != null) {
          OnOrganizerBrand.toJson(writer, customScalarAdapters, value.onOrganizerBrand)
      }
    }
  }

  object OnOrganizerBrand :
      Adapter<GetOrganizerBrandIsFollowedByUserQuery.OnOrganizerBrand> {
    val RESPONSE_NAMES: List<String> = listOf( "isFollowedByViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerBrandIsFollowedByUserQuery.OnOrganizerBrand {
        var isFollowedByViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // isFollowedByViewer is required. If it never appeared, the parse fails rather than
      // returning a fragment without it.
      if (isFollowedByViewer == null) {
        missingField(reader, "isFollowedByViewer")
        throw NullPointerException()
      }

      return GetOrganizerBrandIsFollowedByUserQuery.OnOrganizerBrand(
        isFollowedByViewer = isFollowedByViewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerBrandIsFollowedByUserQuery.OnOrganizerBrand) {
      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
    }
  }
}

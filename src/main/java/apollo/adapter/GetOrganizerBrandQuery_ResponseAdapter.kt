/*
 * Converts the JSON response of an organizer brand lookup into GetOrganizerBrandQuery types, and
 * converts those types back to JSON. Data reads the optional node through a buffering adapter.
 * Node scans the buffered object for __typename; when it names OrganizerBrand, Node rewinds and
 * passes the same object to OnOrganizerBrand, which reads the brand's name, logo, follower count,
 * follow flag and colour. Serialization follows the same path in reverse and writes the brand
 * fields flat beside __typename.
 */
package apollo.adapter

import apollo.GetOrganizerBrandQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetOrganizerBrandQuery_ResponseAdapter {
  object Data :
      Adapter<GetOrganizerBrandQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf( "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerBrandQuery.Data {
        var node: GetOrganizerBrandQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what makes Node's rewind possible. A null or absent
          // node gives Data(node = null).
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrganizerBrandQuery.Data(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerBrandQuery.Data) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node :
      Adapter<GetOrganizerBrandQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf( "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerBrandQuery.Node {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required to choose the fragment, so a node without it throws
      // IllegalStateException with this message.
      checkNotNull(typename) { "__typename was not found" }

      var onOrganizerBrand:GetOrganizerBrandQuery.OnOrganizerBrand? = null
      // When the type is not OrganizerBrand, the node keeps only its typename and onOrganizerBrand
      // stays null. Callers must check it before reading brand data.
      if (possibleTypes("OrganizerBrand").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onOrganizerBrand = OnOrganizerBrand.fromJson(reader, customScalarAdapters)
      }

      return GetOrganizerBrandQuery.Node(
        typename,
        onOrganizerBrand)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerBrandQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onOrganizerBrand != null) {
          OnOrganizerBrand.toJson(writer, customScalarAdapters, value.onOrganizerBrand)
      }
    }
  }

  object OnOrganizerBrand :
      Adapter<GetOrganizerBrandQuery.OnOrganizerBrand> {
    /**
     * Positions in this list are the selectName indexes used in the when below. Reordering the
     * list without renumbering the branches would store values in the wrong variables; for
     * example, putting "logoUrl" first would send it to name.
     */
    val RESPONSE_NAMES: List<String> = listOf( "name", "logoUrl", "followerCount", "isFollowedByViewer", "brandColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerBrandQuery.OnOrganizerBrand {
        var name: String? = null
        var logoUrl: String? = null
        var followerCount: kotlin.Int? = null
        var isFollowedByViewer: Boolean? = null
        var brandColor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // brandColor is the only field read with a nullable adapter, and it is not checked
          // afterwards. Either an explicit null or a missing key yields brandColor = null.
          4 -> brandColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The four non-null fields are checked in list order, and the first failing check ends the
      // parse. When several are missing, the error names the first one, for example name before
      // logoUrl.
      if (name == null) {
        missingField(reader, "name")
        throw NullPointerException()
      }

      if (logoUrl == null) {
        missingField(reader, "logoUrl")
        throw NullPointerException()
      }

      if (followerCount == null) {
        missingField(reader, "followerCount")
        throw NullPointerException()
      }

      if (isFollowedByViewer == null) {
        missingField(reader, "isFollowedByViewer")
        throw NullPointerException()
      }

      return GetOrganizerBrandQuery.OnOrganizerBrand(
        name = name,
        logoUrl = logoUrl,
        followerCount = followerCount,
        isFollowedByViewer = isFollowedByViewer,
        brandColor = brandColor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerBrandQuery.OnOrganizerBrand) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("followerCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
      // brandColor is always written, as JSON null when it has no value. The fragment as a whole
      // is different: Node.toJson skips it when it is null.
      writer.name("brandColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandColor)
    }
  }
}

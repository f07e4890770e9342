/*
 * Converts the JSON response of GetOutgoingFollowRequestsQuery into its typed result objects and
 * writes those objects back as JSON. Each nested adapter handles one level of the response, going
 * from Data to Viewer, Social, OutgoingFollowRequests, Edge and then Node, and it hands the inner
 * value to the next adapter. Each fromJson follows the same pattern. It asks the reader for the
 * next known field name, stores the decoded value, and builds the result once selectName gives an
 * index that its when does not handle. Node then rewinds the reader and passes the whole object to
 * the SocialProfile fragment adapter.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOutgoingFollowRequestsQuery
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import com.apollographql.apollo.api.missingField

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION"
)
/**
 * Groups one stateless adapter per nesting level. The only state is each adapter's constant list
 * of field names.
 */
public object GetOutgoingFollowRequestsQuery_ResponseAdapter {
  /**
   * @see [GetOutgoingFollowRequestsQuery.Data]
   */
  public object Data : Adapter<GetOutgoingFollowRequestsQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 stands for "viewer". The when below must
     * keep the same order as this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingFollowRequestsQuery.Data {
      var viewer: GetOutgoingFollowRequestsQuery.Viewer? = null
      // Reading stops when selectName returns an index with no branch. If "viewer" never appears,
      // viewer stays null, which is allowed because it is read with nullable().
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOutgoingFollowRequestsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes only the name and value pairs. Opening and closing the surrounding object is left to
     * the caller, as the obj() wrapper does for the nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutgoingFollowRequestsQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see [GetOutgoingFollowRequestsQuery.Viewer2]
   */
  public object Viewer : Adapter<GetOutgoingFollowRequestsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("social")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingFollowRequestsQuery.Viewer {
      var social: GetOutgoingFollowRequestsQuery.Social? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Social is wrapped in nullable(), so a JSON null or an absent key both give a Viewer
          // whose social is null.
          0 -> social = Social.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOutgoingFollowRequestsQuery.Viewer(
        social = social
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutgoingFollowRequestsQuery.Viewer) {
      writer.name("social")
      Social.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.social)
    }
  }

  /**
   * @see [GetOutgoingFollowRequestsQuery.Social]
   */
  public object Social : Adapter<GetOutgoingFollowRequestsQuery.Social> {
    public val RESPONSE_NAMES: List<String> = listOf("outgoingFollowRequests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingFollowRequestsQuery.Social {
      var outgoingFollowRequests: GetOutgoingFollowRequestsQuery.OutgoingFollowRequests? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike viewer and social, this adapter has no nullable() wrapper, so the value must be
          // a JSON object.
          0 -> outgoingFollowRequests = OutgoingFollowRequests.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "outgoingFollowRequests" was never read, missingField raises an error that names the
      // field instead of returning a Social.
      return GetOutgoingFollowRequestsQuery.Social(
        outgoingFollowRequests = outgoingFollowRequests ?: missingField(reader, "outgoingFollowRequests")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutgoingFollowRequestsQuery.Social) {
      writer.name("outgoingFollowRequests")
      OutgoingFollowRequests.obj(false).toJson(writer, customScalarAdapters,
          value.outgoingFollowRequests)
    }
  }

  /**
   * @see [GetOutgoingFollowRequestsQuery.OutgoingFollowRequests]
   */
  public object OutgoingFollowRequests : Adapter<GetOutgoingFollowRequestsQuery.OutgoingFollowRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingFollowRequestsQuery.OutgoingFollowRequests {
      var edges: List<GetOutgoingFollowRequestsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element. For example, an array of two objects
          // gives two Edge values. An empty array gives an empty list, which still counts as
          // present.
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOutgoingFollowRequestsQuery.OutgoingFollowRequests(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutgoingFollowRequestsQuery.OutgoingFollowRequests) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * @see [GetOutgoingFollowRequestsQuery.Edge]
   */
  public object Edge : Adapter<GetOutgoingFollowRequestsQuery.Edge> {
    /**
     * Index 0 is "createdAt" and index 1 is "node", which match the two branches of the when in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
      "createdAt",
      "node"
    ))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingFollowRequestsQuery.Edge {
      var createdAt: OffsetDateTime? = null
      var node: GetOutgoingFollowRequestsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date-time value is turned into an OffsetDateTime by JavaOffsetDateTimeAdapter,
          // read from the same customScalarAdapters.
          0 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object, which lets Node.fromJson rewind and read the object
          // a second time.
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. Whichever one is still null makes missingField report that field
      // by name.
      return GetOutgoingFollowRequestsQuery.Edge(
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutgoingFollowRequestsQuery.Edge) {
      writer.name("createdAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("node")
      // Node is written with the same buffered wrapper that fromJson reads it with.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @see [GetOutgoingFollowRequestsQuery.Node]
   */
  public object Node : Adapter<GetOutgoingFollowRequestsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingFollowRequestsQuery.Node {
      // Only __typename is selected here. Every other field of the object is left for the fragment
      // adapter to read after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // After the rewind, SocialProfile reads the object from its first field, so __typename is
      // read again here. Its result is stored without any null check.
      val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader,
          customScalarAdapters)
      return GetOutgoingFollowRequestsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        socialProfile = socialProfile
      )
    }

    /**
     * The fragment adapter writes its fields into the same object right after __typename, so they
     * appear side by side rather than nested.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutgoingFollowRequestsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters,
          value.socialProfile)
    }
  }
}

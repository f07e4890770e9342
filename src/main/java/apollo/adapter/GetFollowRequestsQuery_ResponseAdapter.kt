/*
 * Converts the JSON response of the follow-requests query to and from its Kotlin model classes,
 * with one adapter object for each nested selection. Parsing starts at Data and descends through
 * viewer, social, the incoming and outgoing request lists and each edge, ending at each node.
 * Serialization walks the same tree in the same order. Incoming and outgoing branches use parallel
 * adapters (Edge/Node versus Edge1/Node1) that differ only in the model types they build. Each
 * adapter reads or writes the fields of one object, while the obj wrapper at the call site handles
 * the enclosing braces. Required fields that never appear fail the parse through missingField,
 * whereas viewer and social may be null.
 */
package apollo.adapter

import apollo.GetFollowRequestsQuery
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport", "ClassName", "REDUNDANT_PROJECTION",
    "DEPRECATION")
object GetFollowRequestsQuery_ResponseAdapter {
  /**
   * Root adapter whose only field, viewer, is nullable, so a response whose viewer is null or
   * absent still yields a Data with viewer set to null.
   */
  object Data : Adapter<GetFollowRequestsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.Data {
      var viewer: GetFollowRequestsQuery.Viewer2? = null
      while(true) {
        // selectName maps the next field name to its index in RESPONSE_NAMES, so 0 here is viewer;
        // the else branch leaves the loop, and whatever was collected so far builds the result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.Data,
    ) {
      // Only the field name and value are written here, so the caller must open and close the
      // surrounding JSON object around this call.
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Builds one incoming request edge; createdAt and node are both required, and if either is
   * absent missingField fails the parse instead of returning a partial edge.
   */
  object Edge : Adapter<GetFollowRequestsQuery.IncomingFollowRequestEdge> {
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.IncomingFollowRequestEdge {
      var createdAt: OffsetDateTime? = null
      var node: GetFollowRequestsQuery.IncomingFollowRequestNode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createdAt is decoded as a java.time OffsetDateTime through the dedicated scalar
          // adapter.
          0 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object because Node.fromJson rewinds the reader and reads
          // the same object a second time.
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.IncomingFollowRequestEdge(
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.IncomingFollowRequestEdge,
    ) {
      writer.name("createdAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Outgoing counterpart of Edge with the same layout, building OutgoingFollowRequestEdge and
   * delegating its node to Node1.
   */
  object Edge1 : Adapter<GetFollowRequestsQuery.OutgoingFollowRequestEdge> {
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.OutgoingFollowRequestEdge {
      var createdAt: OffsetDateTime? = null
      var node: GetFollowRequestsQuery.OutgoingFollowRequestNode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in Edge: Node1.fromJson rewinds the reader over this
          // object.
          1 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.OutgoingFollowRequestEdge(
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.OutgoingFollowRequestEdge,
    ) {
      writer.name("createdAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * edges is required but may be an empty array, which yields an empty list; each element is read
   * by Edge, and an absent edges field fails through missingField.
   */
  object IncomingFollowRequests : Adapter<GetFollowRequestsQuery.IncomingFollowRequests> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.IncomingFollowRequests {
      var edges: List<GetFollowRequestsQuery.IncomingFollowRequestEdge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.IncomingFollowRequests(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.IncomingFollowRequests,
    ) {
      writer.name("edges")
      // Each element is serialized by Edge inside a JSON array, in list order.
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads one node in two passes: first only __typename, then the whole object again through the
   * SocialProfile fragment adapter, which takes the fragment's own fields.
   */
  object Node : Adapter<GetFollowRequestsQuery.IncomingFollowRequestNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.IncomingFollowRequestNode {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts at the beginning of this same node object,
      // so it sees __typename and all other fields again; this relies on the obj(true) buffering
      // set up in Edge.
      val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)
      return GetFollowRequestsQuery.IncomingFollowRequestNode(
        typename = typename ?: missingField(reader, "__typename"),
        socialProfile = socialProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.IncomingFollowRequestNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment adapter adds its fields to the same object right after __typename, so
      // socialProfile gets no nested object or field name of its own.
      SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
    }
  }

  /**
   * Same two-pass read as Node, but for outgoing requests; the buffering that its rewind relies on
   * comes from Edge1.
   */
  object Node1 : Adapter<GetFollowRequestsQuery.OutgoingFollowRequestNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.OutgoingFollowRequestNode {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)
      return GetFollowRequestsQuery.OutgoingFollowRequestNode(
        typename = typename ?: missingField(reader, "__typename"),
        socialProfile = socialProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.OutgoingFollowRequestNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
    }
  }

  /**
   * Outgoing counterpart of IncomingFollowRequests, reading and writing each edge through Edge1.
   */
  object OutgoingFollowRequests : Adapter<GetFollowRequestsQuery.OutgoingFollowRequests> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.OutgoingFollowRequests {
      var edges: List<GetFollowRequestsQuery.OutgoingFollowRequestEdge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.OutgoingFollowRequests(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.OutgoingFollowRequests,
    ) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Both request lists are required, so a social object lacking either one fails the whole parse
   * rather than yielding only one branch.
   */
  object Social : Adapter<GetFollowRequestsQuery.Social> {
    val RESPONSE_NAMES: List<String> = listOf("incomingFollowRequests", "outgoingFollowRequests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.Social {
      var incomingFollowRequests: GetFollowRequestsQuery.IncomingFollowRequests? = null
      var outgoingFollowRequests: GetFollowRequestsQuery.OutgoingFollowRequests? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> incomingFollowRequests =
              IncomingFollowRequests.obj(false).fromJson(reader, customScalarAdapters)
          1 -> outgoingFollowRequests =
              OutgoingFollowRequests.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.Social(
        incomingFollowRequests = incomingFollowRequests ?: missingField(reader, "incomingFollowRequests"),
        outgoingFollowRequests = outgoingFollowRequests ?: missingField(reader, "outgoingFollowRequests")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.Social,
    ) {
      // Fields are written incoming first, then outgoing, matching the order of RESPONSE_NAMES.
      writer.name("incomingFollowRequests")
      IncomingFollowRequests.obj(false).toJson(writer, customScalarAdapters,
          value.incomingFollowRequests)
      writer.name("outgoingFollowRequests")
      OutgoingFollowRequests.obj(false).toJson(writer, customScalarAdapters,
          value.outgoingFollowRequests)
    }
  }

  /**
   * social is nullable: when it is null or absent, the result is a Viewer2 whose social is null,
   * and toJson then writes social as a JSON null.
   */
  object Viewer : Adapter<GetFollowRequestsQuery.Viewer2> {
    val RESPONSE_NAMES: List<String> = listOf("social")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowRequestsQuery.Viewer2 {
      var social: GetFollowRequestsQuery.Social? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> social = Social.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowRequestsQuery.Viewer2(
        social = social
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowRequestsQuery.Viewer2,
    ) {
      writer.name("social")
      Social.obj(false).nullable().toJson(writer, customScalarAdapters, value.social)
    }
  }
}

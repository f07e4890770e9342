/*
 * Converts a city feed block between JSON and its model in both directions, one adapter object per
 * nested shape. The block adapter reads or writes the scalar keys itself and hands nested values
 * down a chain: "cities" goes to Cities, then a list of Edge, then Node, which hands its whole
 * object on to the City fragment adapter; "expandContentUrl" goes to ExpandContentUrl, which hands
 * its object on to the Uri fragment adapter. Node and ExpandContentUrl read their object twice
 * through a rewind, so callers must wrap them with obj(true) so that the object is buffered and
 * can be read again.
 */
package apollo.fragment

import apollo.type.adapter.FeedBlockStatus_ResponseAdapter
import apollo.type.adapter.LayoutType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.BlockStatus
import app.graphql.LayoutType
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Groups the adapters so that each nested adapter can be reached by its qualified name from the
 * others.
 */
object FeedCityBlockImpl_ResponseAdapter {
  object FeedCityBlock : Adapter<apollo.fragment.FeedCityBlock> {
    /**
     * selectName returns the position of a key in this list, and the when branches below depend on
     * that position. For example, "status" is sixth, so it yields 5. Reordering the list without
     * renumbering the branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "subtitle", "layout",
        "status", "expandContentUrl", "shouldExpandContent", "cities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedCityBlock {
      // Every slot starts as null so that a key missing from the JSON can be told apart after the
      // loop. Keys may arrive in any order.
      var id: ID? = null
      var name: String? = null
      var title: String? = null
      var subtitle: String? = null
      var layout: LayoutType? = null
      var status: BlockStatus? = null
      var expandContentUrl: apollo.fragment.FeedCityBlock.ExpandContentUrl? = null
      var shouldExpandContent: Boolean? = null
      var cities: apollo.fragment.FeedCityBlock.Cities? = null
      while(true) {
        // The loop ends once selectName returns something other than an index into RESPONSE_NAMES,
        // which happens when no listed key remains in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Subtitle is read with the nullable string adapter, so both a JSON null and an absent
          // key leave it as null.
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> layout = LayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = FeedBlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object because ExpandContentUrl.fromJson rewinds it; nullable()
          // lets a JSON null pass through as a null URL.
          6 -> expandContentUrl =
              FeedCityBlockImpl_ResponseAdapter.ExpandContentUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> shouldExpandContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) streams the object without buffering, because Cities never rewinds.
          8 -> cities =
              FeedCityBlockImpl_ResponseAdapter.Cities.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only subtitle and expandContentUrl may stay null. Every other slot that is still null
      // fails through missingField, naming the absent key.
      return apollo.fragment.FeedCityBlock(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        title = title ?: missingField(reader, "title"),
        subtitle = subtitle,
        layout = layout ?: missingField(reader, "layout"),
        status = status ?: missingField(reader, "status"),
        expandContentUrl = expandContentUrl,
        shouldExpandContent = shouldExpandContent ?: missingField(reader, "shouldExpandContent"),
        cities = cities ?: missingField(reader, "cities")
      )
    }

    /**
     * Writes keys in a fixed order without opening or closing the enclosing object; the obj
     * wrapper around this adapter does that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedCityBlock) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("layout")
      LayoutType_ResponseAdapter.toJson(writer, customScalarAdapters, value.layout)
      writer.name("status")
      FeedBlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expandContentUrl")
      FeedCityBlockImpl_ResponseAdapter.ExpandContentUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.expandContentUrl)
      writer.name("shouldExpandContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldExpandContent)
      writer.name("cities")
      FeedCityBlockImpl_ResponseAdapter.Cities.obj(
          false).toJson(writer, customScalarAdapters, value.cities)
    }
  }

  object Cities : Adapter<apollo.fragment.FeedCityBlock.Cities> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedCityBlock.Cities {
      var edges: List<apollo.fragment.FeedCityBlock.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array with one Edge per element. Its elements are not wrapped with
          // nullable(), so each edge must be an object.
          0 -> edges =
              FeedCityBlockImpl_ResponseAdapter.Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent "edges" fails; an empty array gives an empty list.
      return apollo.fragment.FeedCityBlock.Cities(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedCityBlock.Cities) {
      writer.name("edges")
      FeedCityBlockImpl_ResponseAdapter.Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Wraps a single node. For {"node":{...}} the result is Edge(node = Node(...)).
   */
  object Edge : Adapter<apollo.fragment.FeedCityBlock.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedCityBlock.Edge {
      var node: apollo.fragment.FeedCityBlock.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Node.fromJson rewinds the object after scanning it.
          0 -> node =
              FeedCityBlockImpl_ResponseAdapter.Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.FeedCityBlock.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedCityBlock.Edge) {
      writer.name("node")
      FeedCityBlockImpl_ResponseAdapter.Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<apollo.fragment.FeedCityBlock.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object in two passes. The first pass picks out only __typename, and the second
     * lets the City fragment adapter read every field it needs from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedCityBlock.Node {
      var typename: String? = null
      while(true) {
        // Keys other than __typename end this first pass; the rewind below means nothing is lost.
        val tmp_typename = reader.selectName(RESPONSE_NAMES)
        when (tmp_typename) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the City fragment fields
      reader.rewind()
      // The City adapter reads from the object's start, so its fields are taken from the same keys
      // the first pass scanned.
      val city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)
      return apollo.fragment.FeedCityBlock.Node(
        typename ?: missingField(reader, "__typename"),
        city
        )
    }

    /**
     * City's fields are written into the same JSON object right after __typename, giving the
     * merged shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedCityBlock.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object ExpandContentUrl : Adapter<apollo.fragment.FeedCityBlock.ExpandContentUrl> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass pattern as Node: the first pass takes __typename, then a rewind lets the Uri
     * fragment adapter read the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedCityBlock.ExpandContentUrl {
      var typename: String? = null
      while(true) {
        val tmp_typename = reader.selectName(RESPONSE_NAMES)
        when (tmp_typename) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Uri fragment fields
      reader.rewind()
      // Needs a buffered reader, so it only works when the object was wrapped with obj(true), as
      // in the block adapter.
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return apollo.fragment.FeedCityBlock.ExpandContentUrl(
        typename ?: missingField(reader, "__typename"),
        uri
        )
    }

    /**
     * Writes __typename, then lets the Uri adapter append its fields to the same object, mirroring
     * the two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedCityBlock.ExpandContentUrl) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}

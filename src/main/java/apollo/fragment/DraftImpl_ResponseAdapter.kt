/*
 * Converts JSON for the Draft fragment to and from Kotlin model objects, with one adapter object
 * per nested shape. Draft hands both directions to DraftImpl_ResponseAdapterDraft. The nested
 * adapters cover the months connection (Months to Edge1 to Node1), a Node with an optional price,
 * three price wrappers, Node2 and the OrganizerResale block. Each fromJson loops on selectName and
 * assigns fields in whatever order they arrive, then builds the model, calling missingField when a
 * required field never appeared. Adapters that carry a fragment read __typename, rewind the reader
 * and pass the same object to that fragment's adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Every adapter here is a singleton that holds only read-only name lists, so it keeps no state
 * between calls and can be reused for every response.
 */
public object DraftImpl_ResponseAdapter {
  public object Draft : Adapter<apollo.fragment.Draft> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft {
      // This object only delegates, so the order of Draft's fields and which of them are required
      // are decided in DraftImpl_ResponseAdapterDraft, not here.
      return DraftImpl_ResponseAdapterDraft.fromJson(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft,
    ) {
      DraftImpl_ResponseAdapterDraft.toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Months reads its edges through this adapter.
   */
  public object Edge1 : Adapter<apollo.fragment.Draft.Edge1> {
    /**
     * selectName returns an index into this list, so position 0 is what the when below maps to
     * node. Unlike the other adapters here, this list is private.
     */
    private val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.Edge1 {
      var node: apollo.fragment.Draft.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around Node1's own field loop
          // without buffering it. If node appears twice, the later value overwrites the earlier
          // one.
          0 -> node = Node1.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // For example, an edge object holding a node with an id yields Edge1(Node1(id)). An edge
      // with no node key reaches missingField, which throws rather than returning a partial edge.
      return apollo.fragment.Draft.Edge1(node ?: missingField(reader, "node"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.Edge1,
    ) {
      // toJson writes only the key and value. The surrounding braces come from the obj wrapper
      // that callers such as Months put around Edge1.
      writer.name("node")
      Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node2 : Adapter<apollo.fragment.Draft.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips keys that are not in RESPONSE_NAMES, so this loop takes only
          // __typename and runs until the object ends.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // Because of the rewind, DraftFile reads the same object from its first key, __typename
      // included. Its fields therefore land in draftFile rather than under a nested key.
      val draftFile = DraftFileImpl_ResponseAdapter.DraftFile.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment read, so a missing typename still throws
      // even when DraftFile parsed successfully.
      return apollo.fragment.Draft.Node2(__typename ?: missingField(reader, "__typename"), draftFile)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.Node2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name call comes before this line, because the fragment writes its own fields into the
      // object that is already open, right after __typename.
      DraftFileImpl_ResponseAdapter.DraftFile.toJson(writer, customScalarAdapters, value.draftFile)
    }
  }

  public object OnMonthlyStructure : Adapter<apollo.fragment.Draft.OnMonthlyStructure> {
    public val RESPONSE_NAMES: List<String> = listOf("months")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.OnMonthlyStructure {
      var months: apollo.fragment.Draft.Months? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so months must be a JSON object. Compare
          // maximumAllowedPrice in Node, which accepts null.
          0 -> months = Months.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return apollo.fragment.Draft.OnMonthlyStructure(months ?: missingField(reader, "months"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.OnMonthlyStructure,
    ) {
      writer.name("months")
      Months.obj(false).toJson(writer, customScalarAdapters, value.months)
    }
  }

  public object Months : Adapter<apollo.fragment.Draft.Months> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.Months {
      var edges: List<apollo.fragment.Draft.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the wrapped Edge1 adapter to each element in
          // order. An empty array gives an empty list, which is non-null and passes the
          // missingField check; only an absent edges key fails.
          0 -> edges = Edge1.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return apollo.fragment.Draft.Months(edges ?: missingField(reader, "edges"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.Months,
    ) {
      writer.name("edges")
      // Edges are written back as an array in list order, each one wrapped in its own object by
      // obj(false).
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Node1 : Adapter<apollo.fragment.Draft.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.Node1 {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IDAdapters turns the id scalar into ID, and the accepted JSON form is whatever that
          // adapter reads.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return apollo.fragment.Draft.Node1(id ?: missingField(reader, "id"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.Node1,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Node : Adapter<apollo.fragment.Draft.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "maximumAllowedPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.Node {
      var id: ID? = null
      var maximumAllowedPrice: apollo.fragment.Draft.MaximumAllowedPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)

          // obj(true) buffers this nested object so that its adapter may rewind and read it again,
          // and nullable() maps a JSON null to a null price. For example, an id followed by
          // "maximumAllowedPrice": null yields Node(id, null) without error.
          1 -> maximumAllowedPrice = DraftImpl_ResponseAdapter_MaximumAllowedPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only id is required. An absent maximumAllowedPrice key leaves the variable at its initial
      // null, the same result as an explicit JSON null.
      return apollo.fragment.Draft.Node(id = id ?: missingField(reader, "id"), maximumAllowedPrice = maximumAllowedPrice)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.Node,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("maximumAllowedPrice")
      // The key is always written. nullable() emits a JSON null when the price is null, so output
      // never drops the field.
      DraftImpl_ResponseAdapter_MaximumAllowedPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.maximumAllowedPrice)
    }
  }

  public object MinimumSellingPrice : Adapter<apollo.fragment.Draft.MinimumSellingPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.MinimumSellingPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The reader now sits at this price object's start again, so Money parses the same keys that
      // the loop above just scanned. Its fields are stored in money beside __typename.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

      return apollo.fragment.Draft.MinimumSellingPrice(__typename ?: missingField(reader, "__typename"), money)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.MinimumSellingPrice,
    ) {
      writer.name("__typename")
      // The __typename is written first, and then Money adds its fields to the same object with no
      // key of its own.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  public object OriginalTicketPrice : Adapter<apollo.fragment.Draft.OriginalTicketPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.OriginalTicketPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // This follows the same read-then-rewind pattern as MinimumSellingPrice. Only the model
      // class built from __typename and money differs.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

      return apollo.fragment.Draft.OriginalTicketPrice(__typename ?: missingField(reader, "__typename"), money)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.OriginalTicketPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The output layout is the same as for MinimumSellingPrice: __typename and then Money's
      // fields, flat in one object.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  public object OptimalSellingPrice : Adapter<apollo.fragment.Draft.OptimalSellingPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.OptimalSellingPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // Money receives the whole object again after the rewind, so a field missing inside it is
      // reported by Money's adapter rather than here.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

      return apollo.fragment.Draft.OptimalSellingPrice(__typename ?: missingField(reader, "__typename"), money)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.OptimalSellingPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  public object OrganizerResale : Adapter<apollo.fragment.Draft.OrganizerResale> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "termsAndConditionsUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Draft.OrganizerResale {
      var name: String? = null
      var termsAndConditionsUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are plain strings with no nullable wrapper, so each one must be present in
          // the response.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> termsAndConditionsUrl = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Named arguments tie each value to its parameter. An absent name or termsAndConditionsUrl
      // key ends in missingField, with name checked first.
      return apollo.fragment.Draft.OrganizerResale(name = name ?: missingField(reader, "name"), termsAndConditionsUrl = termsAndConditionsUrl ?: missingField(reader, "termsAndConditionsUrl"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Draft.OrganizerResale,
    ) {
      writer.name("name")
      // Fields are written in RESPONSE_NAMES order, and fromJson accepts them back in any order.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("termsAndConditionsUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsUrl)
    }
  }
}

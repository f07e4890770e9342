/*
 * Converts the price-breakdown fragment between JSON and its Kotlin model through three nested
 * adapters. ListingPriceBreakdown reads the top-level fields and hands each element of items to
 * Item, which hands its price object to Price; toJson walks the same chain in the same order.
 * Price reads only __typename itself, then rewinds so the Money adapter parses the same object,
 * which needs the buffered obj(true) wrapper that Item puts around it. Each fromJson collects
 * fields into nullable locals and checks the required ones only after the object ends, so field
 * order in the JSON does not matter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ListingPriceBreakdownImpl_ResponseAdapter {
  object ListingPriceBreakdown : Adapter<apollo.fragment.ListingPriceBreakdown> {
    /**
     * selectName returns the position of a name in this list, so the when branches below depend on
     * this order; for example, items is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description",
      "footer",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.ListingPriceBreakdown {
      var _title: String? = null
      var _description: String? = null
      var _footer: String? = null
      var _items: List<apollo.fragment.ListingPriceBreakdown.Item>? = null
      // Fields may arrive in any order; selectName maps each known name to its index, and any
      // other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through Item unbuffered, and list() builds the List; an empty
          // array yields an empty list, which passes the required check below.
          3 -> _items = ListingPriceBreakdownImpl_ResponseAdapter.Item.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only here: if title or items never appeared, missingField
      // throws, while description and footer may stay null.
      return apollo.fragment.ListingPriceBreakdown(
        title = _title ?: missingField(reader, "title"),
        description = _description,
        footer = _footer,
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes the keys in a fixed order; the enclosing object braces are left to the caller or the
     * obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingPriceBreakdown
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("items")
      ListingPriceBreakdownImpl_ResponseAdapter.Item.obj(false).list().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object Item : Adapter<apollo.fragment.ListingPriceBreakdown.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "title",
      "description",
      "price"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.ListingPriceBreakdown.Item {
      var _name: String? = null
      var _title: String? = null
      var _description: String? = null
      var _price: apollo.fragment.ListingPriceBreakdown.Price? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the price object so that Price.fromJson can rewind to its start.
          3 -> _price = ListingPriceBreakdownImpl_ResponseAdapter.Price.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.ListingPriceBreakdown.Item(
        name = _name ?: missingField(reader, "name"),
        title = _title ?: missingField(reader, "title"),
        description = _description,
        price = _price ?: missingField(reader, "price")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingPriceBreakdown.Item
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      ListingPriceBreakdownImpl_ResponseAdapter.Price.obj(true).toJson(writer, customScalarAdapters,
          value.price)
    }
  }

  object Price : Adapter<apollo.fragment.ListingPriceBreakdown.Price> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.ListingPriceBreakdown.Price {
      var _typename: String? = null
      // Only __typename is picked out here; the remaining fields belong to the Money fragment.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the Money fragment reads it in full
      reader.rewind()
      val money =
          MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // A Price without __typename fails here even if Money parsed successfully.
      return apollo.fragment.ListingPriceBreakdown.Price(
        __typename = _typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingPriceBreakdown.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the Money adapter, so its fields land in the same object beside
      // __typename rather than under a money key.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}

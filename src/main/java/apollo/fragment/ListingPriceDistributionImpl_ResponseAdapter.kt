/*
 * Converts the price-distribution fragment between JSON and its Kotlin model through three nested
 * adapters. The top adapter reads footer and the items array; each element goes to Item, whose
 * price object goes to Price, and toJson follows the same path. Price takes only __typename
 * itself, then rewinds and lets the Money adapter read the same object, which relies on Item
 * wrapping it with obj(true). Required fields are checked only after each object is fully read, so
 * the JSON field order is free.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ListingPriceDistributionImpl_ResponseAdapter {
  object ListingPriceDistribution : Adapter<apollo.fragment.ListingPriceDistribution> {
    /**
     * selectName returns the position in this list, so footer is 0 and items is 1 in the when
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "footer",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.ListingPriceDistribution {
      var _footer: String? = null
      var _items: List<apollo.fragment.ListingPriceDistribution.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An unbuffered per-element Item adapter wrapped by list(); an empty array gives an
          // empty list, not a missing field.
          1 -> _items = ListingPriceDistributionImpl_ResponseAdapter.Item.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // footer may remain null, but an absent items key makes missingField throw.
      return apollo.fragment.ListingPriceDistribution(
        footer = _footer,
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingPriceDistribution
    ) {
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("items")
      ListingPriceDistributionImpl_ResponseAdapter.Item.obj(false).list().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object Item : Adapter<apollo.fragment.ListingPriceDistribution.Item> {
    /**
     * This order fixes the branch numbers below: isSubItem is 3 and price is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "title",
      "description",
      "isSubItem",
      "price"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.ListingPriceDistribution.Item {
      var _name: String? = null
      var _title: String? = null
      var _description: String? = null
      var _isSubItem: Boolean? = null
      var _price: apollo.fragment.ListingPriceDistribution.Price? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isSubItem is required: BooleanAdapter reads a true or false value, and if the key
          // never arrives the check below throws.
          3 -> _isSubItem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that Price can rewind after picking out __typename.
          4 -> _price = ListingPriceDistributionImpl_ResponseAdapter.Price.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Four of the five fields are required; only description may be null, so an item without a
      // description still builds.
      return apollo.fragment.ListingPriceDistribution.Item(
        name = _name ?: missingField(reader, "name"),
        title = _title ?: missingField(reader, "title"),
        description = _description,
        isSubItem = _isSubItem ?: missingField(reader, "isSubItem"),
        price = _price ?: missingField(reader, "price")
      )
    }

    /**
     * Keys go out in the same order as RESPONSE_NAMES; the object braces come from the obj wrapper
     * around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingPriceDistribution.Item
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isSubItem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubItem)
      writer.name("price")
      ListingPriceDistributionImpl_ResponseAdapter.Price.obj(true).toJson(writer, customScalarAdapters,
          value.price)
    }
  }

  object Price : Adapter<apollo.fragment.ListingPriceDistribution.Price> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.ListingPriceDistribution.Price {
      var _typename: String? = null
      // Any non-matching result ends the loop with only __typename captured.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the Money fragment reads it in full
      reader.rewind()
      // Money parses from the rewound position, independent of what the loop above consumed.
      val money =
          MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return apollo.fragment.ListingPriceDistribution.Price(
        __typename = _typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingPriceDistribution.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Money is written without a key, so its output shares the object with __typename.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}

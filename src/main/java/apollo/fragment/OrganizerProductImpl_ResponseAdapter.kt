/*
 * Converts between JSON objects and the OrganizerProduct fragment classes, with one adapter object
 * per class. The top adapter reads or writes id, displayPrice and shop, and hands each nested
 * object to the matching adapter below, wrapped by obj, which opens and closes that JSON object
 * around it. Reading stores each field in a nullable local and ends when selectName returns an
 * index outside the name list. Any required field that was never seen then fails through
 * missingField. Writing emits names in the same order as RESPONSE_NAMES.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object OrganizerProductImpl_ResponseAdapter {
  object OrganizerProduct : Adapter<apollo.fragment.OrganizerProduct> {
    /**
     * The index of each name here is what selectName returns, so the when branches 0, 1 and 2 must
     * stay in the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayPrice", "shop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.OrganizerProduct {
      // These locals stay null until their key is read; since missingField returns Nothing, the
      // checks below let the compiler treat them as non-null in the constructor call.
      var _id: ID? = null
      var _displayPrice: apollo.fragment.OrganizerProduct.DisplayPrice? = null
      var _shop: apollo.fragment.OrganizerProduct.Shop? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          // Buffered (true) so the DisplayPrice adapter can rewind the reader and read the same
          // object a second time for its money fields.
          1 -> _displayPrice = DisplayPrice.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _shop = Shop.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The order of these checks decides which missing field is reported; for example, a response
      // lacking both id and shop fails on id.
      if (_id == null) missingField(reader, "id")
      if (_displayPrice == null) missingField(reader, "displayPrice")
      if (_shop == null) missingField(reader, "shop")
      return apollo.fragment.OrganizerProduct(
        id = _id,
        displayPrice = _displayPrice,
        shop = _shop
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.OrganizerProduct,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayPrice")
      DisplayPrice.obj(true).toJson(writer, customScalarAdapters, value.displayPrice)

      writer.name("shop")
      Shop.obj(false).toJson(writer, customScalarAdapters, value.shop)

    }
  }

  object DisplayPrice : Adapter<apollo.fragment.OrganizerProduct.DisplayPrice> {
    /**
     * Only __typename is matched by name here; every other key of this object is left to the Money
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.OrganizerProduct.DisplayPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The money fields live in the same object, so read it again from the start
      reader.rewind()
      // Called before the __typename check, so a failure while reading money surfaces before a
      // missing __typename would be reported.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // missingField returns Nothing, so the elvis either yields a non-null String or throws.
      return apollo.fragment.OrganizerProduct.DisplayPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.OrganizerProduct.DisplayPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here: the Money adapter writes its fields straight into the
      // displayPrice object opened by the parent's obj wrapper, next to __typename.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object Shop : Adapter<apollo.fragment.OrganizerProduct.Shop> {
    val RESPONSE_NAMES: List<String> = listOf("organizerBrand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.OrganizerProduct.Shop {
      // organizerBrand is optional: if the key is absent or holds JSON null, the Shop gets null,
      // and no missingField check is made.
      var _organizerBrand: apollo.fragment.OrganizerProduct.OrganizerBrand? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null instead of handing it to the object
          // adapter.
          0 -> _organizerBrand = OrganizerBrand.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.OrganizerProduct.Shop(
        organizerBrand = _organizerBrand
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.OrganizerProduct.Shop,
    ) {
      writer.name("organizerBrand")
      // A null organizerBrand is written as a JSON null under its name rather than being omitted.
      OrganizerBrand.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.organizerBrand)

    }
  }

  object OrganizerBrand : Adapter<apollo.fragment.OrganizerProduct.OrganizerBrand> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.OrganizerProduct.OrganizerBrand {
      var _name: String? = null
      var _logoUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both strings are required; for example, {"name":"A"} with no logoUrl fails on logoUrl.
      if (_name == null) missingField(reader, "name")
      if (_logoUrl == null) missingField(reader, "logoUrl")
      return apollo.fragment.OrganizerProduct.OrganizerBrand(
        name = _name,
        logoUrl = _logoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.OrganizerProduct.OrganizerBrand,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

    }
  }
}

/*
 * Reads and writes the JSON response of GetOrganizerProductForCheckoutQuery, with one Adapter
 * object per response type. Each fromJson walks the keys of the current JSON object with
 * selectName against its RESPONSE_NAMES list. It hands each value to a scalar adapter or a nested
 * object adapter, then checks the required fields before building the model. Each toJson writes
 * the same names back in list order. Country and DisplayPrice read __typename first, then rewind
 * and let a fragment adapter read the same object again, while Data wraps the node in a buffered,
 * nullable object adapter.
 */
package apollo.adapter

import apollo.GetOrganizerProductForCheckoutQuery
import apollo.fragment.`CountryImpl_ResponseAdapter$Country`
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.`GetOrganizerProductForCheckoutQuery_ResponseAdapter$RequiredCustomerField` as RequiredCustomerField
import apollo.`GetOrganizerProductForCheckoutQuery_ResponseAdapter$Node` as Node


object GetOrganizerProductForCheckoutQuery_ResponseAdapter {

  object AvailablePaymentMethod : Adapter<GetOrganizerProductForCheckoutQuery.AvailablePaymentMethod> {
    /**
     * Order matters: selectName returns the position of the matched key in this list, so the when
     * branches 0 to 3 must follow it; for the key "isDefault" it returns 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isDefault",
        "requiredCustomerFields")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerProductForCheckoutQuery.AvailablePaymentMethod {
      var id: ID? = null
      var name: String? = null
      var isDefault: Boolean? = null
      var requiredCustomerFields: List<GetOrganizerProductForCheckoutQuery.RequiredCustomerField>?
          = null
      // Keeps reading while selectName returns a listed position; any other result, such as the
      // end of the object or a key outside the list, ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array whose elements are each read as an object by the aliased
          // RequiredCustomerField adapter; obj(false) reads each element straight from the stream
          // without buffering it.
          3 -> requiredCustomerFields =
              RequiredCustomerField.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so the constructor below is reached only when all four keys
      // were present, even if a value such as isDefault is false or the list is empty.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (isDefault == null) {
        missingField(reader, "isDefault")
      }
      if (requiredCustomerFields == null) {
        missingField(reader, "requiredCustomerFields")
      }
      return GetOrganizerProductForCheckoutQuery.AvailablePaymentMethod(
        id = id, name = name, isDefault = isDefault, requiredCustomerFields = requiredCustomerFields
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrganizerProductForCheckoutQuery.AvailablePaymentMethod,
    ) {
      // Writes only name/value pairs; opening and closing the enclosing JSON object is left to the
      // caller, for example an obj() wrapper.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("requiredCustomerFields")
      // Uses the same obj(false).list() chain as fromJson, so the array written here reads back
      // into an equal list.
      RequiredCustomerField.obj(false).list().toJson(writer, customScalarAdapters, value.requiredCustomerFields)
    }
  }

  object Choice : Adapter<GetOrganizerProductForCheckoutQuery.Choice> {
    /**
     * label maps to branch 0 and value to branch 1; both are read as plain strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrganizerProductForCheckoutQuery.Choice {
      var label: String? = null
      var value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a key that never appeared leaves label null at this point, and an empty string still
      // counts as present.
      if (label == null) {
        missingField(reader, "label")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return GetOrganizerProductForCheckoutQuery.Choice(
        label = label, value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrganizerProductForCheckoutQuery.Choice,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object City : Adapter<GetOrganizerProductForCheckoutQuery.City> {
    /**
     * Same read pattern as Choice, but id goes through IDAdapters instead of StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrganizerProductForCheckoutQuery.City {
      var id: ID? = null
      var name: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required; a City without an id or a name stops parsing here.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return GetOrganizerProductForCheckoutQuery.City(
        id = id, name = name
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrganizerProductForCheckoutQuery.City,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Country : Adapter<GetOrganizerProductForCheckoutQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrganizerProductForCheckoutQuery.Country {
      var __typename: String? = null
      // With a one-name list, the loop runs only while the next key is __typename; the first other
      // key stops it without reading that key's value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }


      // folding inline fragment
      reader.rewind()
      // The reader has just been rewound to the start of the object, so the country fragment
      // adapter sees every key again, __typename included.
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return GetOrganizerProductForCheckoutQuery.Country(
        typeName = __typename, country = country
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrganizerProductForCheckoutQuery.Country,
    ) {
      // __typename is written first, and the fragment then adds its own fields into the same
      // object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      // folding inline fragment
      `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Data : Adapter<GetOrganizerProductForCheckoutQuery.Data> {
    /**
     * The single top-level key of the response data.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrganizerProductForCheckoutQuery.Data {
      var node: GetOrganizerProductForCheckoutQuery.Node? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the node object so adapters inside it can rewind over it; nullable()
        // accepts a JSON null value.
        node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      // There is no missingField check here, so an absent node key and a null node both yield Data
      // with node = null.
      return GetOrganizerProductForCheckoutQuery.Data(
        node = node
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrganizerProductForCheckoutQuery.Data,
    ) {
      writer.name("node")
      // Mirrors the fromJson chain; a null value.node is written as JSON null.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object DisplayPrice : Adapter<GetOrganizerProductForCheckoutQuery.DisplayPrice> {
    /**
     * Same two-pass read as Country, but the object is folded into the Money fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrganizerProductForCheckoutQuery.DisplayPrice {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }


      // folding inline fragment
      reader.rewind()
      // Money fields are taken from the rewound object, reading the same keys that the loop above
      // stepped over.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // As in Country, __typename is required even though the Money fragment has already been
      // read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return GetOrganizerProductForCheckoutQuery.DisplayPrice(
        typeName = __typename, money = money
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetOrganizerProductForCheckoutQuery.DisplayPrice,
    ) {
      writer.name("__typename")
      // The Money fragment writes its fields next, into the same object as __typename.
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      // folding inline fragment
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}

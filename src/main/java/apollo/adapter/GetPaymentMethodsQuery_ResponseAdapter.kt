/*
 * Turns the JSON data of a payment-methods query into GetPaymentMethodsQuery objects and writes
 * them back out. Data is the entry point: it reads viewer, Viewer reads checkout, Checkout reads
 * the supportedPaymentMethods list, and each list element gets its __typename plus the fields
 * handed to the PaymentMethod fragment adapter. Each fromJson walks the keys of one object with
 * selectName against its own RESPONSE_NAMES, so the index in each when branch must match the
 * position of that name in the list. Each toJson writes the same keys in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPaymentMethodsQuery
import apollo.fragment.PaymentMethod
import apollo.fragment.`PaymentMethodImpl_ResponseAdapter$PaymentMethod`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetPaymentMethodsQuery_ResponseAdapter {

  object Viewer : Adapter<GetPaymentMethodsQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.Viewer {
      var _checkout: GetPaymentMethodsQuery.Checkout? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, and 0 means
        // checkout; any other result ends the loop, and checkout stays null if it never came up.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, and nullable() turns a JSON null
          // into a null Checkout.
          0 -> _checkout = Checkout.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentMethodsQuery.Viewer(
        checkout = _checkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.Viewer) {
      writer.name("checkout")
      // value.checkout may be null here, and nullable() writes that as a JSON null.
      Checkout.obj(false).nullable().toJson(writer, customScalarAdapters, value.checkout)
    }

    /**
     * Index 0 of this list is what the when branch in fromJson matches, so a new name needs a new
     * branch with its index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "checkout"
    )
  }

  object Checkout : Adapter<GetPaymentMethodsQuery.Checkout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.Checkout {
      var _supportedPaymentMethods: List<GetPaymentMethodsQuery.SupportedPaymentMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that SupportedPaymentMethod.fromJson can rewind
          // within it; list() reads the JSON array one element at a time, and there is no
          // nullable() wrapper on the list.
          0 -> _supportedPaymentMethods = SupportedPaymentMethod.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike checkout, this list is required: if the key never came up, missingField reports it,
      // and the throw keeps the null from reaching the constructor. An empty array still passes
      // and gives an empty list.
      if (_supportedPaymentMethods == null) {
        missingField(reader, "supportedPaymentMethods")
        throw NullPointerException()
      }
      return GetPaymentMethodsQuery.Checkout(
        supportedPaymentMethods = _supportedPaymentMethods
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.Checkout) {
      writer.name("supportedPaymentMethods")
      // This is the same obj(true).list() chain as in fromJson, so elements are written the way
      // they are read.
      SupportedPaymentMethod.obj(true).list().toJson(writer, customScalarAdapters, value.supportedPaymentMethods)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "supportedPaymentMethods"
    )
  }

  object SupportedPaymentMethod : Adapter<GetPaymentMethodsQuery.SupportedPaymentMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.SupportedPaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // After the rewind, the fragment sees the whole element from its first key, __typename
      // included; this depends on the obj(true) buffering set up in Checkout.
      var PaymentMethod_paymentMethod: PaymentMethod? = null
      PaymentMethod_paymentMethod = `PaymentMethodImpl_ResponseAdapter$PaymentMethod`.fromJson(reader, customScalarAdapters)
      // The check runs only after the fragment read, so a missing __typename is reported once the
      // fragment adapter has gone through the element.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return GetPaymentMethodsQuery.SupportedPaymentMethod(
        __typename = __typename,
        paymentMethod = PaymentMethod_paymentMethod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.SupportedPaymentMethod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, because the fragment writes its own fields into the
      // same JSON object right after __typename.
      `PaymentMethodImpl_ResponseAdapter$PaymentMethod`.toJson(writer, customScalarAdapters, value.paymentMethod)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
  }

  object Data : Adapter<GetPaymentMethodsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.Data {
      var _viewer: GetPaymentMethodsQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data is the top of the chain for this query; a missing viewer key and a JSON null both
          // give a Data with viewer = null.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentMethodsQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "viewer"
    )
  }
}

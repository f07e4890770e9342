/*
 * Converts the JSON response of AddTicketsToCartMutation into its Kotlin result types and writes
 * those types back as JSON. Data is the entry point. Its reader nests into AddTicketsToCart, which
 * nests into Viewer, Checkout and SelectedPaymentMethod, and also into a list of Error objects.
 * Each reader walks the keys of one JSON object, fills local variables by matching each key
 * against its RESPONSE_NAMES, and then builds the result, while each writer emits the same keys in
 * a fixed order. Nested objects go through obj(false), which opens and closes the nested JSON
 * object around the inner adapter, so the inner adapters handle only keys and values.
 */
package apollo.adapter

import apollo.AddTicketsToCartMutation
import apollo.type.adapter.PaymentMethodName_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.FormFieldNameEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddTicketsToCartMutation_ResponseAdapter {
  object AddTicketsToCart : Adapter<AddTicketsToCartMutation.AddTicketsToCartPayload> {
    /**
     * The position of each name is the number its when branch matches in fromJson, so reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer", "numberOfRequestedTickets", "numberOfReservedTickets", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartMutation.AddTicketsToCartPayload {
      var viewer: AddTicketsToCartMutation.AddTicketsToCartViewer? = null
      var numberOfRequestedTickets: Int? = null
      var numberOfReservedTickets: Int? = null
      var errors: List<AddTicketsToCartMutation.AddTicketsToCartError?>? = null
      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, and any other result
        // ends the loop. If a key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          1 -> numberOfRequestedTickets = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfReservedTickets = IntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself must be present, but each entry may be JSON null; for example,
          // [{"message":"a"}, null] is read here as a two-entry list.
          3 -> errors = Error.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so every field below is non-null
      if (viewer == null) {
        missingField(reader, "viewer")
      }
      if (numberOfRequestedTickets == null) {
        missingField(reader, "numberOfRequestedTickets")
      }
      if (numberOfReservedTickets == null) {
        missingField(reader, "numberOfReservedTickets")
      }
      // Only a null list triggers missingField, so an empty errors array [] passes this check and
      // yields a payload with no errors.
      if (errors == null) {
        missingField(reader, "errors")
      }
      // filterNotNull drops null entries, so the two-entry example above becomes a payload with
      // one error, and the remaining errors keep their order.
      return AddTicketsToCartMutation.AddTicketsToCartPayload(
          viewer = viewer,
          numberOfRequestedTickets = numberOfRequestedTickets,
          numberOfReservedTickets = numberOfReservedTickets,
          errors = errors.filterNotNull()
      )
    }

    /**
     * Writes only keys and values; the surrounding braces come from the obj wrapper used by the
     * caller, as in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTicketsToCartMutation.AddTicketsToCartPayload) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
      writer.name("numberOfRequestedTickets")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfRequestedTickets)
      writer.name("numberOfReservedTickets")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfReservedTickets)
      writer.name("errors")
      // The nullable wrapper matches the reader, even though the payload's list holds no nulls
      // after fromJson.
      Error.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Unlike the payload reader, this one has no missing-field check, so an object without
   * selectedPaymentMethod yields a checkout whose payment method is null.
   */
  object Checkout : Adapter<AddTicketsToCartMutation.AddTicketsToCartCheckout> {
    val RESPONSE_NAMES: List<String> = listOf("selectedPaymentMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartMutation.AddTicketsToCartCheckout {
      var selectedPaymentMethod: AddTicketsToCartMutation.AddTicketsToCartSelectedPaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> selectedPaymentMethod = SelectedPaymentMethod.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddTicketsToCartMutation.AddTicketsToCartCheckout(
          selectedPaymentMethod = selectedPaymentMethod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTicketsToCartMutation.AddTicketsToCartCheckout) {
      writer.name("selectedPaymentMethod")
      SelectedPaymentMethod.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.selectedPaymentMethod)
    }
  }

  /**
   * Top-level reader for the mutation result; because addTicketsToCart is nullable, a JSON null or
   * an absent key both give Data with a null payload rather than a failure.
   */
  object Data : Adapter<AddTicketsToCartMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addTicketsToCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartMutation.Data {
      var addTicketsToCart: AddTicketsToCartMutation.AddTicketsToCartPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addTicketsToCart = AddTicketsToCart.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddTicketsToCartMutation.Data(
          addTicketsToCart = addTicketsToCart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTicketsToCartMutation.Data) {
      writer.name("addTicketsToCart")
      AddTicketsToCart.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.addTicketsToCart)
    }
  }

  /**
   * Each error object must carry message. If it is absent, missingField stops reading, and the
   * failure propagates out of AddTicketsToCart.fromJson, since the error list is read inside it.
   */
  object Error : Adapter<AddTicketsToCartMutation.AddTicketsToCartError> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartMutation.AddTicketsToCartError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return AddTicketsToCartMutation.AddTicketsToCartError(
          message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTicketsToCartMutation.AddTicketsToCartError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object SelectedPaymentMethod : Adapter<AddTicketsToCartMutation.AddTicketsToCartSelectedPaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * The name key must be present; its value is decoded by PaymentMethodName_ResponseAdapter into
     * a FormFieldNameEnum, and a missing key ends the read through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartMutation.AddTicketsToCartSelectedPaymentMethod {
      var name: FormFieldNameEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = PaymentMethodName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return AddTicketsToCartMutation.AddTicketsToCartSelectedPaymentMethod(
          name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTicketsToCartMutation.AddTicketsToCartSelectedPaymentMethod) {
      writer.name("name")
      // Writes the enum back through the same adapter that read it, so reading and writing share
      // one mapping between JSON values and enum entries.
      PaymentMethodName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Viewer only wraps checkout, which may be absent or null; either case gives a viewer whose
   * checkout is null, because this reader has no missing-field check.
   */
  object Viewer : Adapter<AddTicketsToCartMutation.AddTicketsToCartViewer> {
    val RESPONSE_NAMES: List<String> = listOf("checkout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartMutation.AddTicketsToCartViewer {
      var checkout: AddTicketsToCartMutation.AddTicketsToCartCheckout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkout = Checkout.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddTicketsToCartMutation.AddTicketsToCartViewer(
          checkout = checkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTicketsToCartMutation.AddTicketsToCartViewer) {
      writer.name("checkout")
      Checkout.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.checkout)
    }
  }
}

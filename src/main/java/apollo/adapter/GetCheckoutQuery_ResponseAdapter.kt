/*
 * Converts GetCheckoutQuery's response between JSON and its model classes, one nested adapter per
 * level: Data reads the viewer, Viewer reads the checkout, and Checkout reads its __typename and
 * then the Checkout fragment's fields from that same JSON object. Each fromJson loops over field
 * names until selectName gives a result other than 0, and each toJson writes the fields back in
 * the same order. A null viewer or checkout is read and written as null through nullable().
 */
package apollo.adapter

import apollo.GetCheckoutQuery
import apollo.fragment.CheckoutImpl_ResponseAdapter.Checkout as CheckoutImpl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import apollo.fragment.CheckoutImpl_ResponseAdapter

/**
 * The response adapters of GetCheckoutQuery: Data holds the optional viewer, Viewer the optional
 * checkout, and Checkout the Checkout fragment beside its __typename.
 */
public object GetCheckoutQuery_ResponseAdapter {
  public object Data : Adapter<GetCheckoutQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutQuery.Data {
      var _viewer: GetCheckoutQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the viewer object as it streams, without buffering, because
          // Viewer.fromJson never rewinds.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutQuery.Data(
        viewer = _viewer
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCheckoutQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetCheckoutQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("checkout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutQuery.Viewer {
      var _checkout: GetCheckoutQuery.Checkout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the checkout object, which Checkout.fromJson needs because it calls
          // rewind to read the same object a second time.
          0 -> _checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutQuery.Viewer(
        checkout = _checkout
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCheckoutQuery.Viewer
    ) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  public object Checkout : Adapter<GetCheckoutQuery.Checkout> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutQuery.Checkout {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the object's start lets CheckoutImpl read the fragment's fields from the
      // JSON object that also held __typename.
      reader.rewind()
      val checkout = CheckoutImpl.fromJson(reader, customScalarAdapters)
      // A missing __typename ends in missingField's error rather than a Checkout without one.
      return GetCheckoutQuery.Checkout(
        __typename = __typename ?: missingField(reader, "__typename"),
        checkout = checkout
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCheckoutQuery.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object after __typename, and the obj
      // wrapper in Viewer opens and closes that object.
      CheckoutImpl.toJson(writer, customScalarAdapters, value.checkout)
    }
  }
}

/*
 * Converts the JSON response of the add-auto-buy-to-cart mutation to and from its generated model
 * classes, with one nested adapter object per level. Data hands its object to AddAutoBuyToCart,
 * which hands viewer to Viewer and each error entry to Error. Each fromJson collects fields by
 * their position in RESPONSE_NAMES, then builds the model, calling missingField for any required
 * field that never arrived. toJson writes the same fields back in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddAutoBuyToCartMutation
import apollo.fragment.AutoBuyError
import apollo.fragment.AutoBuyErrorImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object AddAutoBuyToCartMutation_ResponseAdapter {
  object Data : Adapter<AddAutoBuyToCartMutation.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so 0 below means
     * addAutoBuyToCart; reordering it means changing the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("addAutoBuyToCart")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddAutoBuyToCartMutation.Data {
      var _addAutoBuyToCart: AddAutoBuyToCartMutation.AddAutoBuyToCart? = null
      // selectName returns the index of the next listed name, and the loop ends once it returns
      // anything else, such as at the end of the object, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addAutoBuyToCart = AddAutoBuyToCart.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never matched, missingField throws instead of building Data with a null field.
      return AddAutoBuyToCartMutation.Data(
        addAutoBuyToCart = _addAutoBuyToCart ?: missingField(reader, "addAutoBuyToCart")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddAutoBuyToCartMutation.Data
    ) {
      writer.name("addAutoBuyToCart")
      AddAutoBuyToCart.obj(false).toJson(writer, customScalarAdapters,
          value.addAutoBuyToCart)
    }
  }

  object AddAutoBuyToCart : Adapter<AddAutoBuyToCartMutation.AddAutoBuyToCart> {
    val RESPONSE_NAMES: List<String> = listOf("viewer", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddAutoBuyToCartMutation.AddAutoBuyToCart {
      var _viewer: AddAutoBuyToCartMutation.Viewer? = null
      var _errors: List<AddAutoBuyToCartMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          // Each error object uses a buffered obj(true) wrapper because Error.fromJson rewinds to
          // re-read the same object for its fragment; an unbuffered stream reader could not go
          // back.
          1 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both viewer and errors are required; an empty errors array still counts as present.
      return AddAutoBuyToCartMutation.AddAutoBuyToCart(
        viewer = _viewer ?: missingField(reader, "viewer"),
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddAutoBuyToCartMutation.AddAutoBuyToCart
    ) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Viewer : Adapter<AddAutoBuyToCartMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddAutoBuyToCartMutation.Viewer {
      var _id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded through IDAdapters into the ID type rather than kept as a plain
          // string.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddAutoBuyToCartMutation.Viewer(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddAutoBuyToCartMutation.Viewer
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Error : Adapter<AddAutoBuyToCartMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddAutoBuyToCartMutation.Error {
      // Only __typename is taken in this pass; the other keys in the error object are left for the
      // fragment adapter after the rewind.
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Because the fragment adapter starts from the rewound object, the same JSON keys feed both
      // __typename and autoBuyError.
      val _autoBuyError: AutoBuyError =
          AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.fromJson(reader, customScalarAdapters)
      return AddAutoBuyToCartMutation.Error(
        __typename = _typeName ?: missingField(reader, "__typename"),
        autoBuyError = _autoBuyError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddAutoBuyToCartMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields land in the same error object right
      // after __typename, matching how fromJson reads them from one object.
      AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.toJson(writer, customScalarAdapters,
          value.autoBuyError)
    }
  }
}

/*
 * Converts the JSON response of the viewer's saved-payment-methods query into typed models and
 * writes those models back as JSON. Data reads an optional viewer object. Viewer reads a required
 * id and a required array of saved payment methods. Each array element is buffered so that
 * SavedPaymentMethod can read __typename, rewind, and pass the same object to the shared fragment
 * adapter. Each toJson writes fields in the same order that fromJson expects.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetViewerSavedPaymentMethodsQuery
import apollo.fragment.SavedPaymentMethodFieldsImpl_ResponseAdapter_SavedPaymentMethodFields
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object GetViewerSavedPaymentMethodsQuery_ResponseAdapter {
  public object Data : Adapter<GetViewerSavedPaymentMethodsQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so 0 stands for
     * "viewer".
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerSavedPaymentMethodsQuery.Data {
      var _viewer: GetViewerSavedPaymentMethodsQuery.Viewer? = null
      // Reading continues until selectName returns an index outside this list; any such result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering it, and nullable() accepts a JSON
          // null for it.
          0 -> _viewer = GetViewerSavedPaymentMethodsQuery_ResponseAdapter.Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made here, so a missing or null "viewer" produces Data(viewer =
      // null) instead of an error.
      return GetViewerSavedPaymentMethodsQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerSavedPaymentMethodsQuery.Data) {
      // The key is written before its value; obj(false) wraps the value in its own JSON object.
      writer.name("viewer")
      GetViewerSavedPaymentMethodsQuery_ResponseAdapter.Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetViewerSavedPaymentMethodsQuery.Viewer> {
    /**
     * Index 0 is "id" and index 1 is "savedPaymentMethods".
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "savedPaymentMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerSavedPaymentMethodsQuery.Viewer {
      var _id: ID? = null
      var _savedPaymentMethods: List<GetViewerSavedPaymentMethodsQuery.SavedPaymentMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element; SavedPaymentMethod.fromJson depends on that
          // buffer to rewind.
          1 -> _savedPaymentMethods = GetViewerSavedPaymentMethodsQuery_ResponseAdapter.SavedPaymentMethod.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response such as {"id": …} with no "savedPaymentMethods"
      // key fails in missingField.
      return GetViewerSavedPaymentMethodsQuery.Viewer(
        id = _id ?: missingField(reader, "id"),
        savedPaymentMethods = _savedPaymentMethods ?: missingField(reader, "savedPaymentMethods")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerSavedPaymentMethodsQuery.Viewer) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("savedPaymentMethods")
      // Writing uses the same obj(true).list() adapter as reading, so the output keeps the shape
      // that fromJson accepts.
      GetViewerSavedPaymentMethodsQuery_ResponseAdapter.SavedPaymentMethod.obj(true).list().toJson(writer, customScalarAdapters, value.savedPaymentMethods)
    }
  }

  public object SavedPaymentMethod : Adapter<GetViewerSavedPaymentMethodsQuery.SavedPaymentMethod> {
    /**
     * Only __typename is selected here; every other field of the element is read by the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerSavedPaymentMethodsQuery.SavedPaymentMethod {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewinds to the start of the buffered element so the fragment adapter reads the whole
      // object again. It works only because Viewer wraps this adapter in obj(true).
      reader.rewind()
      val savedPaymentMethodFields = SavedPaymentMethodFieldsImpl_ResponseAdapter_SavedPaymentMethodFields.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment has been parsed.
      val __typename = _typename ?: missingField(reader, "__typename")
      return GetViewerSavedPaymentMethodsQuery.SavedPaymentMethod(
        __typename = __typename,
        savedPaymentMethodFields = savedPaymentMethodFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerSavedPaymentMethodsQuery.SavedPaymentMethod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object after __typename, not as a nested
      // object.
      SavedPaymentMethodFieldsImpl_ResponseAdapter_SavedPaymentMethodFields.toJson(writer, customScalarAdapters, value.savedPaymentMethodFields)
    }
  }
}

/*
 * Converts the JSON response of the saved-payment-method removal mutation into nested Kotlin
 * objects and back, one adapter per object level. Data delegates to RemoveSavedPaymentMethod,
 * which delegates to Viewer, which hands its only field to IDAdapters. Each fromJson collects
 * fields into local nullables until the reader reports no further known name, then requires every
 * field to be present.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveSavedPaymentMethodMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object RemoveSavedPaymentMethodMutation_ResponseAdapter {

  /**
   * Reads and writes the top-level data object, whose only field is removeSavedPaymentMethod.
   */
  object Data : Adapter<RemoveSavedPaymentMethodMutation.Data> {
    val RESPONSE_NAMES = listOf(
            "removeSavedPaymentMethod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedPaymentMethodMutation.Data {
      var removeSavedPaymentMethod: RemoveSavedPaymentMethodMutation.RemoveSavedPaymentMethod? = null
      // The loop ends at the first selectName result other than 0. If the key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> removeSavedPaymentMethod = RemoveSavedPaymentMethod.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fails when the key never appeared, so a built Data never holds a null
      // removeSavedPaymentMethod.
      return RemoveSavedPaymentMethodMutation.Data(
        removeSavedPaymentMethod = removeSavedPaymentMethod ?: missingField(reader, "removeSavedPaymentMethod")
      )
    }

    /**
     * Only the name and value are written here; opening and closing the surrounding object is left
     * to the caller, as obj does for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedPaymentMethodMutation.Data) {
      writer.name("removeSavedPaymentMethod")
      // The obj wrapper makes the nested adapter read and write its own enclosing JSON object,
      // matching how fromJson reads it.
      RemoveSavedPaymentMethod.obj(false).toJson(writer, customScalarAdapters, value.removeSavedPaymentMethod)
    }
  }

  object RemoveSavedPaymentMethod : Adapter<RemoveSavedPaymentMethodMutation.RemoveSavedPaymentMethod> {
    val RESPONSE_NAMES = listOf(
            "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedPaymentMethodMutation.RemoveSavedPaymentMethod {
      var viewer: RemoveSavedPaymentMethodMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The viewer object is parsed by the Viewer adapter further down, wrapped by obj.
          0 -> viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveSavedPaymentMethodMutation.RemoveSavedPaymentMethod(
        viewer = viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedPaymentMethodMutation.RemoveSavedPaymentMethod) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<RemoveSavedPaymentMethodMutation.Viewer> {
    val RESPONSE_NAMES = listOf(
            "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedPaymentMethodMutation.Viewer {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ID values go through IDAdapters both here and in toJson, so reading and writing use
          // the same conversion.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object whose only key is id yields a Viewer holding the converted ID; an
      // empty object fails on the missing id.
      return RemoveSavedPaymentMethodMutation.Viewer(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedPaymentMethodMutation.Viewer) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

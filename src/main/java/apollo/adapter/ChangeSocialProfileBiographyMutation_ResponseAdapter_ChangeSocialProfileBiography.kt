/*
 * Converts the changeSocialProfileBiography object of the mutation response to its Kotlin value
 * and back. fromJson matches each field name against RESPONSE_NAMES, hands the value to the Error
 * list adapter or the Viewer adapter, and then requires both fields to be present. toJson writes
 * the same two names in the same order. Both methods handle only the fields inside the object,
 * because callers wrap this adapter with obj, which opens and closes the JSON object around them.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter


import apollo.ChangeSocialProfileBiographyMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeSocialProfileBiographyMutation_ResponseAdapter_ChangeSocialProfileBiography : Adapter<ChangeSocialProfileBiographyMutation.ChangeSocialProfileBiography> {
  /**
   * The position in this list is what selectName returns, so "errors" maps to 0 and "viewer" to 1.
   * Any reordering here must be matched in the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "viewer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialProfileBiographyMutation.ChangeSocialProfileBiography {
    var _errors: List<ChangeSocialProfileBiographyMutation.Error>? = null
    var _viewer: ChangeSocialProfileBiographyMutation.Viewer? = null
    // Reads until selectName returns an index that is not in the list. If a name repeats, the
    // later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false).list() reads a JSON array and parses each element as an Error object without
        // buffering it.
        0 -> _errors =
            ChangeSocialProfileBiographyMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        1 -> _viewer =
            ChangeSocialProfileBiographyMutation_ResponseAdapter_Viewer.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val errors_ = _errors
    // An empty errors array passes this check; only an absent errors field stops the parse.
    if (errors_ == null) {
      missingField(reader, "errors")
      throw NullPointerException()
    }
    val viewer_ = _viewer
    // viewer is required too, so a response with errors but no viewer fails here.
    if (viewer_ == null) {
      missingField(reader, "viewer")
      throw NullPointerException()
    }
    return ChangeSocialProfileBiographyMutation.ChangeSocialProfileBiography(
        errors = errors_,
        viewer = viewer_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeSocialProfileBiographyMutation.ChangeSocialProfileBiography) {
    writer.name("errors")
    ChangeSocialProfileBiographyMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("viewer")
    ChangeSocialProfileBiographyMutation_ResponseAdapter_Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}

package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter

import apollo.ChangeSocialProfileBiographyMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeSocialProfileBiographyMutation_ResponseAdapter_Data : Adapter<ChangeSocialProfileBiographyMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
      "changeSocialProfileBiography"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialProfileBiographyMutation.Data {
    var _changeSocialProfileBiography: ChangeSocialProfileBiographyMutation.ChangeSocialProfileBiography? =
        null
    // Index 0 is the only match; any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _changeSocialProfileBiography =
            ChangeSocialProfileBiographyMutation_ResponseAdapter_ChangeSocialProfileBiography.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val changeSocialProfileBiography_ = _changeSocialProfileBiography
    // Data cannot be built without this field, so the parse stops here and does not return partial
    // data.
    if (changeSocialProfileBiography_ == null) {
      missingField(reader, "changeSocialProfileBiography")
      throw NullPointerException()
    }
    return ChangeSocialProfileBiographyMutation.Data(
        changeSocialProfileBiography = changeSocialProfileBiography_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeSocialProfileBiographyMutation.Data) {
    // The field name is written first. The obj wrapper then writes the braces, and the nested
    // adapter writes the fields inside.
    writer.name("changeSocialProfileBiography")
    ChangeSocialProfileBiographyMutation_ResponseAdapter_ChangeSocialProfileBiography.obj(false).toJson(writer, customScalarAdapters, value.changeSocialProfileBiography)
  }
}

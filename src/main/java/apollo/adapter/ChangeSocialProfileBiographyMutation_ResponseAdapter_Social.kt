/*
 * Decodes the social object of the viewer, keeping its __typename and the fields of the
 * SocialViewer fragment in one value. fromJson first scans the object for __typename, then rewinds
 * so the fragment adapter parses the same object from its first field. The rewind works only
 * because the Viewer adapter wraps this one with obj(true), which buffers the object. toJson
 * writes __typename and then lets the fragment adapter add its own fields to the same object.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter

import apollo.ChangeSocialProfileBiographyMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ChangeSocialProfileBiographyMutation_ResponseAdapter_Social : Adapter<ChangeSocialProfileBiographyMutation.Social> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialProfileBiographyMutation.Social {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val socialViewer_ = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
    val typename_ = _typename
    // This check runs after the fragment has parsed, so a missing __typename is reported only once
    // the fragment read is done.
    if (typename_ == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return ChangeSocialProfileBiographyMutation.Social(
        __typename = typename_, 
        socialViewer = socialViewer_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeSocialProfileBiographyMutation.Social) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before the fragment, because its adapter writes its own field names into
    // the current object.
    `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
  }
}

/*
 * Converts TagTheme values to and from JSON strings. fromJson looks the string up among the known
 * entries, and toJson writes rawValue.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.TagTheme
import com.apollographql.apollo.api.json.JsonWriter

public object TagTheme_ResponseAdapter : Adapter<TagTheme> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagTheme {
    val `rawValue`: String = reader.nextString()!!
    // No match, for example a string that differs only in letter case, yields UNKNOWN__ instead of
    // an exception.
    return TagTheme.knownEntries.find { it.rawValue == `rawValue`
        } ?: TagTheme.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTheme,
  ) {
    writer.value(`value`.rawValue)
  }
}

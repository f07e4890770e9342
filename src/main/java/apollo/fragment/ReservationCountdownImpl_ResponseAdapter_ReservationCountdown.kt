/*
 * Maps between a JSON object and a ReservationCountdown holding seconds and text. fromJson
 * collects both keys in whatever order they arrive, checks that each was seen, and builds the
 * result. toJson writes seconds, then text.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ReservationCountdownImpl_ResponseAdapter_ReservationCountdown :
    Adapter<ReservationCountdown> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReservationCountdown {
    var seconds: Int? = null
    var text: String? = null
    // For {"text":"5 min","seconds":300}, selectName gives 1 then 0, which leaves seconds at 300
    // and text at "5 min".
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> seconds = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (seconds == null) {
      missingField(reader, "seconds")
      throw NullPointerException()
    }
    // Copying into a val gives the constructor a non-null Int once the check has passed.
    val seconds_not_null = seconds
    if (text == null) {
      missingField(reader, "text")
      throw NullPointerException()
    }
    return ReservationCountdown(seconds_not_null, text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReservationCountdown,
  ) {
    writer.name("seconds")
    IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  /**
   * The order of this list sets the when indices.
   */
  val RESPONSE_NAMES: List<String> = listOf("seconds", "text")
  }

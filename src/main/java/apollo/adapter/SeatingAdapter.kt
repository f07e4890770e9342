/*
 * Reads the seating details of a ticket. It takes __typename first, then rewinds and lets
 * SeatingImpl_ResponseAdapter parse the Seating fragment from the same object. toJson mirrors this
 * by writing __typename and then the fragment keys into one object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.SeatingInfo
import apollo.fragment.SeatingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$Seating` : Adapter<SeatingInfo> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SeatingInfo {
    var typename: String? = null

    // Lookahead to find typename
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Apollo magic: Let a separate json adapter set the fields
    reader.rewind()
    // The rewind above needs a buffered reader. The ticket node adapter supplies one by wrapping
    // this adapter in obj(true).
    val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)

    // Example: an object that has seating fields but no __typename gets its fragment parsed first,
    // and then fails here through missingField.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return SeatingInfo(
      __typename = typename,
      seating = seating
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeatingInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
  }
}

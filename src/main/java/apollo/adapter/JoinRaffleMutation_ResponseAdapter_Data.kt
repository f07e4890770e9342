/*
 * Reads and writes the root data object of the JoinRaffle mutation, whose only field joinRaffle is
 * handed to the JoinRaffle adapter wrapped in obj(). The nested chain starts here: JoinRaffle,
 * then Raffle, Listing and the rest each read their own sub-object from the same reader.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Data` : Adapter<JoinRaffleMutation.Data> {
  val RESPONSE_NAMES = listOf("joinRaffle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Data {
    var joinRaffle: JoinRaffleMutation.JoinRaffle? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          joinRaffle = `JoinRaffleMutation_ResponseAdapter$JoinRaffle`.obj().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // The mutation result is required, so a response without joinRaffle fails here instead of
    // yielding an empty Data.
    if (joinRaffle == null) {
      missingField(reader, "joinRaffle")
    }
    return JoinRaffleMutation.Data(joinRaffle)
  }

  /**
   * Writes only the joinRaffle entry; the braces around it are left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Data) {
    writer.name("joinRaffle")
    `JoinRaffleMutation_ResponseAdapter$JoinRaffle`.obj().toJson(writer, customScalarAdapters, value.joinRaffle)
  }
}

/*
 * Converts the joinRaffle result, which pairs an optional raffle, read through the Raffle adapter
 * with obj().nullable(), with a required errors array read element by element through the Error
 * adapter with obj().list().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$JoinRaffle` : Adapter<JoinRaffleMutation.JoinRaffle> {
  val RESPONSE_NAMES = listOf("raffle", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.JoinRaffle {
    var raffle: JoinRaffleMutation.Raffle? = null
    var errors: List<JoinRaffleMutation.Error>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          raffle = `JoinRaffleMutation_ResponseAdapter$Raffle`.obj().nullable().fromJson(reader, customScalarAdapters)}
        1 -> {
          errors = `JoinRaffleMutation_ResponseAdapter$Error`.obj().list().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Only errors is enforced, so a null or absent raffle together with an empty errors array
    // still yields a JoinRaffle holding neither a raffle nor an error.
    if (errors == null) {
      missingField(reader, "errors")
    }
    return JoinRaffleMutation.JoinRaffle(raffle, errors)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.JoinRaffle) {
    writer.name("raffle")
    // A null raffle is written as JSON null, keeping the raffle key present.
    `JoinRaffleMutation_ResponseAdapter$Raffle`.obj().nullable().toJson(writer, customScalarAdapters, value.raffle)
    writer.name("errors")
    `JoinRaffleMutation_ResponseAdapter$Error`.obj().list().toJson(writer, customScalarAdapters, value.errors)
  }
}

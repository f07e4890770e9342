/*
 * Converts the raffle object returned when joining: a stateUrl string, four timestamps parsed into
 * OffsetDateTime by JavaOffsetDateTimeAdapter, and the nested listing read through the Listing
 * adapter with obj(). All six fields are required, so the checks after the loop reject any
 * partially filled raffle. JoinRaffle reaches this adapter through obj().nullable(), so a null
 * raffle is handled there and this adapter only runs for a present object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Raffle` : Adapter<JoinRaffleMutation.Raffle> {
  /**
   * Index in this list is the branch number below; adding a field means appending here and adding
   * the matching branch, check and constructor argument.
   */
  val RESPONSE_NAMES = listOf("stateUrl", "serverTime", "endTime", "openedTime", "gracePeriodTime", "listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Raffle {
    var stateUrl: String? = null
    var serverTime: OffsetDateTime? = null
    var endTime: OffsetDateTime? = null
    var openedTime: OffsetDateTime? = null
    var gracePeriodTime: OffsetDateTime? = null
    var listing: JoinRaffleMutation.Listing? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          stateUrl = StringAdapter.fromJson(reader, customScalarAdapters)}
        1 -> {
          // serverTime, endTime, openedTime and gracePeriodTime all use the plain
          // JavaOffsetDateTimeAdapter, unlike the nullable() endDate of DateRange and EventType.
          serverTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)}
        2 -> {
          endTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)}
        3 -> {
          openedTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)}
        4 -> {
          gracePeriodTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)}
        5 -> {
          // listing is the deepest branch: it in turn reads event, eventType, seller, price and
          // tickets from this same reader before the loop resumes.
          listing = `JoinRaffleMutation_ResponseAdapter$Listing`.obj().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Checks run in RESPONSE_NAMES order, so with several fields missing the first reported is the
    // earliest in that list, for example stateUrl ahead of listing.
    if (stateUrl == null) {
      missingField(reader, "stateUrl")
    }
    if (serverTime == null) {
      missingField(reader, "serverTime")
    }
    if (endTime == null) {
      missingField(reader, "endTime")
    }
    if (openedTime == null) {
      missingField(reader, "openedTime")
    }
    if (gracePeriodTime == null) {
      missingField(reader, "gracePeriodTime")
    }
    if (listing == null) {
      missingField(reader, "listing")
    }
    return JoinRaffleMutation.Raffle(stateUrl, serverTime, endTime, openedTime, gracePeriodTime, listing)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Raffle) {
    writer.name("stateUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.stateUrl)
    writer.name("serverTime")
    // Timestamps are written back through the same adapter that parsed them.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.serverTime)
    writer.name("endTime")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("openedTime")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.openedTime)
    writer.name("gracePeriodTime")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.gracePeriodTime)
    writer.name("listing")
    `JoinRaffleMutation_ResponseAdapter$Listing`.obj().toJson(writer, customScalarAdapters, value.listing)
  }
}

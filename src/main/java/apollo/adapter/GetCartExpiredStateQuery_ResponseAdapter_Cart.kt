/*
 * Converts a cart JSON object holding an id and an expiry timestamp into a
 * GetCartExpiredStateQuery.Cart, and back again. fromJson collects both fields in any order and
 * then requires each one. toJson writes them only as name/value pairs, because the enclosing
 * object is opened and closed outside this method, for example by the Adapters.obj wrapper that
 * the Viewer adapter uses.
 */
package apollo.adapter

import errors.MissingFieldErrors
import lists.ListUtils
import apollo.GetCartExpiredStateQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `GetCartExpiredStateQuery_ResponseAdapter$Cart` : Adapter<GetCartExpiredStateQuery.Cart> {
  /**
   * Positions matter: selectName returns an index into this list, so 0 means id and 1 means
   * expiresAt in the when below.
   */
  val RESPONSE_NAMES = ListUtils.of(
      "id",
      "expiresAt",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartExpiredStateQuery.Cart {
    var id: kotlin.String? = null
    var expiresAt: java.time.OffsetDateTime? = null

    // Keys may arrive in either order; any selectName result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> expiresAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // The checks run only after the loop, so a missing field is reported once the object has been
    // read; if both fields are absent, id is the one named.
    if (id == null) {
      throw MissingFieldErrors.missingField(reader, "id")
    }
    if (expiresAt == null) {
      throw MissingFieldErrors.missingField(reader, "expiresAt")
    }

    return GetCartExpiredStateQuery.Cart(
        id = id,
        expiresAt = expiresAt
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCartExpiredStateQuery.Cart) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("expiresAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
  }
}

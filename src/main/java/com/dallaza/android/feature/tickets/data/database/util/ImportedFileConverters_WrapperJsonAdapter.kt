/*
 * Reads and writes a Wrapper as a JSON object with a single "list" field, handing the array itself
 * to the adapter Moshi supplies for List<ImportedTicket>.
 */
package com.dallaza.android.feature.tickets.data.database.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallaza.android.core.model.tickets.ImportedTicket
import com.dallaza.android.feature.tickets.data.database.util.ImportedFileConverters.Wrapper

class ImportedFileConverters_WrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Wrapper>() {
  /**
   * selectName returns 0 when the key is "list" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listAdapter: JsonAdapter<List<ImportedTicket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImportedTicket::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ImportedFileConverters.Wrapper").append(')')
      }

  override fun fromJson(reader: JsonReader): Wrapper {
    var list: List<ImportedTicket>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "list" throws at once. If the key appears twice, the last value
        // wins.
        0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "list" key throws here, so every returned Wrapper holds a non-null list, which may
    // be empty.
    return Wrapper(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Wrapper?) {
    // Null is rejected rather than written as JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}

/*
 * Converts Ticket fragments between JSON and objects for Apollo. Ticket.fromJson walks the
 * object's keys with selectName against RESPONSE_NAMES and passes each value to a field adapter.
 * The nested seating object goes to the Seating adapter. That adapter reads __typename, rewinds
 * the reader, and then lets SeatingImpl_ResponseAdapter read the same object again. Both toJson
 * methods write names in a fixed order.
 */
package apollo.fragment

import apollo.type.adapter.TicketStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.TicketStatus2 as TicketStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object TicketImpl_ResponseAdapter {

  @Suppress("NAME_SHADOWING")
  object Ticket : Adapter<apollo.fragment.Ticket> {
      /**
       * The index of each name here is its case number in fromJson, so reordering this list means
       * renumbering those cases.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "hasAttachment", "status", "seating", "isTalriTro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Ticket {
      // Every field starts as null, and a key missing from the JSON leaves it null.
      var id: ID? = null
        var hasAttachment: Boolean? = null
        var status: TicketStatus? = null
        var seating: apollo.fragment.Ticket.TicketSeating? = null
        var isTalriTro: Boolean? = null

  loop@      while(true) {
          // Indices 0 to 4 pick a field. Any other result ends the loop.
          when(reader.selectName(RESPONSE_NAMES)) {
              0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)

1 -> hasAttachment = BooleanAdapter.fromJson(reader, customScalarAdapters)

2 -> status = TicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)

// obj(true) buffers the nested object, which the rewind in Seating.fromJson depends on. nullable()
// lets a JSON null become a null seating.
3 -> seating = Seating.obj(true).nullable().fromJson(reader, customScalarAdapters)

4 -> isTalriTro = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
      }
              }

        // missingField does not return, so after these checks the values count as non-null in the
        // constructor call. Seating is never checked and may stay null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (hasAttachment == null) {
            missingField(reader, "hasAttachment")
        }
        if (status == null) {
            missingField(reader, "status")
        }
        if (isTalriTro == null) {
            missingField(reader, "isTalriTro")
        }

          return apollo.fragment.Ticket(
            id = id,
                    hasAttachment = hasAttachment,
                    status = status,
                    seating = seating,
                    isTalriTro = isTalriTro
)
      }

    /**
     * Writes name and value pairs in RESPONSE_NAMES order. No beginObject or endObject is called
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Ticket) {
      writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
                  writer.name("hasAttachment")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAttachment)
                  writer.name("status")
            TicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
                  writer.name("seating")
            Seating.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
                  writer.name("isTalriTro")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isTalriTro)
        }
  }

  @Suppress("NAME_SHADOWING")
  object Seating : Adapter<apollo.fragment.Ticket.TicketSeating> {
      /**
       * Only __typename is picked out before the rewind. The fragment reads everything else.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Ticket.TicketSeating {
      var typename: String? = null

  loop@      while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
          }
      }

          // The Seating fragment reads its fields from the same object again
          reader.rewind()
          val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)

            // This check runs after the fragment parse, so a missing __typename is reported only
            // once that parse has returned.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return apollo.fragment.Ticket.TicketSeating(
                typename = typename,
                        seating = seating
                        )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Ticket.TicketSeating) {
      writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                      // The fragment's fields go into the same object right after __typename,
                      // under no name of their own. This matches how fromJson reads both from one
                      // object.
                      SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
        }
  }
}

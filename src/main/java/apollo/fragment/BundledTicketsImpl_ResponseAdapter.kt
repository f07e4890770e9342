/*
 * Reads the BundledTickets fragment's JSON object into its data class and writes it back, covering
 * only the required amount field.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField

object BundledTicketsImpl_ResponseAdapter {
  object BundledTickets : Adapter<apollo.fragment.BundledTickets> {
    /**
     * The when in fromJson maps each key's index in this list to a field, so the order here must
     * match those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BundledTickets {
      var amount: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so amount is non-null by the time the constructor receives it.
      if (amount == null) {
        missingField(reader, "amount")
      }
      return apollo.fragment.BundledTickets(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.BundledTickets
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}

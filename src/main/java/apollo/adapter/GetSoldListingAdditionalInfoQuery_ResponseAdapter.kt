/*
 * Converts the GetSoldListingAdditionalInfoQuery response into Data and back. Data holds two
 * independent, optional objects, listing and viewer, and each is read by its own adapter. Listing
 * requires a non-null hasTicketTransfer, while Viewer accepts an isEscrowed that is absent or
 * null. toJson always writes listing before viewer, whatever order the fields were read in.
 */
package apollo.adapter


import apollo.GetSoldListingAdditionalInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetSoldListingAdditionalInfoQuery_ResponseAdapter {
  object Data : Adapter<GetSoldListingAdditionalInfoQuery.Data> {
    /**
     * The position in this list is what selectName returns: 0 for "listing" and 1 for "viewer".
     */
    val RESPONSE_NAMES: List<String> = listOf("listing", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoldListingAdditionalInfoQuery.Data {
      var listing: GetSoldListingAdditionalInfoQuery.Listing? = null
      var viewer: GetSoldListingAdditionalInfoQuery.Viewer? = null
      while(true) {
        // Fields may arrive in any order; for example, {"viewer":{...},"listing":{...}} yields 1
        // and then 0, and the loop ends when no listed name is left.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> listing = Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either argument is null when its field was missing or JSON null.
      return GetSoldListingAdditionalInfoQuery.Data(listing, viewer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoldListingAdditionalInfoQuery.Data
    ) {
      writer.name("listing")
      Listing.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.listing)
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  /**
   * Reads the viewer object, whose isEscrowed flag is optional.
   */
  object Viewer : Adapter<GetSoldListingAdditionalInfoQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("isEscrowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoldListingAdditionalInfoQuery.Viewer {
      var isEscrowed: Boolean? = null
      while(true) {
        if(reader.selectName(RESPONSE_NAMES) == 0) {
          // NullableBooleanAdapter maps JSON null to null, so isEscrowed is null both when the
          // flag is null and when it is absent.
          isEscrowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      return GetSoldListingAdditionalInfoQuery.Viewer(isEscrowed)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoldListingAdditionalInfoQuery.Viewer
    ) {
      writer.name("isEscrowed")
      // A null isEscrowed is written out as JSON null rather than left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEscrowed)
    }
  }

  /**
   * Reads the listing object, whose hasTicketTransfer flag must be present and non-null.
   */
  object Listing : Adapter<GetSoldListingAdditionalInfoQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("hasTicketTransfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoldListingAdditionalInfoQuery.Listing {
      var hasTicketTransfer: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike the NullableBooleanAdapter used in Viewer, BooleanAdapter does not accept JSON
          // null.
          0 -> hasTicketTransfer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when hasTicketTransfer never appeared, so Listing always holds a real
      // Boolean.
      if (hasTicketTransfer == null) missingField(reader, "hasTicketTransfer")
      return GetSoldListingAdditionalInfoQuery.Listing(hasTicketTransfer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoldListingAdditionalInfoQuery.Listing
    ) {
      writer.name("hasTicketTransfer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTicketTransfer)
    }
  }
}

/*
 * Converts the JSON response of GetActiveDraftPriceDistributionQuery to and from its Kotlin model,
 * with one nested adapter per level: Data reads viewer, Viewer reads activeDraft and ActiveDraft
 * reads priceDistribution. Each fromJson loops over the keys it knows, keeps the last value read
 * for each, and builds its model once the object has no more of them. The innermost adapter reads
 * __typename, then rewinds and passes the same object to the listing price distribution fragment
 * adapter. That is why only that level is wrapped with obj(true). Each toJson writes its key and
 * then the nested value.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetActiveDraftPriceDistributionQuery
import apollo.fragment.ListingPriceDistributionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetActiveDraftPriceDistributionQuery_ResponseAdapter {
  /**
   * Adapters for GetActiveDraftPriceDistributionQuery
   */
  object Data : Adapter<GetActiveDraftPriceDistributionQuery.Data> {
    /**
     * Keys this adapter handles. selectName returns a key's index in this list, so 0 means viewer,
     * and the when branches must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftPriceDistributionQuery.Data {
      // Stays null when the key is absent, so a missing viewer and a JSON null both give
      // Data(viewer = null).
      var _viewer: GetActiveDraftPriceDistributionQuery.Viewer? = null
      // Loops until selectName finds no further listed key, at which point the else branch ends
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          0 -> _viewer =
              Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return GetActiveDraftPriceDistributionQuery.Data(viewer = _viewer)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftPriceDistributionQuery.Data
    ) {
      writer.name("viewer")
      // obj(false) wraps the value in its own JSON object, and nullable() writes null when viewer
      // is null.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetActiveDraftPriceDistributionQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("activeDraft")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftPriceDistributionQuery.Viewer {
      var _activeDraft: GetActiveDraftPriceDistributionQuery.ActiveDraft? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          0 -> _activeDraft =
              ActiveDraft.obj(false).nullable().fromJson(reader,
              customScalarAdapters) 
          else -> break
        }
      }
      return GetActiveDraftPriceDistributionQuery.Viewer(activeDraft = _activeDraft)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftPriceDistributionQuery.Viewer
    ) {
      writer.name("activeDraft")
      ActiveDraft.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.activeDraft)
    }
  }

  object ActiveDraft : Adapter<GetActiveDraftPriceDistributionQuery.ActiveDraft> {
    val RESPONSE_NAMES: List<String> = listOf("priceDistribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftPriceDistributionQuery.ActiveDraft {
      var _priceDistribution: GetActiveDraftPriceDistributionQuery.PriceDistribution? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          // obj(true) buffers this object so that PriceDistribution.fromJson can rewind and read
          // it a second time.
          0 -> _priceDistribution =
              PriceDistribution.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return GetActiveDraftPriceDistributionQuery.ActiveDraft(priceDistribution = _priceDistribution)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftPriceDistributionQuery.ActiveDraft
    ) {
      writer.name("priceDistribution")
      PriceDistribution.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.priceDistribution)
    }
  }

  object PriceDistribution : Adapter<GetActiveDraftPriceDistributionQuery.PriceDistribution> {
    /**
     * Only __typename is read directly; all other fields come from the fragment adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftPriceDistributionQuery.PriceDistribution {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the first key of the buffered object, so it is
      // unaffected by what the loop above consumed.
      val listingPriceDistribution =
          ListingPriceDistributionImpl_ResponseAdapter.ListingPriceDistribution.fromJson(reader,
          customScalarAdapters)
      // A response without __typename fails here through missingField instead of building a model.
      return GetActiveDraftPriceDistributionQuery.PriceDistribution(__typename = typename
          ?: missingField(reader, "__typename"),
          listingPriceDistribution = listingPriceDistribution)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftPriceDistributionQuery.PriceDistribution
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object right after __typename, mirroring how
      // fromJson read both from one object.
      ListingPriceDistributionImpl_ResponseAdapter.ListingPriceDistribution.toJson(writer,
          customScalarAdapters, value.listingPriceDistribution)
    }
  }
}

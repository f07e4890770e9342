package apollo.fragment

import apollo.type.adapter.ExternalPrimaryTicketShopState_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.EventState
import com.apollographql.apollo.api.missingField

/**
 * Each nested adapter maps one selection of the event; those with only a __typename name also read
 * an embedded fragment from the same JSON object.
 */
object EventImpl_ResponseAdapter {
  object LowestPrice : Adapter<Event.LowestPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.LowestPrice {
      var typename: String? = null
      // The loop ends at the first name other than __typename; if __typename appears twice, the
      // last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // missingField is only reached after the fragment has been read, so a fragment error
      // surfaces before a missing __typename. The constructor below gets a non-null typename only
      // because missingField never returns.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.LowestPrice(
          typename = typename,
          money = money
      )
    }

    /**
     * The writer must already be inside an object. The fragment's fields go into that same object,
     * next to __typename, with no nesting.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.LowestPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Writing __typename first and then the fragment gives the layout that fromJson reads back
      // with one rewind.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object Location : Adapter<Event.Location2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Same shape as LowestPrice: __typename is read first, then the reader is rewound for the
     * location fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Location2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.Location2(
          typename = typename,
          location = location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Location2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
    }
  }

  object OrganizerBrand : Adapter<Event.OrganizerBrand2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The brand fragment reads the whole object from the start, so it sees __typename again, not
     * the position after it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Event.OrganizerBrand2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val brand =
          apollo.fragment.OrganizerBrandImpl_ResponseAdapter.OrganizerBrand.fromJson(reader,
          customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.OrganizerBrand2(
          typename = typename,
          organizerBrand = brand
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.OrganizerBrand2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      apollo.fragment.OrganizerBrandImpl_ResponseAdapter.OrganizerBrand.toJson(writer,
          customScalarAdapters, value.organizerBrand)
    }
  }

  object OrganizerResale : Adapter<Event.OrganizerResale2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The resale fragment reads the same object from the start, as in OrganizerBrand.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Event.OrganizerResale2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val resale =
          apollo.fragment.OrganizerResaleImpl_ResponseAdapter.OrganizerResale.fromJson(reader,
          customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.OrganizerResale2(
          typename = typename,
          organizerResale = resale
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.OrganizerResale2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      apollo.fragment.OrganizerResaleImpl_ResponseAdapter.OrganizerResale.toJson(writer,
          customScalarAdapters, value.organizerResale)
    }
  }

  object EventVideo : Adapter<Event.EventVideo2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * A missing __typename is reported only after the video fragment has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EventVideo2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val eventVideo =
          EventVideoImpl_ResponseAdapter.EventVideo.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.EventVideo2(
          typename = typename,
          eventVideo = eventVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.EventVideo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      EventVideoImpl_ResponseAdapter.EventVideo.toJson(writer, customScalarAdapters, value.eventVideo)
    }
  }

  object Node : Adapter<Event.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The type is read first, then the reader is rewound for the event type fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Node {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val eventType =
          EventTypeImpl_ResponseAdapter.EventType.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.Node(
          typename = typename,
          eventType = eventType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      EventTypeImpl_ResponseAdapter.EventType.toJson(writer, customScalarAdapters, value.eventType)
    }
  }

  object Node1 : Adapter<Event.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Node1 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Each fragment reads the same object again
      reader.rewind()
      val themingTag =
          ThemingTagImpl_ResponseAdapter.ThemingTag.fromJson(reader, customScalarAdapters)
      // Without this second rewind, GenreTag would start reading where ThemingTag stopped and miss
      // fields the two fragments share.
      reader.rewind()
      val genreTag = GenreTagImpl_ResponseAdapter.GenreTag.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return Event.Node1(
          typename = typename,
          themingTag = themingTag,
          genreTag = genreTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Both fragments write into the same object, so a field they share is written twice.
      ThemingTagImpl_ResponseAdapter.ThemingTag.toJson(writer, customScalarAdapters,
          value.themingTag)
      GenreTagImpl_ResponseAdapter.GenreTag.toJson(writer, customScalarAdapters, value.genreTag)
    }
  }

  object Favorites : Adapter<Event.Favorites> {
    val RESPONSE_NAMES: List<String> = listOf(
        "summary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Favorites {
      var summary: Event.Summary? = null
      // Summary is nullable and never passed to missingField, so an absent or null "summary"
      // leaves it null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        summary = Summary.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return Event.Favorites(
          summary = summary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Favorites
    ) {
      // The "summary" name is always written, with an explicit null when value.summary is null.
      writer.name("summary")
      Summary.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
    }
  }

  object ExternalPrimaryTicketShop : Adapter<Event.ExternalPrimaryTicketShop2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "state",
        "shopUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.ExternalPrimaryTicketShop2 {
      var state: EventState? = null
      var shopUrl: Event.ShopUrl? = null
      // The names may come in any order; the loop stops at the first name that is not in
      // RESPONSE_NAMES. A repeated name keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = ExternalPrimaryTicketShopState_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          // shopUrl is optional: absent or null both give null, and there is no missing-field
          // check for it.
          1 -> shopUrl = ShopUrl.obj(false).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Only state is required; a response without it is rejected here, even when shopUrl is
      // present.
      if (state == null) {
        missingField(reader, "state")
      }
      return Event.ExternalPrimaryTicketShop2(
          state = state,
          shopUrl = shopUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.ExternalPrimaryTicketShop2
    ) {
      // The write order here is fixed, while fromJson accepts either order.
      writer.name("state")
      ExternalPrimaryTicketShopState_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.state)
      writer.name("shopUrl")
      ShopUrl.obj(false).nullable().toJson(writer, customScalarAdapters, value.shopUrl)
    }
  }

  object FacebookEventWall : Adapter<Event.FacebookEventWall> {
    val RESPONSE_NAMES: List<String> = listOf(
        "facebookUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.FacebookEventWall {
      var facebookUrl: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        facebookUrl = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // facebookUrl is required; a null or absent value ends up in missingField.
      if (facebookUrl == null) {
        missingField(reader, "facebookUrl")
      }
      return Event.FacebookEventWall(
          facebookUrl = facebookUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.FacebookEventWall
    ) {
      writer.name("facebookUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.facebookUrl)
    }
  }
}

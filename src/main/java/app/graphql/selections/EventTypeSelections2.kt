/*
 * Declares the fields requested for an event type: identifiers and title, ticket counts, dates,
 * status flags, notices, a uri, five optional Money amounts and several nested objects. Every
 * nested object except uri and eltaRio is paired with a private list that selects __typename plus
 * one fragment naming a single concrete type. That fragment's fields, taken from another
 * selections object, apply only when __typename matches. Each helper list is declared before
 * eventTypeSelections, because Kotlin initialises object properties top to bottom, and a later one
 * would still be null when the top-level list is built.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.EventTypeBundledTicketsType
import app.graphql.EventTypeEltaRioType
import app.graphql.EventTypeUploadWarningType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.MoneyType
import app.graphql.NoticeType
import app.graphql.OrganizerProductType
import app.graphql.SeatingOptionsType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Only eventTypeSelections and originalTicketPriceSelections are visible outside this object; the
 * other lists exist only to build eventTypeSelections.
 */
object EventTypeSelections2 {
  /**
   * Selections applied to each entry of notices. The list may be null but its entries may not, and
   * each entry's fields come from CallToActionSelections3.callToActionFields.
   */
  private val noticeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Notice",
        possibleTypes = listOf("Notice"),
      )
      .selections(CallToActionSelections3.callToActionFields)
      .build(),
  )

  /**
   * Used for the non-null uri field, so every response must carry a uri object with a non-null
   * trackingUrl. No fragment is involved, so no __typename is read.
   */
  private val trackingUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "trackingUrl",
        type = StringScalarType.type.notNull(),
      )
      .build(),
  )

  /**
   * Public, unlike the four Money lists that follow, though all five have the same content:
   * __typename plus a Money fragment reading MoneySelections.moneyFields.
   */
  val originalTicketPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Money",
        possibleTypes = listOf("Money"),
      )
      .selections(MoneySelections.moneyFields)
      .build(),
  )

  /**
   * For lowestPrice. A null price skips these selections, while a present one must report its
   * __typename.
   */
  private val lowestPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Money",
        possibleTypes = listOf("Money"),
      )
      .selections(MoneySelections.moneyFields)
      .build(),
  )

  /**
   * Each Money-typed field has its own list rather than sharing one, so changing what one price
   * selects means editing only that price's list; this one serves lowestSellingPrice.
   */
  private val lowestSellingPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Money",
        possibleTypes = listOf("Money"),
      )
      .selections(MoneySelections.moneyFields)
      .build(),
  )

  /**
   * For suggestedPrice. The field is nullable, so a missing suggestion comes back as null without
   * breaking the enclosing object.
   */
  private val suggestedPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Money",
        possibleTypes = listOf("Money"),
      )
      .selections(MoneySelections.moneyFields)
      .build(),
  )

  /**
   * For maximumAllowedPrice. The Money fragment's condition matches only a __typename equal to
   * Money.
   */
  private val maximumAllowedPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Money",
        possibleTypes = listOf("Money"),
      )
      .selections(MoneySelections.moneyFields)
      .build(),
  )

  /**
   * A nullable organizerProduct gets its fields from EventPriceSelections.draftSelections, merged
   * through a fragment on OrganizerProduct.
   */
  private val organizerProductSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "OrganizerProduct",
        possibleTypes = listOf("OrganizerProduct"),
      )
      .selections(EventPriceSelections.draftSelections)
      .build(),
  )

  /**
   * For the nullable bundledTickets object. Its fields come from AmountSelections.amountSelections
   * and apply when __typename is EventTypeBundledTickets.
   */
  private val bundledTicketsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "EventTypeBundledTickets",
        possibleTypes = listOf("EventTypeBundledTickets"),
      )
      .selections(AmountSelections.amountSelections)
      .build(),
  )

  /**
   * Besides uri, seatingOptions is the only non-null nested object, so a response without it
   * cannot satisfy this selection set. Its fields come from SeatSelections.seatFields.
   */
  private val seatingOptionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "SeatingOptions",
        possibleTypes = listOf("SeatingOptions"),
      )
      .selections(SeatSelections.seatFields)
      .build(),
  )

  /**
   * For the nullable uploadWarning. PositionedMessageSelections supplies a non-null message and a
   * nullable position, unlike NonNullPositionedMessageSelections.
   */
  private val uploadWarningSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "EventTypeUploadWarning",
        possibleTypes = listOf("EventTypeUploadWarning"),
      )
      .selections(PositionedMessageSelections.selections)
      .build(),
  )

  /**
   * No fragment is used here, so no __typename is needed; eltaRio may be null, but when
   * present isEnabled must be.
   */
  private val eltaRioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "isEnabled",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
  )

  /**
   * These fields are non-null: id, title, slug, the three ticket counts, startDate,
   * isSellingBlocked, isOngoing and isExpired. endDate and the price objects may be null. notices
   * is typed as a list of non-null Notice, so the list itself may be null but no entry may be.
   */
  val eventTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "title",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "slug",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "availableTicketsCount",
        type = IntScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "soldTicketsCount",
        type = IntScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "evleZaCount",
        type = IntScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "startDate",
        type = DateTimeScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "endDate",
        type = DateTimeScalarType.type,
      )
      .build(),
    CompiledField.Builder(
        name = "isSellingBlocked",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "isOngoing",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "notices",
        type = NoticeType.type.notNull().list(),
      )
      .selections(noticeSelections)
      .build(),
    CompiledField.Builder(
        name = "uri",
        type = UriType.type.notNull(),
      )
      .selections(trackingUrlSelections)
      .build(),
    CompiledField.Builder(
        name = "originalTicketPrice",
        type = MoneyType.type,
      )
      .selections(originalTicketPriceSelections)
      .build(),
    CompiledField.Builder(
        name = "lowestPrice",
        type = MoneyType.type,
      )
      .selections(lowestPriceSelections)
      .build(),
    CompiledField.Builder(
        name = "lowestSellingPrice",
        type = MoneyType.type,
      )
      .selections(lowestSellingPriceSelections)
      .build(),
    CompiledField.Builder(
        name = "suggestedPrice",
        type = MoneyType.type,
      )
      .selections(suggestedPriceSelections)
      .build(),
    CompiledField.Builder(
        name = "maximumAllowedPrice",
        type = MoneyType.type,
      )
      .selections(maximumAllowedPriceSelections)
      .build(),
    CompiledField.Builder(
        name = "isExpired",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "organizerProduct",
        type = OrganizerProductType.type,
      )
      .selections(organizerProductSelections)
      .build(),
    CompiledField.Builder(
        name = "bundledTickets",
        type = EventTypeBundledTicketsType.type,
      )
      .selections(bundledTicketsSelections)
      .build(),
    CompiledField.Builder(
        name = "seatingOptions",
        type = SeatingOptionsType.type.notNull(),
      )
      .selections(seatingOptionsSelections)
      .build(),
    CompiledField.Builder(
        name = "uploadWarning",
        type = EventTypeUploadWarningType.type,
      )
      .selections(uploadWarningSelections)
      .build(),
    CompiledField.Builder(
        name = "eltaRio",
        type = EventTypeEltaRioType.type,
      )
      .selections(eltaRioSelections)
      .build(),
  )
}

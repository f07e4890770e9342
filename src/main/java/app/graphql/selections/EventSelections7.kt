/*
 * Describes, as Apollo compiled selections, what is fetched for one record: counts, flags, a
 * status, timestamps, a price and links to an event and an event type. eventSelections is the top
 * level, and the three lists above it are nested into its object fields. They are declared first
 * because object properties initialise in textual order, so a list declared later would still be
 * null when read.
 */
package app.graphql.selections

import app.graphql.AutoBuyStatus
import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.MoneyType
import app.graphql.PaymentMethodType2
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object EventSelections7 {
  /**
   * Requests __typename alongside an inline fragment on Money, so the fields from
   * MoneySelections.moneyFields apply only when the returned typename is in possibleTypes; the
   * typename is what lets that check be made.
   */
  public val moneySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf(
        "Money"
      )
    ).selections(MoneySelections.moneyFields
    ).build()
  )

  /**
   * Used for eventType, which is itself nullable, yet once present its id and title must both be
   * non-null.
   */
  public val idAndTitleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull()
    ).build()
  )

  public val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build()
  )

  /**
   * paymentMethod is nullable and takes no sub-selection, while event is non-null but only its id
   * is fetched, so nothing else about the event is available from this selection.
   */
  public val eventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyAtOnce",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "remainingAmount",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumPricePerTicket",
      type = MoneyType.type.notNull()
    ).selections(moneySelections
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AutoBuyStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTimeScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expireSecondsBeforeStart",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentMethod",
      type = PaymentMethodType2.type
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = EventTypeType.type
    ).selections(idAndTitleSelections
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = EventType2.type.notNull()
    ).selections(idSelections
    ).build()
  )
}

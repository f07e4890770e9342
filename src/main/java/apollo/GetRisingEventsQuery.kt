/*
 * Defines a GraphQL query without variables that asks for the rising events under the nearby
 * field, together with the typed result tree its response is read into. The operation is
 * identified by id(), name() and document(). Its JSON response is read through the adapter from
 * adapter() into a Data holding nearby.risingEvents, and rootField() exposes the compiled
 * selection set built from QueryFields and NearbyEventsSelections2. The nested classes are value
 * holders whose equals, hashCode and toString cover every field, so two responses with the same
 * content compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.NearbyEventsSelections2
import apollo.adapter.`GetRisingEventsQuery_ResponseAdapter$Data`
import apollo.fragment.EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

class GetRisingEventsQuery : Query<GetRisingEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Any two instances are equal because the query carries no state. Only the exact runtime class
   * is compared, so an instance of a subclass is not equal to one of this class.
   */
  override fun equals(other: Any?): Boolean {
    return other?.javaClass == GetRisingEventsQuery::class.java
  }

  /**
   * Hashes the class object so that every instance shares one hash, in line with equals.
   */
  override fun hashCode(): Int {
    return GetRisingEventsQuery::class.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  // The operation has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Wraps the generated Data adapter as an object adapter, passing false for Apollo's buffered
   * flag.
   */
  override fun adapter(): Adapter<Data> = `GetRisingEventsQuery_ResponseAdapter$Data`.obj(false)

  /**
   * Describes the response root as a field named data of the Query type, with no alias, conditions
   * or arguments, whose children are the selections in nearbyFields2.
   */
  override fun rootField(): CompiledField = CompiledField("data",
      QueryFields.type,
      null,
      emptyList(),
      emptyList(),
      NearbyEventsSelections2.nearbyFields2)

  /**
   * Root of the parsed response; nearby is non-nullable here, while the list inside it may be
   * null.
   */
  data class Data(
    val nearby: Nearby
  ) : Query.Data {
    // Both the list and its entries are nullable. Equality compares the lists element by element,
    // and a null list hashes to 0.
    class Nearby(
      val risingEvents: List<RisingEvent?>?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Nearby) return false
        if (risingEvents != other.risingEvents) return false
        return true
      }

      override fun hashCode(): Int {
        return risingEvents?.hashCode() ?: 0
      }

      override fun toString(): String = "Nearby(risingEvents=$risingEvents)"
      /**
       * typename carries the __typename selected in the document. eventDateInfo holds the fields
       * of the EventDateInfo fragment, which is spread into each rising event.
       */
      class RisingEvent(
        val typename: String,
        val id: ID,
        val name: String,
        val hasOngoingEventType: Boolean,
        val imageUrl: String?,
        val location: Location2?,
        val availableTicketsCount: Int,
        val favorites: Favorites,
        val eventDateInfo: EventDateInfo
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is RisingEvent) return false
          if (typename != other.typename) return false
          if (id != other.id) return false
          if (name != other.name) return false
          if (hasOngoingEventType != other.hasOngoingEventType) return false
          if (imageUrl != other.imageUrl) return false
          if (location != other.location) return false
          if (availableTicketsCount != other.availableTicketsCount) return false
          if (favorites != other.favorites) return false
          if (eventDateInfo != other.eventDateInfo) return false
          return true
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting null fields as 0 and
         * adding the int count as it is; with two fields hashing to 3 and 5, the result would be
         * 31*3+5 = 98.
         */
        override fun hashCode(): Int {
          var result = typename.hashCode()
          result = 31 * result + id.hashCode()
          result = 31 * result + name.hashCode()
          result = 31 * result + hasOngoingEventType.hashCode()
          result = 31 * result + (imageUrl?.hashCode() ?: 0)
          result = 31 * result + (location?.hashCode() ?: 0)
          result = 31 * result + availableTicketsCount
          result = 31 * result + favorites.hashCode()
          result = 31 * result + eventDateInfo.hashCode()
          return result
        }

        override fun toString(): String =
            "RisingEvent(__typename=$typename, id=$id, name=$name, hasOngoingEventType=$hasOngoingEventType, imageUrl=$imageUrl, location=$location, availableTicketsCount=$availableTicketsCount, favorites=$favorites, eventDateInfo=$eventDateInfo)"
        class Location2(
          val name: String,
          val city: City2
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Location2) return false
            if (name != other.name) return false
            if (city != other.city) return false
            return true
          }

          override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + city.hashCode()
            return result
          }

          override fun toString(): String = "Location(name=$name, city=$city)"
          class City2(
            val name: String
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is City2) return false
              if (name != other.name) return false
              return true
            }

            override fun hashCode(): Int {
              return name.hashCode()
            }

            override fun toString(): String = "City(name=$name)"
          }
        }

        /**
         * summary is nullable, so a Favorites with no summary hashes to 0.
         */
        class Favorites(
          val summary: Summary?
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Favorites) return false
            if (summary != other.summary) return false
            return true
          }

          override fun hashCode(): Int {
            return summary?.hashCode() ?: 0
          }

          override fun toString(): String = "Favorites(summary=$summary)"
          /**
           * avatars is a list of strings compared in order, so the same avatars in a different
           * order make the summaries unequal.
           */
          class Summary(
            val avatars: List<String>,
            val message: String
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is Summary) return false
              if (avatars != other.avatars) return false
              if (message != other.message) return false
              return true
            }

            override fun hashCode(): Int {
              var result = avatars.hashCode()
              result = 31 * result + message.hashCode()
              return result
            }

            override fun toString(): String = "Summary(avatars=$avatars, message=$message)"
          }
        }
      }
    }
  }

  companion object {
    /**
     * A getter, so the text is produced on each access instead of being stored as a const. It asks
     * for at most 20 rising events through first: 20 and defines the EventDateInfo fragment after
     * the query.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetRisingEvents { nearby { risingEvents(first: 20) { __typename id name ...EventDateInfo hasOngoingEventType imageUrl location { name city { name } } availableTicketsCount favorites { summary { avatars message } } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }"

    /**
     * Returned by id(); unlike the document, it is a const, so its value is inlined where it is
     * used.
     */
    const val OPERATION_ID: String = "94a596731abaeb806f2582d5aacd9258561c83144e7dc96f640ca1a25edf0e69"

    const val OPERATION_NAME: String = "GetRisingEvents"
  }
}

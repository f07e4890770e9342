/*
 * Describes a GraphQL search operation for the Apollo client. The constructor holds the required
 * query text and three optional arguments. serializeVariables turns these into the request's
 * variables JSON. adapter() parses the response into Data, whose single search field wraps the
 * SearchFields fragment. id(), document() and name() return the fixed constants from the companion
 * object, and rootField() supplies the compiled selection tree for the same operation.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.SearchType
import app.graphql.selections2.SearchSelections
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.SearchQuery_ResponseAdapter
import apollo.fragment.SearchFields
import apollo.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * For Apollo's Optional, Absent leaves the variable out of the request entirely, while
 * Present(null) sends an explicit null. The defaults make first, type and after absent.
 */
data class SearchQuery(
  val query: String,
  val first: Optional<Int?> = Optional.Absent,
  val type: Optional<SearchType?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<SearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // query is non-null and always written first. The optional arguments follow only when present,
    // so SearchQuery("x") serializes to {"query":"x"}.
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, query)
    if (first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional before the nullable adapter writes it, so Present(null)
      // becomes "first": null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (type is Optional.Present) {
      writer.name("type")
      SearchType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, type)
    }
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
      .selections(SearchSelections.searchSelections)
      .build()


  data class Data(
    val search: Search2
  ) : Query.Data {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is Data && search == other.search

    override fun hashCode(): kotlin.Int = search.hashCode()

    override fun toString(): kotlin.String = "Data(search=$search)"
  }

  data class Search2(
    val typename: kotlin.String,
    val searchFields: SearchFields
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other ||
        other is Search2 && typename == other.typename &&
        searchFields == other.searchFields

    /**
     * Combines both fields with the usual 31 multiplier, so values that are equal under equals
     * above also hash alike.
     */
    override fun hashCode(): kotlin.Int = (typename.hashCode()*31+searchFields.hashCode())

    /**
     * Labels the value with the GraphQL field name Search and __typename rather than the class
     * name.
     */
    override fun toString(): kotlin.String = "Search(__typename=$typename, searchFields=$searchFields)"
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "8af3ebc33e933d9b0a3983f0dae5166cfa89f2c4e945404faee22ecbc32f0f47"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The fragments that SearchFields spreads, including PageInfo, Country and
     * EventResultItemFields, are appended so the document is self-contained.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() =
        ("query Search(${'$'}query: String!, ${'$'}first: Int, ${'$'}type: SearchType, ${'$'}after: String) { search(query: ${'$'}query, first: ${'$'}first, after: ${'$'}after, type: ${'$'}type) { " +
        "__typename " +
        "...SearchFields } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Country on Country { code name }  fragment EventResultItemFields on EventResult { id name startDate endDate locationName cityName country { __typename ...Country } isVerified hasOngoingEventType }  fragment SearchFields on SearchConnection { pageInfo { __typename ...PageInfo } edges { node { __typename ... on EventResult { __typename ...EventResultItemFields } ... on LocationResult { id name cityName country { __typename ...Country } } ... on CityResult { id name slug country { __typename ...Country } } ... on ArtistResult { id name avatar } ... on OrganizerResult { id logoUrl name } } } }"
        )

    const val OPERATION_NAME: kotlin.String = "Search"
  }
}

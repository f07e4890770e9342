/*
 * Holds the data of a GraphQL fragment for an event listing page: headings, image, category,
 * optional place, a date range, genres, trending events and filters. Nested classes follow the
 * nested selections. Polymorphic entries keep __typename beside nullable parts that are specific
 * to each type.
 */
package apollo.fragment

import app.graphql.CountryCode
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class CalteFenPageInfo(
    val title: String,
    val subtitle: String,
    val description: String,
    val image: String,
    val eventsTitle: String,
    val trendingEventsTitle: String,
    val trendingEvents: List<TrendingEvent>,
    val category: Category,
    val city: City?,
    val country: Country?,
    val dateRange: DateRange,
    val period: String?,
    val genres: List<Genre>,
    val filtersCaption: String,
    val filters: List<Filter>
) : Fragment.Data {

    /**
     * Each trending entry wraps the shared TallaLorInfo fragment, and __typename names its
     * concrete GraphQL type.
     */
    data class TrendingEvent(
        val __typename: String,
        val tallaLorInfo: TallaLorInfo
    )

    data class Category(
        val slug: String
    )

    data class City(
        val name: String,
        val id: ID
    )

    data class Country(
        val slug: String,
        val code: CountryCode
    )

    /**
     * A null endDate leaves the range open after startDate, and both dates keep their UTC offset.
     */
    data class DateRange(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    )

    data class Genre(
        val __typename: String,
        val genreTag: GenreTag
    )

    /**
     * The shape of a filter depends on its __typename. The select part carries options and
     * selection state, the hidden part only a name and its selected values.
     */
    data class Filter(
        val __typename: String,
        val onSelectFilter: OnSelectFilter?,
        val onHiddenFilter: OnHiddenFilter?
    )

    data class OnSelectFilter(
        val name: String,
        val label: String,
        val inactiveLabel: String?,
        val selected: List<String>,
        val multiple: Boolean,
        val options: List<Option>
    )

    data class Option(
        val __typename: String,
        val onPresetOption: OnPresetOption?,
        val onSearchCityOption: OnSearchCityOption?
    )

    data class OnPresetOption(
        val value: String,
        val label: String
    )

    data class OnSearchCityOption(
        val label: String
    )

    data class OnHiddenFilter(
        val name: String,
        val selected: List<String>
    )
}

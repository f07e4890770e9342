/*
 * Converts a page-info fragment into a CalteFenPage. Plain fields are copied, while trending
 * events, genres and filters are translated entry by entry. The filter list holds mixed kinds,
 * which are told apart by which type-specific field is non-null. Unrecognised filter or option
 * kinds are dropped through mapNotNull rather than failing the whole page.
 */
package app.event.mapper

import apollo.fragment.CalteFenPageInfo
import app.discovery.FilterOption
import app.discovery.CalteFenPage
import app.discovery.SearchOption
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange

/**
 * A null title becomes an empty string, but the other text fields stay nullable. A slug with no
 * matching category falls back to Category.All. Every genre is marked selected before the list is
 * collapsed into a set.
 */
fun CalteFenPageInfo.toCalteFenPage() =
    CalteFenPage(
        title = title.orEmpty(),
        subtitle = subtitle,
        description = description,
        imageUrl = image,
        eventsTitle = eventsTitle,
        trendingEventsTitle = trendingEventsTitle,
        trendingEvents = trendingEvents.map { it.tallaLorInfo.toTallaLorInfo() },
        category = Category.findBySlug(category.slug) ?: Category.All,
        cityId = city?.id,
        cityName = city?.name,
        countryCode = country?.code?.name,
        countrySlug = country?.slug,
        dateRange = DateRange(startDate = dateRange.startDate, endDate = dateRange.endDate),
        period = period,
        genres = genres.map { it.genreTag.toGenre().copy(selected = true) }
            .toSet(),
        filters = filters.mapNotNull { filter ->
            when {
                // The branches are checked in order, so a filter carrying both a select and a
                // hidden part becomes a Select.
                filter.onSelectFilter != null -> FilterOption.Select(
                    name = filter.onSelectFilter.name,
                    label = filter.onSelectFilter.label,
                    inactiveLabel = filter.onSelectFilter.inactiveLabel,
                    selected = filter.onSelectFilter.selected,
                    multiple = filter.onSelectFilter.multiple,
                    options = filter.onSelectFilter.options.mapNotNull { option ->
                        when {
                            // Options follow the same pattern: preset and search-city options are
                            // kept and any other kind is skipped. A select can therefore end up
                            // with an empty options list.
                            option.onPresetOption != null ->
                                SearchOption.Preset(
                                    value = option.onPresetOption.value,
                                    label = option.onPresetOption.label,
                                )

                            option.onSearchCityOption != null ->
                                SearchOption.SearchCity(
                                    label = option.onSearchCityOption.label,
                                )

                            else -> null
                        }
                    },
                )

                filter.onHiddenFilter != null -> FilterOption.Hidden(
                    name = filter.onHiddenFilter.name,
                    selected = filter.onHiddenFilter.selected,
                )

                else -> null
            }
        },
        filtersCaption = filtersCaption,
    )

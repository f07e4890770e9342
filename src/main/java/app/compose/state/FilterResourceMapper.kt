/*
 * Maps filter model values to Android resource ids for icons and labels, using exhaustive when
 * expressions with no else branch. Adding a Category or ArtistPageTicketInfo value stops
 * compilation until each function over that type has a branch for it.
 */
package app.compose.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dallaza.android.core.model.discovery.Category
import app.listing2.ArtistPageTicketInfo

/**
 * Maps a discovery [Category] to its icon drawable resource.
 */
@DrawableRes
internal fun Category.categoryIconRes(): Int {
    // All, the value CategoryFilter treats as inactive, still has its own icon.
    return when (this) {
        Category.All -> R.drawable.ts_celebration_outlined
        Category.Festivals -> R.drawable.ts_festival_outlined
        Category.Concerts -> R.drawable.ts_concert_outlined
        Category.ClubNights -> R.drawable.ts_club_outlined
        Category.Comedy -> R.drawable.ts_comedy_outlined
        // AmusementPark takes theater-comedy resources for both its icon and its label (see
        // categoryLabelRes), separate from the ones Comedy and Theatre use.
        Category.AmusementPark -> R.drawable.ts_theater_comedy_outlined
        Category.Sports -> R.drawable.ts_sports_outlined
        Category.Theatre -> R.drawable.ts_theatre_outlined
        Category.Museum -> R.drawable.ts_museum_outlined
    }
}

/**
 * Maps a discovery [Category] to its display label resource.
 */
@StringRes
internal fun Category.categoryLabelRes(): Int {
    return when (this) {
        Category.All -> R.string.category_all
        Category.Festivals -> R.string.category_festivals
        Category.Concerts -> R.string.category_concerts
        Category.ClubNights -> R.string.category_club_nights
        Category.Comedy -> R.string.category_comedy
        Category.AmusementPark -> R.string.category_theatre_comedy
        Category.Sports -> R.string.category_sports
        Category.Theatre -> R.string.category_theatre
        Category.Museum -> R.string.category_museum
    }
}

/**
 * Maps an [ArtistPageTicketInfo] period to its display label resource.
 */
@StringRes
internal fun ArtistPageTicketInfo.periodLabelRes(): Int {
    return when (this) {
        // Any, the value PeriodFilter treats as inactive, takes a listing-specific string, while
        // every other period reuses a shared generic_ string.
        ArtistPageTicketInfo.Any -> R.string.listing_filter_period_any
        ArtistPageTicketInfo.Today -> R.string.generic_today
        ArtistPageTicketInfo.Tomorrow -> R.string.generic_tomorrow
        ArtistPageTicketInfo.ThisWeek -> R.string.generic_this_week
        ArtistPageTicketInfo.ThisWeekend -> R.string.generic_this_weekend
        ArtistPageTicketInfo.ThisMonth -> R.string.generic_this_month
        ArtistPageTicketInfo.NextWeek -> R.string.generic_next_week
        ArtistPageTicketInfo.NextWeekend -> R.string.generic_next_weekend
    }
}

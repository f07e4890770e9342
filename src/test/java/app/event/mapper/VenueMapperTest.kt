/*
 * Checks the fragment extension mappers for venues and theming. toVenue flattens a Location
 * fragment, with its nested City, Country and GeoInfo wrappers, into a Venue. toThemeTag maps a
 * tag's theme enum and falls back to NONE for unknown or missing values.
 */
package app.event.mapper

import apollo.fragment.City
import apollo.fragment.Country
import apollo.fragment.GeoInfo
import apollo.fragment.Location
import app.graphql.CountryCode
import app.graphql.TagTheme
import app.theming.ThemeTag
import com.dallaza.android.core.model.id.ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VenueMapperTest {

    /**
     * The venue and its city share this one GeoInfo, so the coordinate asserts cannot tell which
     * of the two the mapper read.
     */
    private val geo = GeoInfo(latitude = 52.5, longitude = 4.25)

    private val location = Location(
        id = ID("venue-1"),
        name = "Paradiso",
        city = Location.LocationCity(
            "City",
            City(
                id = ID("city-1"),
                name = "Amsterdam",
                slug = "amsterdam",
                country = City.CityCountry("Country", Country(CountryCode.NL, "Netherlands")),
                imageUrl = null,
                geoInfo = City.CityGeoInfo("GeoInfo", geo)
            )
        ),
        image = "https://img/venue.png",
        geoInfo = Location.LocationGeoInfo("GeoInfo", geo),
        address = "Weteringschans 6",
        zipcode = "1017 SG",
        supportsAttachments = true,
        amountOfActiveUpcomingEvents = 12,
        isFollowedByViewer = false
    )

    @Test
    fun locationFragmentBecomesVenueWithItsCity() {
        val venue = location.toVenue()

        assertEquals(ID("venue-1"), venue.id)
        assertEquals(true, venue.supportsTicketAttachments)
        assertEquals(12, venue.upcomingEvents)
        assertEquals("Amsterdam", venue.city?.name)
        // The CountryCode enum NL comes out as the plain string code.
        assertEquals("NL", venue.city?.country?.code)
        assertEquals(52.5, venue.city?.latitude!!, 0.0)
        assertEquals(4.25, venue.city?.longitude!!, 0.0)
        // The fragment carries no popular locations, and the mapped city leaves them null rather
        // than empty.
        assertNull(venue.city?.popularLocations)
    }

    @Test
    fun unknownThemeBecomesNone() {
        assertEquals(ThemeTag.Theme.KINGS_DAY, apollo.fragment.ThemingTag("Kingsday", TagTheme.kingsday).toThemeTag().theme)
        assertEquals(ThemeTag.Theme.NONE, apollo.fragment.ThemingTag("Other", TagTheme.UNKNOWN__).toThemeTag().theme)
        // A null theme and the generated UNKNOWN__ case both end at NONE, so neither needs its own
        // handling by callers.
        assertEquals(ThemeTag.Theme.NONE, apollo.fragment.ThemingTag("None", null).toThemeTag().theme)
    }
}

/*
 * Summary of a venue with its name, optional image URL and city, country and upcoming event count.
 */
package venues

import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID

public data class PopularVenue(
    public val id: ID,
    public val name: String,
    public val imageUrl: String?,
    public val upcomingEvents: Int,
    public val cityName: String?,
    public val country: Country,
)

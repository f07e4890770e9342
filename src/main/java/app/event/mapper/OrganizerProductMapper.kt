/*
 * Maps a GraphQL organizer product to the core model; the organiser name and image stay null when
 * the shop has no organizer brand.
 */
package app.event.mapper

import com.dallaza.android.core.model.event.OrganizerProduct

fun apollo.fragment.OrganizerProduct.toOrganizerProduct(): OrganizerProduct {
    return OrganizerProduct(
        id = id,
        price = displayPrice.money.toMoney(),
        organiser = shop.organizerBrand?.name,
        image = shop.organizerBrand?.logoUrl
    )
}

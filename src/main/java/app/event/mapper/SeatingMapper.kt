/*
 * Copies the GraphQL seating fragment's entrance, section, row and seat into the core Seating
 * model.
 */
package app.event.mapper

import com.dallaza.android.core.model.Seating

fun apollo.fragment.Seating.toSeating(): Seating {
    // Arguments are positional, so their order must follow Seating's constructor.
    return Seating(entrance, section, row, seat)
}

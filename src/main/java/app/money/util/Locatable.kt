package app.money.util

import com.dallaza.android.core.model.id.ID

/**
 * A model the app can point to: its id, a title to show and the name of its type.
 */
interface Locatable {
    val id: ID
    val title: String
    val typeName: String

    companion object {
        /** The id of a model built locally, before the server gave it one. */
        val emptyId = ID("")

        /** The id of a model that the server reported without one. */
        val unknownId = ID("unknown")
    }
}

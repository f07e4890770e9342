package app.home.personalization

import com.dallaza.android.core.model.id.ID

class NoOpIdCallback : (ID) -> Unit {

    /**
     * Event search results are ignored in this flow.
     */
    override fun invoke(id: ID) {
        // No-op for personalization search
    }
}

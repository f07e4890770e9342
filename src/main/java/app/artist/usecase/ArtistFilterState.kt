package app.artist.usecase

import artist.ArtistRepository
import com.dallaza.android.core.model.id.ID

class ArtistFilterState {

    // Holds either a new set or the repository, depending on the constructor used
    private val follows: Any

    /**
     * The set starts empty and accepts null IDs.
     */
    constructor() {
        follows = mutableSetOf<ID?>()
    }

    constructor(repository: ArtistRepository) {
        follows = repository
    }
}

package app.sell.progress

import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.sell.Draft
import java.util.Optional

/**
 * Indexes follow the zip order in DorsaVelProgressModel: address, draft, then user details.
 */
internal val SellDraftMapper: (Array<Any>) -> Triple<Optional<String>, Draft, UserDetails?> = { values ->
    @Suppress("UNCHECKED_CAST")
    Triple(
        values[0] as Optional<String>,
        values[1] as Draft,
        values[2] as UserDetails
    )
}

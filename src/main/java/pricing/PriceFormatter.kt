package pricing

import javax.inject.Inject

/**
 * The listing management screens' price formatter. The activity graph creates a new one for each
 * injection (`new PriceFormatter()`); no screen reads a member of it yet.
 */
class PriceFormatter @Inject constructor()

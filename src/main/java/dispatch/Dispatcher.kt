package dispatch

import javax.inject.Inject

/**
 * Injected into ListingManagementActivity, which reads no member of it; the activity graph sets
 * none, so it holds nothing.
 */
class Dispatcher @Inject constructor()

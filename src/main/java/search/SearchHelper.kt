package search

import javax.inject.Inject

/** The sell flow's event search helper, injected into `SelectEventFragment`, which calls none of its members. */
class SearchHelper @Inject constructor()

/*
 * Holds one SearchImpl instance, exposed read-only as draftSource.
 */
package sell.flow.impl

import app.browse2.SearchImpl

class DraftSourceHolder(val draftSource: SearchImpl)

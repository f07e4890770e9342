/*
 * Passes the draft's id and file name to priceSuggestionApi and returns its result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun DorsaVelModel.addFileToDraftResult(draft: Draft, fileName: String) =
  priceSuggestionApi(draft.id, fileName)

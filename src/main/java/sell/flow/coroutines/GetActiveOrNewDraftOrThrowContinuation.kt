/*
 * Delegates straight to getActiveOrNewDraftResult and returns its value unchanged.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

suspend fun DorsaVelModel.getActiveOrNewDraftOrThrow() = getActiveOrNewDraftResult()

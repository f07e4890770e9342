/*
 * Sends only the draft's id to draftStatusApi.execute and returns that call's result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftToPublicResult(
    model: DorsaVelModel,
    draft: Draft,
): Any? =
    model.draftStatusApi.execute(draft.id)

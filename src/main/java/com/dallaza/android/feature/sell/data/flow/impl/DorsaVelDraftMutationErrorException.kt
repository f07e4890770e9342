/*
 * Wraps a draft's DraftError in a throwable; equality compares that error.
 */
package com.dallaza.android.feature.sell.data.flow.impl

import com.dallaza.android.core.model.sell.Draft

data class DorsaVelDraftMutationErrorException(
    val draftError: Draft.DraftState.DraftError,
) : Exception()

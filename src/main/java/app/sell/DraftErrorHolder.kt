/*
 * Wraps a single draft error in its own holder class.
 */
package app.sell

import com.dallaza.android.core.model.sell.Draft

class DraftErrorHolder(val error: Draft.DraftState.DraftError)

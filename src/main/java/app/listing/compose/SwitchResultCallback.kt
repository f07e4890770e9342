/*
 * One function class serves three callbacks, chosen by branch. Branches 0 and 1 write the argument
 * into a MutableState, and any other value renders it on an AdditionalInfoFragment.
 */
package app.listing.compose

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.event.OrganizerResale
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import render.RenderModel
import steps.StepModel

class SwitchResultCallback(private val target: Any, private val branch: Int) : (Any) -> Unit {
	override operator fun invoke(o: Any) {
		// Target and argument are cast to the types that branch expects, so a mismatched pair
		// fails at the cast.
		when (branch) {
			0 -> (target as MutableState<OrganizerResale>).value = o as OrganizerResale
			1 -> (target as MutableState<StepModel.Step>).value = o as StepModel.Step
			else -> (target as AdditionalInfoFragment).renderComponents(o as RenderModel)
		}
	}
}

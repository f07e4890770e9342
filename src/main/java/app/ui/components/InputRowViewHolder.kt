/*
 * Pushes a SwitchComponent's options and checked callback into the input row view's value holders,
 * with horizontal padding forced to 0 on every bind.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.SwitchComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentInputRowBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class InputRowViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as SwitchComponent
        val binding = binding as ComponentInputRowBinding

        binding.inputRowView.apply {
            horizontalPaddingDp.value = 0
            state.value = model.options
            onCheckedChange.value = model.onChecked
        }
    }
}

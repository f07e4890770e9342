package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.TitleComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentBottomsheetTitleBinding

@AutoFactory(implementing = ComponentViewHolderFactory::class)
class BottomSheetTitleViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as TitleComponent
        binding as ComponentBottomsheetTitleBinding

        with(binding) {
            titleText.text = model.model.resolve(itemView.context)

            // The icon shows only when onClick is set. A GONE view receives no taps, so the
            // listener attached below only fires while the icon is shown.
            iconImage.visibility = if (model.onClick != null) View.VISIBLE else View.GONE
            iconImage.setOnClickListener(SwitchClickListener(model, 0))
            iconImage.setImageResource(model.iconResId)
        }
    }
}

/*
 * Fills a PublishingComponent row. primaryModel goes into secondTextView and secondaryModel into
 * firstTextView, which is hidden when its text is empty.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.PublishingComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentTicketsUploadBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class TicketsUploadViewHolder(view: View) : ComponentViewHolder(view) {

  override fun bind(model: Any) {
    val ticketsUploadModel = model as PublishingComponent
    // This local binding is the typed version of the holder's binding.
    val binding = binding as ComponentTicketsUploadBinding
    val context = itemView.context

    with(binding) {
      secondTextView.text = ticketsUploadModel.primaryModel?.resolve(context)
      // A null secondaryModel or null resolved text becomes an empty string, which hides
      // firstTextView below.
      val secondaryText = ticketsUploadModel.secondaryModel?.resolve(context)?.toString().orEmpty()
      firstTextView.text = secondaryText
      firstTextView.visibility = if (secondaryText.isNotEmpty()) View.VISIBLE else View.GONE
    }
  }
}

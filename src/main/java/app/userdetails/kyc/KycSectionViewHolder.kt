package app.userdetails.kyc

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.ComponentViewHolder
import app.kyc.KycSectionComponent
import app.ui.components.ViewHolderFactory
import com.google.auto.factory.AutoFactory
import com.dallaza.android.feature.userdetails.databinding.ComponentKycSectionBinding

@AutoFactory(implementing = [ViewHolderFactory::class])
internal class KycSectionViewHolder(view: View) : ComponentViewHolder(view) {

    override fun bind(item: Any) {
        // item must be a KycSectionComponent, or the cast throws.
        item as KycSectionComponent
        val binding = binding as ComponentKycSectionBinding
        binding.description.text = item.title.get(itemView.context)
        binding.title.text = item.explanation.get(itemView.context)

        // Verified items hide the action and dim both texts to half opacity.
        if (item.isVerified) {
            binding.actionButton.visibility = View.GONE
            binding.description.alpha = 0.5f
            binding.title.alpha = 0.5f

        } else {
            // Visibility is set on both branches because views are reused across items.
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnSingleClickListener {
                when (val action = item.action) {
                    is KycSectionAction.StartFlow -> openFlow(context = itemView.context, action.flow)
                    is KycSectionAction.OpenUrl -> startActivity(
                        context = itemView.context,
                        intent = WebViewActivity.openUrl(context = itemView.context, url = action.url, title = item.title)
                    )

                    is KycSectionAction.SendEmail -> {
                        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the
                        // recipient and subject travel as extras.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(action.email))
                            putExtra(Intent.EXTRA_SUBJECT, action.subject)
                        }
                        // A chooser lets the user pick the email app each time.
                        startActivity(context = itemView.context, intent = Intent.createChooser(intent, null))
                    }

                    else -> Unit
                }
            }
            // Restores full opacity, since a recycled holder may still be dimmed from a verified
            // item.
            binding.description.alpha = 1f
            binding.title.alpha = 1f
        }
    }
}

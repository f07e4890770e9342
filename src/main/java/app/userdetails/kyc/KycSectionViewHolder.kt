/*
 * View holder that binds a KYC section component. It sets the title and description from resolved
 * text, then sets the upload button and text opacity from the verification status.
 */
package app.userdetails.kyc

import android.view.View
import app.base.ComponentViewHolder
import app.kyc.KycSectionComponent
import app.ui.components.ComponentViewHolderFactory
import com.google.auto.factory.AutoFactory
import com.dallaza.android.feature.userdetails.databinding.ComponentKycSectionBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
internal class KycSectionViewHolder(view: View) : ComponentViewHolder(view) {

    override fun bind(item: Any) {
        item as KycSectionComponent
        val binding = binding as ComponentKycSectionBinding
        binding.tvDescription.text = item.explanation.resolve(itemView.context)
        binding.sectionTitle.text = item.title.resolve(itemView.context)

        // Verified sections hide the upload button and dim both texts to half opacity. Unverified
        // sections show the button, wire it to the item's click callback and restore full opacity.
        // Each branch sets every one of these properties, so a holder rebound from one state to
        // the other keeps no stale visibility or alpha.
        if (item.isVerified) {
            binding.uploadDocumentButton.visibility = View.GONE
            binding.tvDescription.alpha = 0.5f
            binding.sectionTitle.alpha = 0.5f

        } else {
            binding.uploadDocumentButton.visibility = View.VISIBLE
            binding.uploadDocumentButton.setOnClickListener { item.onButtonClick() }
            binding.tvDescription.alpha = 1f
            binding.sectionTitle.alpha = 1f
        }
    }
}

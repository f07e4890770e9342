/*
 * Creates the KYC section's view holders for the component list: createViewHolder inflates
 * ComponentKycSectionBinding into the parent through the shared inflateHolder and wraps the
 * binding in KycSectionViewHolder.
 */
package app.userdetails.kyc

import android.view.ViewGroup
import app.base.ComponentViewHolder
import app.ui.components.ComponentViewHolderFactory
import app.ui.components.inflateHolder
import com.dallaza.android.feature.userdetails.databinding.ComponentKycSectionBinding

/** [KycSectionViewHolder]'s factory: inflates its layout ([ComponentKycSectionBinding]) for the parent. */
class KycSectionViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentKycSectionBinding::inflate, ::KycSectionViewHolder)
}

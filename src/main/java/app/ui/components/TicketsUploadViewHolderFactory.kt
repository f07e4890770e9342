/*
 * Builds the tickets-upload component's view holder: createViewHolder inflates
 * ComponentTicketsUploadBinding into the parent through inflateHolder and wraps the binding in
 * TicketsUploadViewHolder.
 */
package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentTicketsUploadBinding

/** [TicketsUploadViewHolder]'s factory: inflates its layout ([ComponentTicketsUploadBinding]) for the parent. */
class TicketsUploadViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentTicketsUploadBinding::inflate, ::TicketsUploadViewHolder)
}

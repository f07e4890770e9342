package view.decor

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ComponentViewHolder
import app.ui.component.Component
import app.ui.components.ViewHolderFactory
import javax.inject.Inject

/**
 * Shows a list of [Component]s: each component's renderer builds the view holder that binds it.
 * Components whose renderers are of one class share a view type.
 */
class ComponentAdapter @Inject constructor() :
    ListAdapter<Component, ComponentViewHolder>(ComponentDiff) {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, component: Component)
    }

    var onItemClickListener: OnItemClickListener? = null

    private val renderers = mutableListOf<ViewHolderFactory>()

    /** The list last submitted: [currentList] stays the old one until the diff of a submitted list is applied. */
    private var submitted: List<Component> = emptyList()

    override fun submitList(list: List<Component>?) = super.submitList(list.also { submitted = it.orEmpty() })

    fun setItems(items: List<Component>) = submitList(items)

    /** Puts [items] in place of the submitted components of the same ids (a row's new state); the others stay. */
    fun updateItems(items: List<Component>) = submitList(submitted.map { shown -> items.firstOrNull { it.id == shown.id } ?: shown })

    override fun getItemViewType(position: Int): Int {
        val renderer = getItem(position).createRenderer()
        val type = renderers.indexOfFirst { it::class == renderer::class }
        if (type >= 0) return type
        renderers.add(renderer)
        return renderers.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder =
        renderers[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        val component = getItem(position)
        holder.bind(component)
        val listener = onItemClickListener
        if (listener != null) {
            holder.itemView.setOnClickListener {
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION) listener.onItemClick(it, at, getItem(at))
            }
        }
    }

    private object ComponentDiff : DiffUtil.ItemCallback<Component>() {
        override fun areItemsTheSame(oldItem: Component, newItem: Component) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Component, newItem: Component) = oldItem == newItem
    }
}

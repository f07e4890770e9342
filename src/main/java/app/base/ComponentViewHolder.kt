package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view holder of one list item of type [T] whose layout is bound through [B].
 */
abstract class ComponentViewHolder<T, B : ViewBinding>(view: View) : RecyclerView.ViewHolder(view)

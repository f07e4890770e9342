package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view holder of one list component; [bind] shows the component it is handed.
 */
abstract class ComponentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** The binding of the item's layout, set by holders that inflate it themselves. */
    lateinit var binding: ViewBinding

    abstract fun bind(model: Any)
}

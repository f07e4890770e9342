/*
 * RecyclerView adapter base over a replaceable items list; each bind hands the item at the given
 * position to the ComponentViewHolder. A null list counts as zero items.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ComponentViewHolder;

import java.util.ArrayList;

public abstract class ItemListAdapter<T, VH extends ComponentViewHolder> extends RecyclerView.Adapter {
    public ArrayList<T> items;

    @Override
    public final int getItemCount() {
        ArrayList<T> list = this.items;
        // Because a null list reports zero items, RecyclerView requests no binds while items is
        // null.
        int n = list != null ? list.size() : 0;
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        ComponentViewHolder componentViewHolder = (ComponentViewHolder)holder;
        // The position must be below items.size(); RecyclerView only asks for positions under
        // getItemCount.
        Object object = this.items.get(n);
        componentViewHolder.bind(object);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ComponentViewHolder componentViewHolder = (ComponentViewHolder)holder;
        super.onViewDetachedFromWindow((VH)componentViewHolder);
        componentViewHolder.getClass();
    }
}

/*
 * List screen that shows presenter-supplied sections in a RecyclerView using the shared
 * section-list layout. onViewCreated wires the layout manager, the adapter and two decorations,
 * and routes item clicks to the presenter; showSections later replaces the adapter's items. The
 * adapter field is not assigned here and must be set before onViewCreated runs.
 */
package com.dallaza.android.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager;

import core.app.shared.resources.ResourceDimens;
import core.app.shared.resources.ResourceIds;
import core.app.shared.resources.ResourceLayouts;
import core.app.shared.ui.ComponentsAdapter;
import core.app.shared.ui.DividerDecoration;
import core.app.shared.ui.ScreenContract;
import core.app.shared.ui.SectionListView;
import core.app.shared.ui.SectionListViewDefaults;
import core.app.shared.ui.SpacingDecoration;
import core.app.shared.ui.mvp.PresenterFragment;
import core.app.shared.ui.presenter.SectionListPresenter;
import core.app.shared.ui.sections.Section;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionListFragment<Presenter extends SectionListPresenter<?>> extends PresenterFragment<Presenter> implements SectionListView, ScreenContract {
    public VerticallyCenteredLinearLayoutManager layoutManager;
    public ComponentsAdapter adapter;

    @BindView(ResourceIds.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void showSections(List<? extends Section> list) {
        // The list is copied so the caller's later changes don't reach the adapter, and the update
        // is posted to the RecyclerView's UI queue.
        this.recyclerView.post(() -> this.adapter.setItems(new ArrayList<>(list)));
    }

    @Override
    public int getLayoutResId() {
        return ResourceLayouts.fragment_section_list_base;
    }

    public int getHorizontalPadding() {
        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12;
        // subclasses may override this for other padding.
        return (int) getResources().getDimension(ResourceDimens.recyclerview_horizontal_padding_small);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // super runs first so recyclerView is bound and the toolbar configured before use.
        super.onViewCreated(view, bundle);
        this.layoutManager = new VerticallyCenteredLinearLayoutManager(this.recyclerView) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for each item.
                return new RecyclerView.LayoutParams(-1, -2);
            }
        };
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Item events from the adapter are handed to the presenter.
        this.adapter.listener = (item, position, payload) -> ((SectionListPresenter) getPresenter()).onItemClicked(item, position, payload);
        this.recyclerView.setAdapter(this.adapter);
        // A divider decoration built with argument 1 is passed first, then spacing from
        // getHorizontalPadding.
        this.recyclerView.g(new DividerDecoration(getContext(), 1));
        this.recyclerView.g(new SpacingDecoration(getHorizontalPadding()));
    }

    @Override
    public void setLoading(boolean loading) {
        SectionListViewDefaults.setLoading(this, loading);
    }
}

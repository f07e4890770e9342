package app.sell.flow4;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

import app.checkout.OpenLinkHandler;

/**
 * When a() is called with an emitter, it hooks the fragment's search input so text changes reach
 * that emitter through an OpenLinkHandler.
 */
public final class SelectEventTextListener implements xu.j_2 {
    public final SelectEventFragment fragment;

    @Override
    public final void a(Ku.d_2.a_2 emitter) {
        tv.l<Object>[] properties = SelectEventFragment.delegatedProperties;
        // Reads the binding at subscription time, so the fragment's view must already exist when
        // a() runs.
        fragment.getBinding()
                .searchInput
                .setOnTextChangedListener(new OpenLinkHandler(emitter, 1));
    }

    public SelectEventTextListener(SelectEventFragment fragment) {
        this.fragment = fragment;
    }
}

package core.app.shared.ui;

import com.dallaza.dallaza.R;

/**
 * The ids of the views that every screen's layout may hold.
 */
public final class Id {
    public static final int coordinator = R.id.coordinator;
    public static final int swipe = R.id.swipe;
    public static final int toolbar = R.id.toolbar;

    private Id() {
    }
}

package app.core.common.main;

/**
 * The ids of the app's common layouts: frame is the container a single-fragment screen shows its
 * fragment in.
 */
public final class Layout {
    public static final int frame = com.dallaza.dallaza.R.id.frame;

    private Layout() {
    }
}

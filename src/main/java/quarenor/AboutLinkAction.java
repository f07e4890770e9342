/*
 * Runs one of two actions chosen by kind. Kind 0 opens a fixed web address through UrlOpener using
 * the AboutActivity target. Any other kind tells the ProfilePageForViewerViewModel target to load.
 * The target must match the type its kind expects, or the cast throws.
 */
package quarenor;

import links.UrlOpener;
import core.Unit;
import app.profile.viewer.ProfilePageForViewerViewModel;
import com.dallaza.android.feature_about.AboutActivity;
import tasks.Function0;

public final class AboutLinkAction implements Function0 {
    public final int kind;
    public final Object target;

    public AboutLinkAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AboutActivity activity = (AboutActivity) target;
                int index = AboutActivity.DEFAULT_INDEX;
                UrlOpener.open(activity, "https://jobs.example");
                return Unit.INSTANCE;
            default:
                ((ProfilePageForViewerViewModel) target).load();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of three actions chosen by $kind. Kind 0 dispatches TaskQueue.Refresh to the held
 * AppEnvironment. Kind 1 returns IntercomArticleSearchActivity.q on the held activity. Any other
 * kind invokes $p1 as another lv.a_2 and discards its result.
 */
package account.summary;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import Wu.D_2;

public final class RefreshOrSearchAction implements lv.a_2 {
    public final int $kind;
    public final Object $p1;

    public RefreshOrSearchAction(Object obj, int kind) {
        this.$kind = kind;
        this.$p1 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((AppEnvironment) this.$p1).dispatch(AppEnvironment.TaskQueue.Refresh);
                break;
            case 1:
                // Kind 1 returns q's result directly instead of D_2.a.
                return IntercomArticleSearchActivity.q((IntercomArticleSearchActivity) this.$p1);
            default:
                ((lv.a_2) this.$p1).invoke();
                break;
        }
        return D_2.a;
    }
}

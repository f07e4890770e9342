/*
 * Runs one of two no-argument actions chosen by $kind. Kind 0 dispatches TaskQueue.LogIn to the
 * held AppEnvironment. Any other kind returns the result of IntercomArticleSearchActivity.r on the
 * held activity.
 */
package account.summary;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import Wu.D_2;

public final class LogInOrSearchAction implements lv.a_2 {
    public final int $kind;
    public final Object $p1;

    public LogInOrSearchAction(Object obj, int kind) {
        this.$kind = kind;
        this.$p1 = obj;
    }

    @Override
    public final Object invoke() {
        // $p1 is cast per branch, so it must match the kind. Only kind 0 reaches the final return
        // of D_2.a.
        switch (this.$kind) {
            case 0:
                ((AppEnvironment) this.$p1).dispatch(AppEnvironment.TaskQueue.LogIn);
                break;
            default:
                return IntercomArticleSearchActivity.r((IntercomArticleSearchActivity) this.$p1);
        }
        return D_2.a;
    }
}

/*
 * No-argument action that fetches the article from the captured help action on each invoke and
 * passes it to onTap. It returns Kotlin's Unit and discards whatever onTap returns.
 */
package telviRix;

import kotlin.jvm.functions.Function0;

import app.support.EventState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class OnRecipientAction implements Function0 {
    public final Function1 onTap;
    public final DorsaVelAction.GetHelpFromIntercomArticle target;

    public OnRecipientAction(Function1 onTap, DorsaVelAction.GetHelpFromIntercomArticle getHelpFromIntercomArticle) {
        this.onTap = onTap;
        this.target = getHelpFromIntercomArticle;
    }

    @Override
    public final Object invoke() {
        EventState.EventStateCanceled article = this.target.getArticle();
        this.onTap.invoke(article);
        return Unit.INSTANCE;
    }
}

/*
 * On invoke, combines items, keys and scope through SearchFilterKt.combineFilterSelections and
 * passes the resulting SelectionList to onResult. The result is recomputed from the captured lists
 * on every call, so changes to them after construction show up in it.
 */
package app.jalvavel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import functions.Function0;

import selection.SelectionScope;
import collections.SelectionList;

import core.Unit;

public final class ResultDispatchAction implements Function0 {
    public final Function1 onResult;
    public final List items;
    public final List keys;
    public final SelectionScope scope;

    public ResultDispatchAction(Function1 onResult, List items, List keys, SelectionScope scope) {
        this.onResult = onResult;
        this.items = items;
        this.keys = keys;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        List items = this.items;
        SelectionList result = SearchFilterKt.combineFilterSelections(items, keys, scope);
        onResult.invoke(result);
        return Unit.a;
    }
}

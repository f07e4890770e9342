/*
 * Bu.d_2 adapter whose accept passes each received object unchanged to the wrapped
 * ActionDispatcher's invoke.
 */
package app.di2;

import app.norvenia.ActionDispatcher;

public final class ConsumerAdapter implements Bu.d_2 {

    public final ActionDispatcher function;

    public ConsumerAdapter(ActionDispatcher actionDispatcher) {
        this.function = actionDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}

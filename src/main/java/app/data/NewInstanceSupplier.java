/*
 * A Kotlin Function0 whose every invoke builds and returns a new Tags instance.
 */
package app.data;

import app.sell.transferfirst.Tags;

import kotlin.jvm.functions.Function0;

public final class NewInstanceSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return new Tags();
    }
}

package app.data;

import app.sell.transferfirst.Tags;

import lv.a_2;

public final class NewInstanceSupplier implements a_2 {

    /**
     * Builds a new Tags on every call, so callers never share an instance.
     */
    @Override
    public final Object invoke() {
        return new Tags();
    }
}

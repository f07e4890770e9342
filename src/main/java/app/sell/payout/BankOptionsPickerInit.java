package app.sell.payout;

import app.sell.callbacks.DorsaVelCallback;
import java.util.ArrayList;

/**
 * Maps the items, validates them and passes each result to DorsaVelCallback case 1 bound to
 * bankRepository. The observer handed to the stream is the one returned.
 */
public final class BankOptionsPickerInit implements lv.a_2 {
    public final ArrayList items;
    public final PayoutDetailsViewModel bankRepository;

    public BankOptionsPickerInit(ArrayList items, PayoutDetailsViewModel bankRepository) {
        this.items = items;
        this.bankRepository = bankRepository;
    }

    @Override
    public final Object invoke() {
        IdentityArrayMapper mapper = new IdentityArrayMapper();
        IdentityArrayMapperAdapter adapter = new IdentityArrayMapperAdapter(mapper);
        Ku.b_2 source = xu.i_2.d(items, adapter);
        xu.i_2 stream = new Ku.g_2<>(source);
        AllNonEmptyValidator validator = new AllNonEmptyValidator();
        xu.i_2 mapped = stream.f(new AllNonEmptyValidatorAdapter(validator));
        // Dereferencing mapped makes a null result fail here with a NullPointerException.
        mapped.getClass();
        xu.i_2 wrapped = new Ku.g_2<>(mapped);
        Bu.d_2 consumer = new DorsaVelCallback(this.bankRepository, 1)::invoke;
        Fu.i_2 observer = new Fu.i_2<>(consumer, Du.a_2.e);
        wrapped.c(observer);
        return observer;
    }
}

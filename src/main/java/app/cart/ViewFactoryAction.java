/*
 * Kind-selected no-argument function over one untyped target. Kind 0 sets a MutableState to false,
 * and kind 1 runs a StepInfoIcon's onClick. Kind 2 inflates a NavHostListingBinding with the
 * activity's LayoutInflater. Any other kind passes a string through L0.o1_2.f and returns the
 * result.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.LayoutInflater;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.feature.listing.ListingActivity;
import com.dallaza.android.feature.listing.databinding.NavHostListingBinding;

import app.forwardemail.StepInfoIcon;

public final class ViewFactoryAction implements Function0 {
    private final int kind;
    private final Object target;

    public ViewFactoryAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((StepInfoIcon) target).onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                ListingActivity activity = (ListingActivity) target;
                int i = ListingActivity.INITIAL;
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated with a null parent and without attaching, so the returned binding's
                // root is not attached to any view.
                return NavHostListingBinding.inflate(inflater, null, false);
            default:
                String value = (String) target;
                // A null target string is replaced before the call, so L0.o1_2.f never receives
                // null.
                if (value == null) {
                    value = "";
                }
                return L0.o1_2.f(value);
        }
    }
}

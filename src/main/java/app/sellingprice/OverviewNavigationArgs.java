/*
 * Navigation directions for a single action id that carry one optional argument,
 * prefillDraftParameters, kept in a map. getArguments turns the map into a Bundle, writing the
 * value as Parcelable or Serializable depending on which interface PrefillDraftParameters
 * implements. equals, hashCode and toString are all built from that one value, and the last two
 * also use the fixed action id.
 */
package app.sellingprice;

import L0.d1_2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment.PrefillDraftParameters;

import java.io.Serializable;
import java.util.HashMap;

public final class OverviewNavigationArgs implements NavDirections {
    /**
     * Keyed by argument name, and only prefillDraftParameters is read. An absent key and a key
     * mapped to null both make the getter return null, but equals treats them as different.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        // The same fixed id is used in hashCode and printed by toString, so all three must stay
        // the same number.
        return 2131361889;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("prefillDraftParameters")) {
            final PrefillDraftParameters prefillDraftParameters = (PrefillDraftParameters)this.arguments.get("prefillDraftParameters");
            // Parcelable is tested first. A null value also goes through this branch, because
            // Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(PrefillDraftParameters.class) || prefillDraftParameters == null) {
                bundle.putParcelable("prefillDraftParameters", (Parcelable)Parcelable.class.cast(prefillDraftParameters));
            }
            else {
                // Reached only with a non-null value whose type implements neither interface; the
                // exception names that class.
                if (!Serializable.class.isAssignableFrom(PrefillDraftParameters.class)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(PrefillDraftParameters.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
                bundle.putSerializable("prefillDraftParameters", (Serializable)Serializable.class.cast(prefillDraftParameters));
            }
        }
        else {
            // With no key set, the bundle still gets the key, mapped to null, so a receiver finds
            // the key present either way.
            bundle.putSerializable("prefillDraftParameters", (Serializable)null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final OverviewNavigationArgs overviewNavigationArgs = (OverviewNavigationArgs)o;
        // Key presence is compared first. For example, one instance with the key mapped to null
        // and one without the key are unequal, even though both getters return null.
        if (this.arguments.containsKey("prefillDraftParameters") != overviewNavigationArgs.arguments.containsKey("prefillDraftParameters")) {
            return false;
        }
        final PrefillDraftParameters prefillDraftParameters = this.getPrefillDraftParameters();
        boolean b;
        if (prefillDraftParameters != null) {
            b = prefillDraftParameters.equals(overviewNavigationArgs.getPrefillDraftParameters());
        }
        else {
            b = (overviewNavigationArgs.getPrefillDraftParameters() == null);
        }
        return b;
    }

    public final PrefillDraftParameters getPrefillDraftParameters() {
        return (PrefillDraftParameters)this.arguments.get("prefillDraftParameters");
    }

    @Override
    public final int hashCode() {
        PrefillDraftParameters prefillDraftParameters = this.getPrefillDraftParameters();
        int hashCode = 0;
        // A null value counts as 0, so an absent key and a key mapped to null hash the same. This
        // is consistent with equals, which only separates them.
        if (prefillDraftParameters != null) {
            hashCode = prefillDraftParameters.hashCode();
        }
        // The value hash and the action id are passed to d1_2.a together with the constant 31
        // twice.
        return d1_2.a(31, hashCode, 31, 2131361889);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionToOverview(actionId=");
        sb.append(2131361889);
        sb.append("){");
        sb.append("prefillDraftParameters=");
        // The value is read through the getter, so an absent key prints as null.
        sb.append(this.getPrefillDraftParameters());
        sb.append("}");
        return sb.toString();
    }
}

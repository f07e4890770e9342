/*
 * Navigation directions that carry one optional argument, prefillDraftParameters, kept in a raw
 * HashMap under that key. getArguments turns the map into a Bundle and chooses Parcelable or
 * Serializable storage from the parameter class; getActionId returns a fixed id. equals compares
 * only that argument. hashCode combines the argument's hash, or 0 for null, with the same fixed id
 * through d1_2.a.
 */
package app.hilt.sell;

import L0.d1_2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToOverview implements NavDirections {
    /**
     * Starts empty and nothing in this class adds to it, so the key is present only if a caller
     * puts it into this public map.
     */
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("prefillDraftParameters")) {
            DorsaVelOverviewFragment.PrefillDraftParameters prefillDraftParameters = (DorsaVelOverviewFragment.PrefillDraftParameters) hashMap.get("prefillDraftParameters");
            // A null value also takes the Parcelable path, because casting null always succeeds.
            // The Serializable branch is reached only for a non-null value whose class is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(DorsaVelOverviewFragment.PrefillDraftParameters.class) || prefillDraftParameters == null) {
                bundle.putParcelable("prefillDraftParameters", (Parcelable) Parcelable.class.cast(prefillDraftParameters));
            } else {
                if (!Serializable.class.isAssignableFrom(DorsaVelOverviewFragment.PrefillDraftParameters.class)) {
                    throw new UnsupportedOperationException(DorsaVelOverviewFragment.PrefillDraftParameters.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("prefillDraftParameters", (Serializable) Serializable.class.cast(prefillDraftParameters));
            }
        } else {
            // When the key is absent, it is still written with a null value, so the receiving side
            // always finds the key.
            bundle.putSerializable("prefillDraftParameters", null);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return 2131361889;
    }

    public final DorsaVelOverviewFragment.PrefillDraftParameters getPrefillDraftParameters() {
        return (DorsaVelOverviewFragment.PrefillDraftParameters) this.arguments.get("prefillDraftParameters");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToOverview.class != obj.getClass()) {
            return false;
        }
        ActionToOverview actionToOverview = (ActionToOverview) obj;
        // A map that holds the key with a null value is not equal to one without the key, even
        // though both getters return null.
        if (this.arguments.containsKey("prefillDraftParameters") != actionToOverview.arguments.containsKey("prefillDraftParameters")) {
            return false;
        }
        return getPrefillDraftParameters() == null ? actionToOverview.getPrefillDraftParameters() == null : getPrefillDraftParameters().equals(actionToOverview.getPrefillDraftParameters());
    }

    public final int hashCode() {
        return d1_2.a(31, getPrefillDraftParameters() != null ? getPrefillDraftParameters().hashCode() : 0, 31, 2131361889);
    }

    public final String toString() {
        return "ActionToOverview(actionId=2131361889){prefillDraftParameters=" + getPrefillDraftParameters() + "}";
    }
}

/*
 * Holds the navigation arguments for a destination: one optional PrefillDraftParameters value kept
 * in a map under the key prefillDraftParameters. fromBundle reads the value out of a Bundle, and
 * toBundle writes it back. The Builder assembles an instance either from scratch or starting from
 * an existing one. Whether the key is present in the map is part of the state: equals compares it,
 * while the getters and hashCode treat a missing key and a stored null alike.
 */
package com.dallaza.android.feature.sell.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;


import java.io.Serializable;
import java.util.HashMap;

import elratix.BundleHelper;

public final class DorsaVelOverviewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. After fromBundle it always holds the key, possibly mapped to
   * null, while the no-argument constructor leaves it empty.
   */
  public final HashMap arguments = new HashMap();

  public DorsaVelOverviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DorsaVelOverviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DorsaVelOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DorsaVelOverviewFragmentArgs __result = new DorsaVelOverviewFragmentArgs();
    // When the key is absent the else branch still stores an entry set to null, so every
    // fromBundle result has the key present.
    if (BundleHelper.containsClassKey(bundle, DorsaVelOverviewFragmentArgs.class, "prefillDraftParameters")) {
      // The check is made on the declared class, not on the stored value, so it gives the same
      // outcome for every bundle that holds the key.
      if (!Parcelable.class.isAssignableFrom(PrefillDraftParameters.class)
          && !Serializable.class.isAssignableFrom(PrefillDraftParameters.class)) {
        throw new UnsupportedOperationException(PrefillDraftParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key fails the cast with ClassCastException.
      __result.arguments.put("prefillDraftParameters", (PrefillDraftParameters) bundle.get("prefillDraftParameters"));
    } else {
      __result.arguments.put("prefillDraftParameters", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public PrefillDraftParameters getPrefillDraftParameters() {
    // Returns null both when the key was never set and when it maps to null.
    return (PrefillDraftParameters) arguments.get("prefillDraftParameters");
  }

  /**
   * The bundle always holds the key, as fromBundle expects; an unset argument is stored as null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("prefillDraftParameters")) {
      PrefillDraftParameters prefillDraftParameters = (PrefillDraftParameters) arguments.get("prefillDraftParameters");
      __result.putParcelable("prefillDraftParameters", prefillDraftParameters);
    } else {
      __result.putParcelable("prefillDraftParameters", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DorsaVelOverviewFragmentArgs that = (DorsaVelOverviewFragmentArgs) object;
    // Key presence matters here. An instance from the no-argument constructor and one built with
    // setPrefillDraftParameters(null) are unequal, though both getters return null.
    if (arguments.containsKey("prefillDraftParameters") != that.arguments.containsKey("prefillDraftParameters")) {
      return false;
    }
    if (getPrefillDraftParameters() != null ? !getPrefillDraftParameters().equals(that.getPrefillDraftParameters()) : that.getPrefillDraftParameters() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A missing key and a null value both add 0, so either gives 31 * 1 + 0 = 31; equal instances
    // still hash alike.
    result = 31 * result + (getPrefillDraftParameters() != null ? getPrefillDraftParameters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DorsaVelOverviewFragmentArgs{"
        + "prefillDraftParameters=" + getPrefillDraftParameters()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DorsaVelOverviewFragmentArgs original) {
      // putAll copies the entries, so later setter calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public DorsaVelOverviewFragmentArgs build() {
      // The constructor copies the builder's map again, so calling a setter after build does not
      // alter the instance already built.
      DorsaVelOverviewFragmentArgs result = new DorsaVelOverviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPrefillDraftParameters(@Nullable PrefillDraftParameters prefillDraftParameters) {
      this.arguments.put("prefillDraftParameters", prefillDraftParameters);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PrefillDraftParameters getPrefillDraftParameters() {
      return (PrefillDraftParameters) arguments.get("prefillDraftParameters");
    }
  }
}

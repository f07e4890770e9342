/*
 * Holds navigation arguments for the actionable-error screen in a map under the key
 * "actionableError". fromBundle checks the value in a Bundle and copies it in, getActionableError
 * reads it back, and equals, hashCode and toString are defined over that one entry.
 */
package app.sell.actionableerror;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.sell.Draft;

import java.io.Serializable;
import java.util.HashMap;

import elratix.BundleHelper;
import androidx.navigation.NavArgs;

public final class DraftErrorArgsBuilder implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public DraftErrorArgsBuilder() {
    }

    @SuppressWarnings("unchecked")
    public DraftErrorArgsBuilder(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static DraftErrorArgsBuilder fromBundle(Bundle bundle) {
        DraftErrorArgsBuilder result = new DraftErrorArgsBuilder();
        // There are three failure cases: a missing key throws IllegalArgumentException, a
        // DraftError type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException, and a stored null throws IllegalArgumentException.
        if (BundleHelper.containsClassKey(bundle, DraftErrorArgsBuilder.class, "actionableError")) {
            if (Parcelable.class.isAssignableFrom(Draft.DraftState.DraftError.class) || Serializable.class.isAssignableFrom(Draft.DraftState.DraftError.class)) {
                Draft.DraftState.DraftError actionableError = (Draft.DraftState.DraftError) bundle.get("actionableError");
                if (actionableError == null) {
                    throw new IllegalArgumentException("Argument \"actionableError\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("actionableError", actionableError);
            } else {
                throw new UnsupportedOperationException(Draft.DraftState.DraftError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"actionableError\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public final Draft.DraftState.DraftError getActionableError() {
        return (Draft.DraftState.DraftError) arguments.get("actionableError");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DraftErrorArgsBuilder that = (DraftErrorArgsBuilder) object;
        // Key presence is compared first, so a builder that maps the key to null is not equal to
        // an empty one, even though both return null from getActionableError.
        if (arguments.containsKey("actionableError") != that.arguments.containsKey("actionableError")) {
            return false;
        }
        if (getActionableError() != null ? !getActionableError().equals(that.getActionableError()) : that.getActionableError() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With no error this gives 31 * 1 + 0 = 31; it ignores key presence, which still keeps
        // equal objects hashing alike.
        result = 31 * result + (getActionableError() != null ? getActionableError().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionableErrorFragmentArgs{" +
                "actionableError=" + getActionableError() +
                "}";
    }
}

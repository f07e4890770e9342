/*
 * Holds the upload-avatar screen's navigation arguments, one required boolean keyed
 * comesFromRegistration, in a map. fromBundle reads it from a Bundle and throws when it is absent,
 * Builder sets it, toBundle writes it back, and equals, hashCode and toString all read it through
 * the getter.
 */
package app.avatar;

import android.os.Bundle;

import java.util.HashMap;

import elratix.BundleHelper;

import androidx.navigation.NavArgs;

public final class UploadAvatarFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; an instance made with the no-argument constructor starts
     * empty.
     */
    public final HashMap arguments = new HashMap();

    public UploadAvatarFragmentArgs() {
    }

    public UploadAvatarFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static UploadAvatarFragmentArgs fromBundle(Bundle bundle) {
        UploadAvatarFragmentArgs uploadAvatarFragmentArgs = new UploadAvatarFragmentArgs();
        // The presence test goes through BundleHelper; when it fails there is no default to fall
        // back on, so the method throws.
        if (BundleHelper.containsClassKey(bundle, UploadAvatarFragmentArgs.class, "comesFromRegistration")) {
            boolean z = bundle.getBoolean("comesFromRegistration");
            HashMap hashMap = uploadAvatarFragmentArgs.arguments;
            hashMap.put("comesFromRegistration", Boolean.valueOf(z));
            return uploadAvatarFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"comesFromRegistration\" is missing and does not have an android:defaultValue");
    }

    public final boolean getComesFromRegistration() {
        // Throws NullPointerException when the key was never set, as with the no-argument
        // constructor or a Builder never given the flag, because a null Boolean is unboxed.
        return ((Boolean) this.arguments.get("comesFromRegistration")).booleanValue();
    }

    /** The arguments as the bundle that NavController hands to the start destination. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Skips an unset key, so an empty instance yields an empty Bundle instead of failing in
        // the getter.
        if (this.arguments.containsKey("comesFromRegistration")) {
            bundle.putBoolean("comesFromRegistration", getComesFromRegistration());
        }
        return bundle;
    }

    /** Builds the arguments; the required flag is set through its setter. */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public final Builder setComesFromRegistration(boolean comesFromRegistration) {
            this.arguments.put("comesFromRegistration", Boolean.valueOf(comesFromRegistration));
            return this;
        }

        public final UploadAvatarFragmentArgs build() {
            // The new instance copies the builder's map, so later setter calls on the builder do
            // not change it.
            return new UploadAvatarFragmentArgs(this.arguments);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UploadAvatarFragmentArgs.class != obj.getClass()) {
            return false;
        }
        UploadAvatarFragmentArgs uploadAvatarFragmentArgs = (UploadAvatarFragmentArgs) obj;
        HashMap hashMap = this.arguments;
        // Instances where only one holds the key are unequal; when neither holds it, the getter
        // call below unboxes null and throws.
        if (hashMap.containsKey("comesFromRegistration") != uploadAvatarFragmentArgs.arguments.containsKey("comesFromRegistration")) {
            return false;
        }
        if (getComesFromRegistration() != uploadAvatarFragmentArgs.getComesFromRegistration()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: true gives 1 + 31 = 32, false gives 31; an unset key throws here as in the
        // getter.
        return (getComesFromRegistration() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "UploadAvatarFragmentArgs{comesFromRegistration=" + getComesFromRegistration() + "}";
    }
}

/*
 * Typed navigation arguments for the start-conversation screen: a listing ID and a transaction
 * hash, kept in a map keyed by argument name. fromBundle is the validating path. It checks
 * presence, type support and non-null for listingId, then presence and non-null for
 * transactionHash, and stores each value once it passes. The no-argument and map constructors do
 * no validation, so objects built with them may lack either key. The getters cast map values, and
 * equals, hashCode and toString all read through those getters.
 */
package app.conversations.start;

import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class StartConversationArgs implements NavArgs
{
    /**
     * Values come back through unchecked casts in the getters, so a wrong-typed value put here
     * fails with ClassCastException only when it is read.
     */
    public final HashMap arguments;
    
    public StartConversationArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public StartConversationArgs(final HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }
    
    @SuppressWarnings("unchecked")
    public static StartConversationArgs fromBundle(final Bundle bundle) {
        final StartConversationArgs startConversationArgs = new StartConversationArgs();
        // Checks run in a fixed order, so a bundle missing both arguments reports listingId first.
        // Each failure throws before any later key is read.
        if (!BundleHelper.containsClassKey(bundle, StartConversationArgs.class, "listingId")) {
            throw new IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue");
        }
        // This check does not depend on the bundle. It throws UnsupportedOperationException when
        // ID is neither Parcelable nor Serializable.
        if (!(Parcelable.class.isAssignableFrom(ID.class)) && !Serializable.class.isAssignableFrom(ID.class)) {
            throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reads with the untyped Bundle.get and then casts, so a value of another type stored
        // under listingId throws ClassCastException here.
        final ID id = (ID)bundle.get("listingId");
        if (id == null) {
            throw new IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.");
        }
        startConversationArgs.arguments.put("listingId", id);
        // Unlike listingId, this check uses plain Bundle.containsKey. A key that is present with a
        // null value passes here and then fails the null check below.
        if (!bundle.containsKey("transactionHash")) {
            throw new IllegalArgumentException("Required argument \"transactionHash\" is missing and does not have an android:defaultValue");
        }
        final String string = bundle.getString("transactionHash");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"transactionHash\" is marked as non-null but was passed a null value.");
        }
        startConversationArgs.arguments.put("transactionHash", string);
        return startConversationArgs;
    }
    
    @SuppressWarnings("unchecked")
    public final ID getListingId() {
        return (ID)this.arguments.get("listingId");
    }
    
    @SuppressWarnings("unchecked")
    public final String getTransactionHash() {
        return (String)this.arguments.get("transactionHash");
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() != o.getClass()) {
                return false;
            }
            final StartConversationArgs startConversationArgs = (StartConversationArgs)o;
            // Each field must match first in key presence and then in value, and null equals only
            // null. So an object that lacks a key differs from one that holds that key, even with
            // a null value.
            if (this.arguments.containsKey("listingId") != startConversationArgs.arguments.containsKey("listingId")) {
                return false;
            }
            if (this.getListingId() != null) {
                if (!this.getListingId().equals(startConversationArgs.getListingId())) {
                    return false;
                }
            }
            else if (startConversationArgs.getListingId() != null) {
                return false;
            }
            if (this.arguments.containsKey("transactionHash") != startConversationArgs.arguments.containsKey("transactionHash")) {
                return false;
            }
            if (this.getTransactionHash() != null) {
                if (!this.getTransactionHash().equals(startConversationArgs.getTransactionHash())) {
                    return false;
                }
            }
            else if (startConversationArgs.getTransactionHash() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int n = 0;
        int hashCode;
        if (this.getListingId() != null) {
            hashCode = this.getListingId().hashCode();
        }
        else {
            hashCode = 0;
        }
        // Example: a listing ID hash of 7 and the transaction hash "ab", whose String hash is
        // 3105, give (7 + 31) * 31 = 1178 and then 1178 + 3105 = 4283. A null field contributes 0.
        int hashCode2 = (hashCode + 31) * 31;
        if (this.getTransactionHash() != null) {
            n = this.getTransactionHash().hashCode();
        }
        return hashCode2 + n;
    }
    
    @Override
    public String toString() {
        return "StartConversationFragmentArgs{listingId=" + this.getListingId() + ", transactionHash=" + this.getTransactionHash() + "}";
    }
}

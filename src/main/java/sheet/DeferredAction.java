/*
 * Zero-argument action whose flag picks one of four jobs on a captured argument. It can build a
 * map of default billing values keyed by form identifiers, pass a callback to the reactions
 * component's b function, open the location filter and dismiss filters, or set a request's flag
 * state to true. The first two cases return their result while the last two return Unit, so a
 * caller must know which flag it built.
 */
package sheet;

import base.Unit;

import util.MapUtils;

import com.stripe.android.paymentsheet.PaymentSheet;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;

import java.util.LinkedHashMap;
import java.util.Map;

import requests.PostRequest;

import elements.IdentifierSpec;

import app.compose.state.FilterBarCallbacks;

import tasks.Function0;

public final class DeferredAction implements Function0 {
    public final Object arg;
    public final int flag;

    public DeferredAction(Object obj, int i) {
        this.flag = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                BillingDefaultsProvider provider = (BillingDefaultsProvider) this.arg;
                // LinkedHashMap keeps insertion order: name, email, phone, then line1, line2,
                // city, state, postal code and country.
                Map linkedHashMap = new LinkedHashMap();
                // If the collection config does not ask to attach defaults, or there are no
                // billing details, the map stays empty.
                if (provider.collectionConfig.attachDefaults) {
                    PaymentSheet.BillingDetails billingDetails = provider.billingDetails;
                    if (billingDetails != null) {
                        PaymentSheet.Address address = billingDetails.b;
                        // Each field is optional, and a null value is simply skipped. For example,
                        // details with only an email and a city give a two-entry map.
                        String name = billingDetails.d;
                        if (name != null) {
                            IdentifierSpec.Companion.getClass();
                            linkedHashMap.put(IdentifierSpec.w(), name);
                        }
                        String email = billingDetails.c;
                        if (email != null) {
                            IdentifierSpec.Companion.getClass();
                            linkedHashMap.put(IdentifierSpec.p(), email);
                        }
                        String phone = billingDetails.e;
                        if (phone != null) {
                            IdentifierSpec.Companion.getClass();
                            linkedHashMap.put(IdentifierSpec.y(), phone);
                        }
                        // The null check on the address is repeated for each field. A null address
                        // therefore skips all six address entries but keeps name, email and phone.
                        if (address != null) {
                            String line1 = address.d;
                            if (line1 != null) {
                                IdentifierSpec.Companion.getClass();
                                linkedHashMap.put(IdentifierSpec.r(), line1);
                            }
                        }
                        if (address != null) {
                            String line2 = address.e;
                            if (line2 != null) {
                                IdentifierSpec.Companion.getClass();
                                linkedHashMap.put(IdentifierSpec.s(), line2);
                            }
                        }
                        if (address != null) {
                            String city = address.b;
                            if (city != null) {
                                IdentifierSpec.Companion.getClass();
                                linkedHashMap.put(IdentifierSpec.m(), city);
                            }
                        }
                        if (address != null) {
                            String state = address.g;
                            if (state != null) {
                                IdentifierSpec.Companion.getClass();
                                linkedHashMap.put(IdentifierSpec.G(), state);
                            }
                        }
                        if (address != null) {
                            String postalCode = address.f;
                            if (postalCode != null) {
                                IdentifierSpec.Companion.getClass();
                                linkedHashMap.put(IdentifierSpec.z(), postalCode);
                            }
                        }
                        if (address != null) {
                            String country = address.c;
                            if (country != null) {
                                IdentifierSpec.Companion.getClass();
                                linkedHashMap.put(IdentifierSpec.n(), country);
                            }
                        }
                    }
                }
                return MapUtils.toMap(linkedHashMap);
            case 1:
                // Returns whatever the reactions component's b function gives for the captured
                // callback, not Unit.
                return ReactionsComponentKt.b((Function0) this.arg);
            case 2:
                // A null callbacks object skips both calls. Otherwise the location filter opens
                // before filters are dismissed.
                FilterBarCallbacks filterBarCallbacks = (FilterBarCallbacks) this.arg;
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onOpenLocationFilter();
                }
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onDismissFilters();
                }
                return Unit.INSTANCE;
            // Every flag above 2 lands here. arg must be a PostRequest, and its flagState is set
            // to true on each call.
            default:
                ((PostRequest) this.arg).flagState.update(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

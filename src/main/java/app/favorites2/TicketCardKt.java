/*
 * Builds a ticket card in one pass. It keeps a copy of draftResponseChecker that lasts across runs
 * and refreshes every field of that copy from the argument on each run. It derives a color pair
 * whose alpha is tuned so that Hw.n_2.a lands at or just above 4.5. Six provided values and an
 * s1_2 wrapped by T0.d_2.c go to w_2.b. The result of V() then gets a t1_2 that holds the call's
 * inputs.
 */
package app.favorites2;

import L0.H0_2;
import L0.J0_2;
import L0.K_2;
import L0.h_2$a_2$a;
import L0.w_2;
import L0.z1_2;

import f1.a0_2;

import x0.A0_2;
import x0.B0_2;

import y0.S3_2;
import y0.T3_2;
import y0.i2_2;
import y0.m0_2;
import y0.n0_2;
import y0.r0_2;
import y0.s0_2;
import y0.s1_2;
import y0.t1_2;
import y0.y2_2;
import y0.z2_2;

public final class TicketCardKt {
    public static final int DEFAULT_INDEX = 0;

    /**
     * i5 carries per-parameter bit fields from the caller. In i10, bit 2 marks
     * listingListingLayout as defaulted and bit 4 marks eventViewModelProvider as defaulted.
     */
    public static final void TicketCard(m0_2 draftResponseChecker, S3_2 listingListingLayout, y2_2 eventViewModelProvider, T0.b_2 showAddSocialTicketButton, L0.h_2 composer, int i5, int i10) {
        S3_2 onUpdateRequired;
        y2_2 eventDataFetchLoadingViewSwitch;
        L0.i_2 itemViewModel = composer.h(-891417079);
        // Each parameter gets a two-bit field in $dirty. For the first parameter it is 4 when K
        // returns true and 2 otherwise.
        int $dirty = (itemViewModel.K(draftResponseChecker) ? 4 : 2) | i5;
        // A defaulted layout is recorded as 16 without calling K. Its value is replaced later by
        // the one read through T3_2.b.
        if ((i10 & 2) == 0) {
            onUpdateRequired = listingListingLayout;
            $dirty |= itemViewModel.K(listingListingLayout) ? 32 : 16;
        } else {
            onUpdateRequired = listingListingLayout;
            $dirty |= 16;
        }
        if ((i10 & 4) == 0) {
            eventDataFetchLoadingViewSwitch = eventViewModelProvider;
            $dirty |= itemViewModel.K(eventViewModelProvider) ? 256 : 128;
        } else {
            eventDataFetchLoadingViewSwitch = eventViewModelProvider;
            $dirty |= 128;
        }
        // If i5 already has bits in 3072, the fourth parameter's field, z is skipped and nothing
        // is added.
        int localeId = $dirty | ((i5 & 3072) == 0 ? itemViewModel.z(showAddSocialTicketButton) ? 2048 : 1024 : 0);
        // 1171 is 1+2+16+128+1024. With every K and z false and i5 zero, localeId is exactly 1170,
        // so o gets false as its second argument and the E() branch runs.
        if (itemViewModel.o(localeId & 1, (localeId & 1171) != 1170)) {
            itemViewModel.t0();
            // Defaults are filled in only when bit 0 of i5 is clear or c0() is true. Otherwise the
            // passed values stand.
            if ((i5 & 1) == 0 || itemViewModel.c0()) {
                if ((i10 & 2) != 0) {
                    onUpdateRequired = (S3_2) itemViewModel.l(T3_2.b);
                }
                if ((i10 & 4) != 0) {
                    eventDataFetchLoadingViewSwitch = (y2_2) itemViewModel.l(z2_2.a_6);
                }
            } else {
                itemViewModel.E();
            }
            itemViewModel.U();
            Object listingDetailLeftText = itemViewModel.x();
            h_2$a_2$a emptyMarker = L0.h_2.a_2.a;
            // The copy is built once with m0_2.a and stored through p(). Later runs get that same
            // object back from x().
            if (listingDetailLeftText == emptyMarker) {
                listingDetailLeftText = m0_2.a(draftResponseChecker, 0L, 0L, 8191);
                itemViewModel.p(listingDetailLeftText);
            }
            m0_2 listing = (m0_2) listingDetailLeftText;
            // Overwriting all thirteen fields on every run keeps the stored copy in step with the
            // argument without replacing the object.
            listing.a.setValue(new a0_2(draftResponseChecker.g()));
            listing.b.setValue(new a0_2(((a0_2) draftResponseChecker.b.getValue()).a));
            listing.c.setValue(new a0_2(draftResponseChecker.h()));
            listing.d.setValue(new a0_2(((a0_2) draftResponseChecker.d.getValue()).a));
            listing.e.setValue(new a0_2(draftResponseChecker.b()));
            listing.f.setValue(new a0_2(draftResponseChecker.i()));
            listing.g.setValue(new a0_2(draftResponseChecker.c()));
            listing.h.setValue(new a0_2(draftResponseChecker.e()));
            listing.i.setValue(new a0_2(((a0_2) draftResponseChecker.i.getValue()).a));
            listing.j.setValue(new a0_2(draftResponseChecker.d()));
            listing.k.setValue(new a0_2(draftResponseChecker.f()));
            listing.l.setValue(new a0_2(((a0_2) draftResponseChecker.l.getValue()).a));
            listing.m.setValue(Boolean.valueOf(draftResponseChecker.j()));
            androidx.compose.material.f_2 removeInterestedInTicket = i2_2.a(0.0f, 0L, 7);
            long ticketPrice = listing.g();
            long ticketSectionEmptyStateTitle = listing.b();
            itemViewModel.L(1102762852);
            long eventViewSwitcher$default2 = n0_2.a(listing, ticketSectionEmptyStateTitle);
            // When n0_2.a returns 16L, the value read through s0_2.a_6 is used instead.
            eventViewSwitcher$default2 = eventViewSwitcher$default2 != 16L ? eventViewSwitcher$default2 : ((a0_2) itemViewModel.l(s0_2.a_6)).a;
            itemViewModel.T(false);
            long eventViewModelProvider2 = ((a0_2) itemViewModel.l(s0_2.a_6)).a;
            // The alpha is 0.74 when the j() flag and the brightness test agree: flag true needs
            // I7.b_2.j above 0.5, and flag false needs it below 0.5. Otherwise the alpha is 0.6.
            // For example, flag false with j at 0.3 gives 0.74.
            float applyDraftResponse = (((m0_2) itemViewModel.l(n0_2.a_6)).j() ? I7.b_2.j(eventViewModelProvider2) > 0.5 : I7.b_2.j(eventViewModelProvider2) < 0.5) ? 0.74f : 0.6f;
            long ticketSectionDynamicListingLayout = a0_2.b(applyDraftResponse, eventViewSwitcher$default2);
            // The non-short-circuit | calls e() on all three values every time. The pair is
            // rebuilt if any of them returns true or nothing is stored yet.
            boolean eventPurchased = itemViewModel.e(ticketPrice) | itemViewModel.e(ticketSectionEmptyStateTitle) | itemViewModel.e(ticketSectionDynamicListingLayout);
            Object showMyFilters = itemViewModel.x();
            if (eventPurchased || showMyFilters == emptyMarker) {
                long user = listing.g();
                float eventCode = Hw.n_2.a(ticketPrice, 0.4f, ticketSectionDynamicListingLayout, ticketSectionEmptyStateTitle);
                float mediumContrast = Hw.n_2.a(ticketPrice, 0.2f, ticketSectionDynamicListingLayout, ticketSectionEmptyStateTitle);
                float highAlpha = 0.4f;
                // There are three cases. If alpha 0.4 already gives 4.5 or more, 0.4 is kept. If
                // 0.2 still gives under 4.5, 0.2 is used. Otherwise the ratio falls between them
                // and bisection runs.
                if (!(eventCode >= 4.5f)) {
                    float from = 0.2f;
                    if (!(mediumContrast < 4.5f)) {
                        // Bisect between the two alphas until the contrast ratio is just above 4.5
                        float alpha = 0.4f;
                        // The loop runs at most seven passes. The first pass re-measures 0.4,
                        // which is known to fall short, so it only moves alpha to 0.3. If 0.3 then
                        // yields 4.7, the offset is about 0.044, from becomes 0.3 and alpha
                        // becomes 0.35. If no pass lands within 0 to 1 percent above 4.5, the last
                        // midpoint is kept.
                        for (int i = 0; i < 7; i++) {
                            float ratioOffset = Hw.n_2.a(ticketPrice, alpha, ticketSectionDynamicListingLayout, ticketSectionEmptyStateTitle) / 4.5f - 1.0f;
                            if (0.0f <= ratioOffset && ratioOffset <= 0.01f) {
                                break;
                            }
                            if (ratioOffset < 0.0f) {
                                highAlpha = alpha;
                            } else {
                                from = alpha;
                            }
                            alpha = (highAlpha + from) / 2.0f;
                        }
                        highAlpha = alpha;
                    } else {
                        highAlpha = 0.2f;
                    }
                }
                // Both user and ticketPrice come from listing.g(). Only the second color takes the
                // chosen alpha through a0_2.b.
                showMyFilters = new A0_2(user, a0_2.b(highAlpha, ticketPrice));
                itemViewModel.p(showMyFilters);
            }
            A0_2 zIndex = (A0_2) showMyFilters;
            z1_2 light = n0_2.a_6;
            H0_2 citation2 = light.a(listing);
            K_2 lightTheme = r0_2.a_6;
            long contentColor = ((a0_2) itemViewModel.l(s0_2.a_6)).a;
            // This uses the same agreement rule as the alpha above but yields 1.0 or 0.87.
            float contentAlpha = (((m0_2) itemViewModel.l(light)).j() ? I7.b_2.j(contentColor) > 0.5 : I7.b_2.j(contentColor) < 0.5) ? 1.0f : 0.87f;
            H0_2[] lightTheme2 = new H0_2[6];
            lightTheme2[0] = citation2;
            lightTheme2[1] = lightTheme.a(contentAlpha);
            lightTheme2[2] = androidx.compose.foundation.e_2.a_6.a(removeInterestedInTicket);
            lightTheme2[3] = z2_2.a_6.a(eventDataFetchLoadingViewSwitch);
            lightTheme2[4] = B0_2.a_6.a(zIndex);
            lightTheme2[5] = T3_2.b.a(onUpdateRequired);
            // The order of the six values is fixed. The s1_2 receives the resolved
            // onUpdateRequired and showAddSocialTicketButton.
            w_2.b(lightTheme2, T0.d_2.c(-1740102967, itemViewModel, new s1_2(onUpdateRequired, showAddSocialTicketButton)), itemViewModel, 56);
        } else {
            itemViewModel.E();
        }
        J0_2 endRestartGroup = itemViewModel.V();
        // The t1_2 holds the resolved defaults in place of the passed layout and provider,
        // together with the unchanged i5 and i10.
        if (endRestartGroup != null) {
            endRestartGroup.d = new t1_2(draftResponseChecker, onUpdateRequired, eventDataFetchLoadingViewSwitch, showAddSocialTicketButton, i5, i10);
        }
    }
}

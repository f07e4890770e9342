/*
 * Builds and remembers a snap-scrolling behaviour for a ticket list inside composition. The
 * behaviour is built from the list state, a scroll state, a remembered coroutine scope, a tween
 * spec and the current layout direction. It is rebuilt only when one of the tracked inputs changes
 * or nothing has been remembered yet.
 */
package editlisting;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.Converters;
import animation.CoroutineScope;

import effects.Remembers;

import gestures.ScrollHolder;

import pager.ScrollState;
import pager.TicketListScrollCallback;
import pager.TicketListState;

import platform.CompositionLocals;

import runtime.Composer;

import snapping.ScrollDefaults;
import snapping.ScrollEffect;
import snapping.SnapScrollBehavior;

import unit.Density;
import unit.LayoutDirection;

public final class PayoutScrollState {

   public static final int stable = 0;

   /**
    * Bit 0x2 of defaults means the caller left scrollState out, so a new ScrollState(1) is used.
    * Bits of changed carry caller-known change state for ticketListState (0xE) and scrollState
    * (0x70). The method must run on the composition's Composer, since it reads composition locals
    * and remembered slots.
    */
   public static ScrollHolder rememberPayoutScrollState(final TicketListState ticketListState, ScrollState scrollState, final Composer composer, final int changed, final int defaults) {
      final boolean changedResult = true;
      if ((defaults & 0x2) != 0) {
         scrollState = new ScrollState(1);
      }
      final CoroutineScope scope = Remembers.rememberCoroutineScope(composer);
      final Object converter = Converters.DEFAULT;
      final AnimationSpec tween = AnimationSpecs.tween(0.0f, 400.0f, (float)1, 1);
      // Density takes part only in the invalidation check below and is not given to the behaviour.
      // A change in density still forces a rebuild.
      final Density density = (Density)composer.consume(CompositionLocals.LocalDensity);
      final LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocals.LocalLayoutDirection);
      // Non-short-circuit ors so every input is compared against the remembered one
      final boolean invalid = ((changed & 0xE ^ 0x6) > 4 && composer.changed(ticketListState) || (changed & 0x6) == 0x4) | composer.changed(scope) | composer.changed(tween)
            | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(scrollState)) && (changed & 0x30) != 32 ? false : changedResult) | composer.changed(density) | composer.changed(layoutDirection);
      // For ticketListState's bits: 0 gives 0^6=6>4, so the composer is asked; 4 gives (4&6)==4,
      // marking it changed without asking; 2 gives 4, not >4, and (2&6)!=4, so it counts as
      // unchanged. For scrollState's bits: 0x20 marks it changed, 0x10 counts as unchanged, and 0
      // defers to composer.changed.
      Object rememberedValue = composer.rememberedValue();
      // Composer.Companion.Empty marks a slot with no value yet, so the first composition always
      // builds. After that, the stored behaviour is reused until invalid is true.
      if (invalid || rememberedValue == Composer.Companion.Empty) {
         final TicketListScrollCallback ticketListScrollCallback = new TicketListScrollCallback(ticketListState, layoutDirection);
         final ScrollEffect scrollEffect = new ScrollEffect(ticketListState, ticketListScrollCallback, scrollState);
         final float friction = ScrollDefaults.FRICTION;
         final SnapScrollBehavior behavior = new SnapScrollBehavior(scrollEffect, scope, tween);
         composer.updateRememberedValue(behavior);
         rememberedValue = behavior;
      }
      return (ScrollHolder)rememberedValue;
   }
}

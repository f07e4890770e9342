/*
 * Calls TalriTroForwardKt.weightedBar with the supplied composer and flags from L0_2.a(7), and
 * returns Unit. The passed changed value is only cast, never used.
 */
package app.sell.flow2;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import lv.Function2;

public final class DraftTicketsComposable implements Function2 {
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      int updatedFlags = L0_2.a(7);
      TalriTroForwardKt.weightedBar(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

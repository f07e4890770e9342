/*
 * Fills three fields of an IdentityActivity from stored providers. The subcomponent builder
 * provider is handed over unchanged, while the UI and work contexts are read from their providers
 * at injection time and stored as plain values. The constructor and both create overloads only
 * capture providers, so nothing is requested from them until injectMembers runs. Each static
 * inject method sets a single field and can also be called on its own.
 */
package com.stripe.android.identity;

import Gq.a_2;

import Ip.g_2;
import Ip.h_2;

import Lq.i_2;

import com.stripe.android.core.injection.IOContext;
import com.stripe.android.core.injection.UIContext;
import com.stripe.android.identity.injection.IdentityActivitySubcomponent;

import xp.b_2;

public final class IdentityActivity_MembersInjector implements b_2<IdentityActivity> {
  /**
   * Passed to the activity unchanged, so injection itself never asks this provider for a builder.
   */
  private final g_2<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider;

  private final g_2<i_2> uiContextProvider;

  private final g_2<i_2> workContextProvider;

  public IdentityActivity_MembersInjector(
      g_2<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider,
      g_2<i_2> uiContextProvider,
      g_2<i_2> workContextProvider) {
    this.subComponentBuilderProvider = subComponentBuilderProvider;
    this.uiContextProvider = uiContextProvider;
    this.workContextProvider = workContextProvider;
  }

  public static b_2<IdentityActivity> create(
      g_2<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider,
      g_2<i_2> uiContextProvider,
      g_2<i_2> workContextProvider) {
    return new IdentityActivity_MembersInjector(subComponentBuilderProvider, uiContextProvider, workContextProvider);
  }

  // Wraps the given providers before building the injector.
  public static b_2<IdentityActivity> create(
      a_2<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider,
      a_2<i_2> uiContextProvider,
      a_2<i_2> workContextProvider) {
    // Each argument goes through h_2.a to get the g_2 type that the constructor stores.
    return new IdentityActivity_MembersInjector(h_2.a(subComponentBuilderProvider), h_2.a(uiContextProvider), h_2.a(workContextProvider));
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    injectSubComponentBuilderProvider(instance, subComponentBuilderProvider);
    injectUiContext(instance, uiContextProvider.get());
    injectWorkContext(instance, workContextProvider.get());
  }

  public static void injectSubComponentBuilderProvider(IdentityActivity instance,
      a_2<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider) {
    instance.subComponentBuilderProvider = subComponentBuilderProvider;
  }

  @UIContext
  public static void injectUiContext(IdentityActivity instance, i_2 uiContext) {
    instance.uiContext = uiContext;
  }

  @IOContext
  public static void injectWorkContext(IdentityActivity instance, i_2 workContext) {
    instance.workContext = workContext;
  }
}

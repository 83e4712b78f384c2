/*
 * Supplies the initializer for NewPasswordViewModel.repository: each call looks up
 * PromoAuthenticator in the Koin container of the given component. The qualifier and parameters
 * passed to the constructor are not kept, and the lookup passes null for both.
 */
package app.profile.newpassword;

import app.auth2.PromoAuthenticator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;

/** @see NewPasswordViewModel#repository */
public final class ServiceLazy extends Lambda<PromoAuthenticator> implements Function0<PromoAuthenticator> {
  public final KoinComponent component;

  public ServiceLazy(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
    super(0);
    this.component = component;
  }

  @Override public PromoAuthenticator invoke() {
    return (PromoAuthenticator) component.getKoin().get(
        Reflection.getOrCreateKotlinClass(PromoAuthenticator.class), null, null);
  }
}

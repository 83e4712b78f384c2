/*
 * On each invoke, asks the Koin instance of the given component for a PromoAuthenticator; the view
 * model wraps this in a lazy so the lookup runs on first use only.
 */
package app.profile.updatepassword;

import app.auth2.PromoAuthenticator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsLazyProvider extends Lambda implements Function0 {
  public final org.koin.core.KoinComponent component;

  @Override
  public final Object invoke() {
    return component.getKoin().get(Reflection.getOrCreateKotlinClass(PromoAuthenticator.class), null, null);
  }

  public AnalyticsLazyProvider(org.koin.core.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
    super(0);
    this.component = component;
  }
}

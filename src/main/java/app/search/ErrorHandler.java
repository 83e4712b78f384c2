/*
 * Keeps an error callback that takes a call context for the API client and a String.
 */
package app.search;

import app.api.client.PromoApiClient;
import app.favorites.ApiRetry;
import app.favorites.CallContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandler {
  public final Function2<CallContext<PromoApiClient>, String, Unit> onError;

  public ErrorHandler(ApiRetry<PromoApiClient> apiRetry, Function2<? super CallContext<PromoApiClient>, ? super String, Unit> onError) {
    // The wildcard Function2 is cast to the exact type so callers can invoke it directly; the cast
    // is unchecked but holds at runtime because generics are erased.
    this.onError = (Function2<CallContext<PromoApiClient>, String, Unit>) (Function2) onError;
  }
}

/*
 * Coroutine body run for each Payload from the collection search stream. create clones the lambda
 * with the new continuation and puts the incoming Payload in p$0. invoke chains create and
 * invokeSuspend. invokeSuspend forwards paged payloads to SearchViewModel.onResultsLoaded with
 * true, and it never suspends, so each run completes at once.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.flow.Payload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.search.SearchViewModel$searchCollections$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchCollectionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object p$0;
  public final SearchViewModel viewModel;

  public SearchCollectionsLoader(SearchViewModel searchViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = searchViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    SearchCollectionsLoader loader = new SearchCollectionsLoader(this.viewModel, completion);
    // The clone's p$0 must hold the Payload before invokeSuspend runs, since that is where the
    // Payload is read.
    loader.p$0 = obj;
    return (Continuation<Unit>) (Continuation) loader;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SearchCollectionsLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure carried in the resume value is rethrown here, before the Payload is read.
    AppExtensionsKt.throwOnFailure(obj);
    Payload payload = (Payload) this.p$0;
    // Non-paged payloads produce no call at all.
    if (payload.paged) {
      SearchViewModel.onResultsLoaded(this.viewModel, payload, true);
    }
    return Unit.INSTANCE;
  }
}

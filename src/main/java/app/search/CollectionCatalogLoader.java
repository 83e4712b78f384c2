/*
 * Coroutine body run for each Payload from the collection catalog stream. create makes a fresh
 * copy bound to the new continuation and stores the incoming Payload in p$0. invoke chains create
 * and invokeSuspend. invokeSuspend hands only paged payloads to SearchViewModel.onResultsLoaded
 * with true, and it has no suspension points, so it finishes in one pass.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.flow.Payload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.search.SearchViewModel$collectionCatalog$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectionCatalogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object p$0;
  public final SearchViewModel viewModel;

  public CollectionCatalogLoader(SearchViewModel searchViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = searchViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    CollectionCatalogLoader loader = new CollectionCatalogLoader(this.viewModel, completion);
    // The Payload must be set on the fresh copy before invokeSuspend runs, because that copy's p$0
    // is where it is read.
    loader.p$0 = obj;
    return (Continuation<Unit>) (Continuation) loader;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CollectionCatalogLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resume value carries a failure, before any payload is touched.
    AppExtensionsKt.throwOnFailure(obj);
    Payload payload = (Payload) this.p$0;
    // Payloads with paged false are dropped without a call.
    if (payload.paged) {
      SearchViewModel.onResultsLoaded(this.viewModel, payload, true);
    }
    return Unit.INSTANCE;
  }
}

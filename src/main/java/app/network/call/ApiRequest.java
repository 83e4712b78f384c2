/*
 * Base for API requests that turns a suspending API call into a Flow of UiState values. createFlow
 * hands the api supplier, the call and the given error mappers to FlowOfApiCallCoroutine. It then
 * wraps the resulting flow with each FlowOperator of this request in list order and moves upstream
 * work to the IO dispatcher; request is the shortcut with no extra mappers. The lists given to the
 * constructor are kept as they are and shared by every flow built from this instance.
 */
package app.network.call;

import app.ext.AppExtensionsKt;
import app.net.response.ApiResult;
import app.network.call.error.ErrorMapper;
import app.network.call.operator.FlowOperator;
import app.util.UiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Base API Request
 *
 * Uses:
 *  call's flow operators
 *  call's error mappers
 */
public abstract class ApiRequest {
	/**
	 * Computed once on first access under synchronization and then reused; it uses the runtime
	 * subclass name, not ApiRequest.
	 */
	public final Lazy tag;
	public final List<ErrorMapper> errorMappers;
	public final List<FlowOperator> operators;

	public ApiRequest(List<? extends ErrorMapper> errorMappers, List<? extends FlowOperator> operators) {
		this.errorMappers = (List<ErrorMapper>) errorMappers;
		this.operators = (List<FlowOperator>) operators;
		// Lazily computed simple class name, cut to 23 characters
		tag = AppExtensionsKt.createSynchronizedLazy((kotlin.jvm.functions.Function0) new kotlin.jvm.functions.Function0() {
			@Override
			public Object invoke() {
				String simpleName = ApiRequest.this.getClass().getSimpleName();
				Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
				return AppExtensionsKt.takeChars(simpleName, 23);
			}

		});
	}

	/**
	 * Runs the call without extra error mappers.
	 */
	public final <T, R> Flow<UiState<R>> request(Function1<? super kotlin.coroutines.Continuation<? super T>, ? extends Object> api, Function2<? super T, ? super kotlin.coroutines.Continuation<? super ApiResult<? extends R>>, ? extends Object> call) {
		return createFlow(api, CollectionsKt.emptyList(), call);
	}


	public final <T, R> Flow<UiState<R>> createFlow(Function1<? super kotlin.coroutines.Continuation<? super T>, ? extends Object> api, List<? extends ErrorMapper> errorMappers, Function2<? super T, ? super kotlin.coroutines.Continuation<? super ApiResult<? extends R>>, ? extends Object> call) {
		Intrinsics.checkNotNullParameter(api, "api");
		Intrinsics.checkNotNullParameter(errorMappers, "errorMappers");
		Intrinsics.checkNotNullParameter(call, "call");

		// The flow body does not run here; it starts only when someone collects the finished flow.
		Object s = FlowKt.flow(new FlowOfApiCallCoroutine(this ,call, api, errorMappers, null));
		// Wrap the flow with every operator in turn
		Iterable operators = this.operators;
		Collection<OperatorApplier> appliers = new ArrayList<OperatorApplier>(AppExtensionsKt.collectionSizeOrDefault(operators, 10));
		for (Object item : operators) {
			appliers.add(new OperatorApplier((FlowOperator) item));
		}
		// Folding in list order makes the first operator innermost: with operators [A, B] the
		// result is B.apply(A.apply(base)).
		Iterator iterator = appliers.iterator();
		while (iterator.hasNext()) {
			Function1 operatorApplier = (Function1) iterator.next();
			s = operatorApplier.invoke(s);
		}

		return AppExtensionsKt.flowOnContext((Flow) s, Dispatchers.getIO());
	}
}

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

import l0.a.f2.f;
import l0.a.f2.k0;
import l0.a.n0;

import w0.e_2;
import w0.r.i;
import w0.w.b.l;
import w0.w.b.p;
import w0.w.c.k;

/**
 * A Base API Request
 *
 * Uses:
 *  call's flow operators
 *  call's error mappers
 */
public abstract class ApiRequest {
	public final e_2 tag;
	public final List<ErrorMapper> errorMappers;
	public final List<FlowOperator> operators;

	public ApiRequest(List<? extends ErrorMapper> errorMappers, List<? extends FlowOperator> operators) {
		// Both lists are stored as passed, not copied, so later changes to the operators list show
		// up in every later createFlow call.
		this.errorMappers = (List<ErrorMapper>) errorMappers;
		this.operators = (List<FlowOperator>) operators;
		// Lazily computed simple class name, cut to 23 characters
		tag = AppExtensionsKt.createSynchronizedLazy((w0.w.b.a) new w0.w.b.a() {
			@Override
			public Object f() {
				String simpleName = ApiRequest.this.getClass().getSimpleName();
				k.d(simpleName, "javaClass.simpleName");
				return AppExtensionsKt.takeChars(simpleName, 23);
			}

		});
	}

	/**
	 * Runs the call without extra error mappers.
	 */
	public final <T, R> f<UiState<R>> request(l<? super w0.u.d<? super T>, ? extends Object> api, p<? super T, ? super w0.u.d<? super ApiResult<? extends R>>, ? extends Object> call) {
		return createFlow(api, i.f_3, call);
	}


	/**
	 * Builds the flow for one call: the base flow, then each operator wrapped around it in list
	 * order, then a context change. All three arguments must be non-null.
	 */
	public final <T, R> f<UiState<R>> createFlow(l<? super w0.u.d<? super T>, ? extends Object> api, List<? extends ErrorMapper> errorMappers, p<? super T, ? super w0.u.d<? super ApiResult<? extends R>>, ? extends Object> call) {
		k.e(api, "api");
		k.e(errorMappers, "errorMappers");
		k.e(call, "call");

		Object s = new k0(new FlowOfApiCallCoroutine(this ,call, api, errorMappers, null));
		// Wrap the flow with every operator in turn
		Iterable operators = this.operators;
		// The size only presizes the list; 10 is used when it cannot be read.
		Collection<OperatorApplier> appliers = new ArrayList<OperatorApplier>(AppExtensionsKt.collectionSizeOrDefault(operators, 10));
		for (Object item : operators) {
			appliers.add(new OperatorApplier((FlowOperator) item));
		}
		// Each operator wraps the result of the previous one, so the last operator in the list is
		// outermost. With [retry, log], log sees the flow that retry already wraps.
		Iterator iterator = appliers.iterator();
		while (iterator.hasNext()) {
			l operatorApplier = (l) iterator.next();
			s = operatorApplier.invoke(s);
		}

		// Applied after every operator, so the change covers the base flow and the whole operator
		// chain.
		return AppExtensionsKt.flowOnContext((f) s, n0.b_4);
	}
}

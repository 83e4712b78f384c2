package app.network.call;

import app.network.call.operator.FlowOperator;

import l0.a.f2.f;

import w0.w.c.k;
import w0.w.c.l;

/**
 * Applies one operator to a flow.
 */
public final class OperatorApplier extends l implements w0.w.b.l {
	public final FlowOperator operator;

	public OperatorApplier(FlowOperator operator) {
		// Arity 1: the single argument is the flow to wrap.
		super(1);
		this.operator = operator;
	}

	@Override
	public Object invoke(Object o) {
		// The argument must be a flow; the operator's result replaces it in the chain.
		f receiver = (f) o;
		k.e(receiver, "$receiver");
		return operator.apply(receiver);
	}
}

/*
 * Adapts one FlowOperator to a one-argument function so createFlow can fold a request's operators
 * over its flow; invoke rejects null and returns the operator's wrapped flow.
 */
package app.network.call;

import app.network.call.operator.FlowOperator;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies one operator to a flow.
 */
public final class OperatorApplier extends Lambda implements kotlin.jvm.functions.Function1 {
	public final FlowOperator operator;

	public OperatorApplier(FlowOperator operator) {
		super(1);
		this.operator = operator;
	}

	@Override
	public Object invoke(Object o) {
		Flow receiver = (Flow) o;
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		return operator.apply(receiver);
	}
}

/*
 * Flow operator that retries its parent flow through retryWithBackoff, using the attempt limit,
 * initial and maximum delays, growth factor and attempt callback fixed at construction.
 */
package app.network.call.operator;

import app.ext.AppExtensionsKt;
import app.util.UiState;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Allows to retry the {Flow} on error
 * with exponential backoff intervals.
 */
public final class RetryOperator implements FlowOperator {
	public final int maxAttempts;
	public final long initialDelay;
	public final long maxDelay;
	public final double factor;
	public final Function1<Long, Unit> onAttempt;

	/**
	 * A set mask bit replaces the matching argument with its default, and a clear bit keeps the
	 * argument. For example, mask 3 sets maxAttempts to Integer.MAX_VALUE and initialDelay to 100
	 * while the others come from the call, and mask 0 uses all the arguments.
	 */
	public RetryOperator(int maxAttempts, long initialDelay, long maxDelay, double factor, Function1 onAttempt, int mask) {
		// Each set bit of mask selects the default value of one parameter
		if ((mask & 1) != 0) {
			maxAttempts = Integer.MAX_VALUE;
		}

		if ((mask & 2) != 0) {
			initialDelay = 100L;
		}

		if ((mask & 4) != 0) {
			maxDelay = 1000L;
		}

		if ((mask & 8) != 0) {
			factor = 2.0D;
		}

		if ((mask & 16) != 0) {
			onAttempt = (Function1) IgnoreAttemptListener.instance;
		}

		Intrinsics.checkNotNullParameter(onAttempt, "onAttempt");
		this.maxAttempts = maxAttempts;
		this.initialDelay = initialDelay;
		this.maxDelay = maxDelay;
		this.factor = factor;
		this.onAttempt = onAttempt;
	}

	@Override
	public <T> Flow<UiState<T>> apply(Flow<? extends UiState<? extends T>> parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return AppExtensionsKt.retryWithBackoff(parent, maxAttempts, initialDelay, maxDelay, factor, onAttempt);
	}
}

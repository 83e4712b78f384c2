/*
 * Exposes callbacks to JavaScript in a WebView. Each method is annotated with @JavascriptInterface
 * and forwards its arguments to a matching nullable function field set by the host code. A field
 * left null turns the call into a no-op. Android runs these methods on a WebView thread rather
 * than the main thread, so callbacks that touch views must switch threads themselves.
 */
package app.promo.js;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
	public Function1<? super String, Unit> onGoToIdle;
	public kotlin.jvm.functions.Function0<Unit> onComplete;
	public Function1<? super String, Unit> onMessage;
	public kotlin.jvm.functions.Function2<? super Float, ? super Boolean, Unit> onUpdate;
	public kotlin.jvm.functions.Function0<Unit> onPause;
	public Function1<? super Boolean, Unit> onPlay;

	@JavascriptInterface
	public final void message(String str) {
		// A null argument from JavaScript makes this check throw before any callback runs.
		Intrinsics.checkNotNullParameter(str, "param");
		Function1<? super String, Unit> lVar = this.onMessage;
		if (lVar != null) {
			lVar.invoke(str);
		}
	}

	@JavascriptInterface
	public final void onComplete() {
		kotlin.jvm.functions.Function0<Unit> aVar = this.onComplete;
		if (aVar != null) {
			aVar.invoke();
		}
	}

	@JavascriptInterface
	public final void onGoToIdleEvent(String str) {
		Intrinsics.checkNotNullParameter(str, "event");
		Function1<? super String, Unit> lVar = this.onGoToIdle;
		if (lVar != null) {
			lVar.invoke(str);
		}
	}

	@JavascriptInterface
	public final void onPauseEvent() {
		kotlin.jvm.functions.Function0<Unit> aVar = this.onPause;
		if (aVar != null) {
			aVar.invoke();
		}
	}

	@JavascriptInterface
	public final void onPlayEvent(boolean z) {
		Function1<? super Boolean, Unit> lVar = this.onPlay;
		if (lVar != null) {
			lVar.invoke(z);
		}
	}

	@JavascriptInterface
	public final void onUpdate(float f, boolean z) {
		kotlin.jvm.functions.Function2<? super Float, ? super Boolean, Unit> pVar = this.onUpdate;
		if (pVar != null) {
			// The primitives are boxed because the Kotlin function type takes objects.
			pVar.invoke(Float.valueOf(f), Boolean.valueOf(z));
		}
	}
}

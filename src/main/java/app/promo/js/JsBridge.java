package app.promo.js;

import android.webkit.JavascriptInterface;

import w0.p;
import w0.w.b.l;
import w0.w.c.k;

/**
 * Entry points that page JavaScript in a WebView can call. Each one forwards to the matching
 * handler field. If that field is null, the call is dropped without error.
 */
public final class JsBridge {
	public l<? super String, p> onGoToIdle;
	public w0.w.b.a<p> onComplete;
	public l<? super String, p> onMessage;
	public w0.w.b.p<? super Float, ? super Boolean, p> onUpdate;
	public w0.w.b.a<p> onPause;
	public l<? super Boolean, p> onPlay;

	@JavascriptInterface
	public final void message(String str) {
		k.e(str, "param");
		l<? super String, p> lVar = this.onMessage;
		if (lVar != null) {
			lVar.invoke(str);
		}
	}

	@JavascriptInterface
	public final void onComplete() {
		w0.w.b.a<p> aVar = this.onComplete;
		if (aVar != null) {
			aVar.f();
		}
	}

	@JavascriptInterface
	public final void onGoToIdleEvent(String str) {
		k.e(str, "event");
		l<? super String, p> lVar = this.onGoToIdle;
		if (lVar != null) {
			lVar.invoke(str);
		}
	}

	@JavascriptInterface
	public final void onPauseEvent() {
		w0.w.b.a<p> aVar = this.onPause;
		if (aVar != null) {
			aVar.f();
		}
	}

	@JavascriptInterface
	public final void onPlayEvent(boolean z) {
		l<? super Boolean, p> lVar = this.onPlay;
		if (lVar != null) {
			lVar.invoke(z);
		}
	}

	@JavascriptInterface
	public final void onUpdate(float f, boolean z) {
		w0.w.b.p<? super Float, ? super Boolean, p> pVar = this.onUpdate;
		if (pVar != null) {
			// JavaScript primitives arrive unboxed and are boxed here for the two-argument
			// handler.
			pVar.invoke(Float.valueOf(f), Boolean.valueOf(z));
		}
	}
}

package app.editor.media;

import app.ext.AppExtensionsKt;

import w0.w.c.k;

/**
 * Suspend block run on every click emission. It ignores the emitted value and calls onSelect.
 */
@w0.u.k.a.e(c = "com.talvelia.promo.editor.media.MediaItemViewHolder$bind$1", f = "MediaItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class MediaItemBindAction extends w0.u.k.a.i implements w0.w.b.p<Object, w0.u.d<? super w0.p>, Object> {
	public final w0.w.b.a<w0.p> onSelect;

	public MediaItemBindAction(w0.w.b.a<w0.p> aVar, w0.u.d completion) {
		super(2, completion);
		this.onSelect = aVar;
	}

	@Override
	public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> dVar) {
		k.e(dVar, "completion");
		// Each run gets a fresh instance that shares the same onSelect callback.
		return (w0.u.d<w0.p>) (w0.u.d) new MediaItemBindAction(this.onSelect, dVar);
	}

	@Override // w0.w.b.p
	public final Object invoke(Object obj, w0.u.d<? super w0.p> dVar) {
		return ((MediaItemBindAction) (Object) create(obj, dVar)).invokeSuspend(w0.p.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		AppExtensionsKt.throwOnFailure(obj);
		// Runs synchronously inside the collector; a slow onSelect delays handling of later
		// clicks.
		this.onSelect.f();
		return w0.p.a;
	}
}

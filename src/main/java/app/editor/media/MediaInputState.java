package app.editor.media;

import java.util.Objects;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import w0.w.c.k;

/**
 * Three input properties delegated to a StateSource, so their values live in that source rather
 * than in this object.
 */
public final class MediaInputState {
	public static final w0.a0.i[] PROPERTIES;
	public final StateSource inputSource;
	public final w0.x.a isVideosProp;
	public final w0.x.a keywordProp;
	public final w0.x.a minDurationProp;

	static {
		// Array order is fixed: 0 keyword, 1 isVideos, 2 minDuration. The constructor reads by
		// these indices, so reordering here swaps properties.
		w0.a0.i[] iVarArr = new w0.a0.i[3];
		// Name and getter signature must match the property they describe.
		w0.w.c.p keywordProperty = new w0.w.c.p(MediaInputState.class, "keyword", "getKeyword()Ljava/lang/String;", 0);
		w0.w.c.b0 reflection = w0.w.c.a0.a;
		Objects.requireNonNull(reflection);
		iVarArr[0] = keywordProperty;
		w0.w.c.p isVideosProperty = new w0.w.c.p(MediaInputState.class, "isVideos", "isVideos()Z", 0);
		Objects.requireNonNull(reflection);
		iVarArr[1] = isVideosProperty;
		w0.w.c.p minDurationProperty = new w0.w.c.p(MediaInputState.class, "minDuration", "getMinDuration()F", 0);
		Objects.requireNonNull(reflection);
		iVarArr[2] = minDurationProperty;
		PROPERTIES = iVarArr;
	}

	public MediaInputState(StateSource stateSource) {
		k.e(stateSource, "inputSource");
		this.inputSource = stateSource;
		// Passed null, Boolean.TRUE and 6.0f respectively as starting values.
		this.keywordProp = AppExtensionsKt.delegate(stateSource, (Object) null).delegate(this, PROPERTIES[0]);
		this.isVideosProp = AppExtensionsKt.delegate(stateSource, Boolean.TRUE).delegate(this, PROPERTIES[1]);
		this.minDurationProp = AppExtensionsKt.delegate(stateSource, Float.valueOf(6.0f)).delegate(this, PROPERTIES[2]);
	}
}

/*
 * Holds the media picker's user input as three properties stored through a StateSource: a keyword,
 * a videos flag and a minimum duration. Each property is a ReadWriteProperty built by
 * AppExtensionsKt.delegate from the source. The constructor and each getter and setter pass the
 * KProperty at the same index in PROPERTIES, so those indexes must stay matched.
 */
package app.editor.media;

import java.util.Objects;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInputState {
	/**
	 * The order is fixed: 0 is keyword, 1 is isVideos and 2 is minDuration, and every delegate
	 * call uses these positions.
	 */
	public static final kotlin.reflect.KProperty[] PROPERTIES;
	public final StateSource inputSource;
	public final kotlin.properties.ReadWriteProperty isVideosProp;
	public final kotlin.properties.ReadWriteProperty keywordProp;
	public final kotlin.properties.ReadWriteProperty minDurationProp;

	static {
		kotlin.reflect.KProperty[] iVarArr = new kotlin.reflect.KProperty[3];
		// Each reference names the property and the JVM getter signature that the accessors in
		// this class provide.
		kotlin.jvm.internal.MutablePropertyReference1Impl keywordProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(MediaInputState.class, "keyword", "getKeyword()Ljava/lang/String;", 0);
		iVarArr[0] = kotlin.jvm.internal.Reflection.mutableProperty1(keywordProperty);
		kotlin.jvm.internal.MutablePropertyReference1Impl isVideosProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(MediaInputState.class, "isVideos", "isVideos()Z", 0);
		iVarArr[1] = kotlin.jvm.internal.Reflection.mutableProperty1(isVideosProperty);
		kotlin.jvm.internal.MutablePropertyReference1Impl minDurationProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(MediaInputState.class, "minDuration", "getMinDuration()F", 0);
		iVarArr[2] = kotlin.jvm.internal.Reflection.mutableProperty1(minDurationProperty);
		PROPERTIES = iVarArr;
	}

	public MediaInputState(StateSource stateSource) {
		Intrinsics.checkNotNullParameter(stateSource, "inputSource");
		this.inputSource = stateSource;
		// All three delegates share the one StateSource; the second argument to delegate is null
		// for keyword, true for isVideos and 6.0f for minDuration.
		this.keywordProp = AppExtensionsKt.delegate(stateSource, (Object) null).delegate(this, PROPERTIES[0]);
		this.isVideosProp = AppExtensionsKt.delegate(stateSource, Boolean.TRUE).delegate(this, PROPERTIES[1]);
		this.minDurationProp = AppExtensionsKt.delegate(stateSource, Float.valueOf(6.0f)).delegate(this, PROPERTIES[2]);
	}

	public final String getKeyword() {
		return (String) keywordProp.getValue(this, PROPERTIES[0]);
	}

	public final void setKeyword(String keyword) {
		keywordProp.setValue(this, PROPERTIES[0], keyword);
	}

	public final boolean isVideos() {
		// The stored value is cast and unboxed, so the delegate must hold a Boolean here;
		// getMinDuration likewise needs a Float.
		return (Boolean) isVideosProp.getValue(this, PROPERTIES[1]);
	}

	public final void setVideos(boolean isVideos) {
		isVideosProp.setValue(this, PROPERTIES[1], isVideos);
	}

	public final float getMinDuration() {
		return (Float) minDurationProp.getValue(this, PROPERTIES[2]);
	}

	public final void setMinDuration(float minDuration) {
		minDurationProp.setValue(this, PROPERTIES[2], minDuration);
	}
}

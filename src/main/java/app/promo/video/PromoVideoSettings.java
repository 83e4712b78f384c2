/*
 * Exposes six settings as typed getter and setter pairs, each backed by a delegate that
 * StateDelegateFactory builds over the shared StateSource with a default value. The static block
 * fills $$delegatedProperties when the class is initialized, before any instance exists. The
 * constructor uses the same indices to create each delegate, and every accessor passes its
 * matching KProperty back to that delegate. The index for a property must therefore agree in all
 * three places.
 */
package app.promo.video;

import app.ext.AppExtensionsKt;
import app.ext.StateDelegateFactory;
import app.ext.StateSource;

import media.source.NumericRect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PromoVideoSettings {
    /**
     * Shared store handed to every delegate; how values are held is decided by the factory
     * returned from AppExtensionsKt.delegate.
     */
    public final StateSource source;
    public final ReadWriteProperty thumbnailUrl$delegate;
    public final ReadWriteProperty thumbnailCrop$delegate;
    public final ReadWriteProperty videoId$delegate;
    public final ReadWriteProperty creationTime$delegate;
    public final ReadWriteProperty aspectRatio$delegate;
    public final ReadWriteProperty createFinalVideo$delegate;

    public static final KProperty<?>[] $$delegatedProperties;

    public PromoVideoSettings(StateSource source) {
        Intrinsics.checkNotNullParameter(source, "source");

        this.source = source;
        // thumbnailUrl is the only property given a null default; the others are given a full unit
        // crop, an empty id, 1, "1:1" and true.
        StateDelegateFactory stateDelegateFactory = AppExtensionsKt.delegate(this.source, null);
        KProperty<?> identifier = $$delegatedProperties[0];
        this.thumbnailUrl$delegate = stateDelegateFactory.delegate(this, identifier);
        stateDelegateFactory = AppExtensionsKt.delegate(this.source, new NumericRect<Float>(0.0F, 0.0F, 1.0F, 1.0F));
        identifier = $$delegatedProperties[1];
        this.thumbnailCrop$delegate = stateDelegateFactory.delegate(this, identifier);
        stateDelegateFactory = AppExtensionsKt.delegate(this.source, "");
        identifier = $$delegatedProperties[2];
        this.videoId$delegate = stateDelegateFactory.delegate(this, identifier);
        stateDelegateFactory = AppExtensionsKt.delegate(this.source, 1);
        identifier = $$delegatedProperties[3];
        this.creationTime$delegate = stateDelegateFactory.delegate(this, identifier);
        stateDelegateFactory = AppExtensionsKt.delegate(this.source, "1:1");
        identifier = $$delegatedProperties[4];
        this.aspectRatio$delegate = stateDelegateFactory.delegate(this, identifier);
        stateDelegateFactory = AppExtensionsKt.delegate(this.source, true);
        identifier = $$delegatedProperties[5];
        this.createFinalVideo$delegate = stateDelegateFactory.delegate(this, identifier);
    }

    public final String getThumbnailUrl() {
        return (String) this.thumbnailUrl$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setThumbnailUrl(String value) {
        // Setters go straight to the delegate, so this class checks no values.
        this.thumbnailUrl$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final NumericRect<Float> getThumbnailCrop() {
        // The cast is unchecked: the getter relies on the delegate holding a NumericRect<Float>.
        return (NumericRect<Float>) this.thumbnailCrop$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setThumbnailCrop(NumericRect<Float> value) {
        this.thumbnailCrop$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    public final String getVideoId() {
        return (String) this.videoId$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setVideoId(String value) {
        this.videoId$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    public final int getCreationTime() {
        // Unboxing means a null held by the delegate would throw NullPointerException here; the
        // same holds for getCreateFinalVideo.
        return (Integer) this.creationTime$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setCreationTime(int value) {
        this.creationTime$delegate.setValue(this, $$delegatedProperties[3], value);
    }

    public final String getAspectRatio() {
        return (String) this.aspectRatio$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setAspectRatio(String value) {
        this.aspectRatio$delegate.setValue(this, $$delegatedProperties[4], value);
    }

    public final boolean getCreateFinalVideo() {
        return (Boolean) this.createFinalVideo$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final void setCreateFinalVideo(boolean value) {
        this.createFinalVideo$delegate.setValue(this, $$delegatedProperties[5], value);
    }

    static {
        // Entry i describes the property at index i by its Kotlin name and JVM getter signature.
        KProperty<?>[] array = new KProperty<?>[6];
        array[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoVideoSettings.class, "thumbnailUrl", "getThumbnailUrl()Ljava/lang/String;", 0));
        array[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoVideoSettings.class, "thumbnailCrop", "getThumbnailCrop()Lcom/talvelia/promo/editor/entity/Rectangle;", 0));
        array[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoVideoSettings.class, "videoId", "getVideoId()Ljava/lang/String;", 0));
        array[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoVideoSettings.class, "creationTime", "getCreationTime()I", 0));
        array[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoVideoSettings.class, "aspectRatio", "getAspectRatio()Ljava/lang/String;", 0));
        array[5] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoVideoSettings.class, "createFinalVideo", "getCreateFinalVideo()Z", 0));
        $$delegatedProperties = array;
    }
}

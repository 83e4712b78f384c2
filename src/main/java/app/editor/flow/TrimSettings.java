/*
 * Exposes trim settings as Kotlin delegated properties that all read and write through one shared
 * StateSource. PROPERTIES holds one reflective reference per property and is built once in the
 * static block. The constructor pairs each delegate with its reference by index. Callers read a
 * value by passing this object and the matching PROPERTIES entry to the delegate's getValue, so
 * each entry's index is part of the contract.
 */
package app.editor.flow;

import media.source.NumericRect;
import app.ext.AppExtensionsKt;
import app.ext.StateDelegateFactory;
import app.ext.StateSource;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public final class TrimSettings {
    /**
     * Index order is 0 videoUrl, 1 smallPreviewUrl, 2 aspectRatio, 3 duration, 4 selectionStart, 5
     * selectionEnd, 6 crop. CropViewModel and TrimViewModel use these positions directly, so
     * reordering the entries breaks them.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public final kotlin.properties.ReadWriteProperty aspectRatio;
    public final kotlin.properties.ReadWriteProperty crop;
    public final kotlin.properties.ReadWriteProperty duration;
    public final kotlin.properties.ReadWriteProperty selectionEnd;
    public final kotlin.properties.ReadWriteProperty selectionStart;
    public final kotlin.properties.ReadWriteProperty smallPreviewUrl;
    /**
     * Shared backing store for every delegate; TrimFitContract passes it on when building its
     * intent.
     */
    public final StateSource source;
    public final kotlin.properties.ReadWriteProperty videoUrl;

    static {
        kotlin.reflect.KProperty[] iVarArr = new kotlin.reflect.KProperty[7];
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "videoUrl", "getVideoUrl()Ljava/lang/String;", 0);
        iVarArr[0] = Reflection.mutableProperty1(pVar);
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar2 = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "smallPreviewUrl", "getSmallPreviewUrl()Ljava/lang/String;", 0);
        iVarArr[1] = Reflection.mutableProperty1(pVar2);
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar3 = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "aspectRatio", "getAspectRatio()Ljava/lang/String;", 0);
        iVarArr[2] = Reflection.mutableProperty1(pVar3);
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar4 = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "duration", "getDuration()F", 0);
        iVarArr[3] = Reflection.mutableProperty1(pVar4);
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar5 = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "selectionStart", "getSelectionStart()F", 0);
        iVarArr[4] = Reflection.mutableProperty1(pVar5);
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar6 = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "selectionEnd", "getSelectionEnd()F", 0);
        iVarArr[5] = Reflection.mutableProperty1(pVar6);
        kotlin.jvm.internal.MutablePropertyReference1Impl pVar7 = new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimSettings.class, "crop", "getCrop()Lcom/talvelia/promo/editor/entity/Rectangle;", 0);
        iVarArr[6] = Reflection.mutableProperty1(pVar7);
        PROPERTIES = iVarArr;
    }

    public TrimSettings(StateSource stateSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateSource, "source");
        this.source = stateSource;
        // Each delegate is built from the shared source and a value of the property's type: empty
        // strings for the two URLs, "1:1" for aspectRatio, 1 for duration and selectionEnd, 0 for
        // selectionStart, and a 0, 0, 1, 1 NumericRect for crop.
        StateDelegateFactory delegate = AppExtensionsKt.delegate(stateSource, "");
        kotlin.reflect.KProperty[] iVarArr = PROPERTIES;
        this.videoUrl = delegate.provideDelegate(this, iVarArr[0]);
        this.smallPreviewUrl = AppExtensionsKt.delegate(stateSource, "").provideDelegate(this, iVarArr[1]);
        this.aspectRatio = AppExtensionsKt.delegate(stateSource, "1:1").provideDelegate(this, iVarArr[2]);
        this.duration = AppExtensionsKt.delegate(stateSource, Float.valueOf(1.0f)).provideDelegate(this, iVarArr[3]);
        this.selectionStart = AppExtensionsKt.delegate(stateSource, Float.valueOf(0.0f)).provideDelegate(this, iVarArr[4]);
        this.selectionEnd = AppExtensionsKt.delegate(stateSource, Float.valueOf(1.0f)).provideDelegate(this, iVarArr[5]);
        this.crop = AppExtensionsKt.delegate(stateSource, new NumericRect<>(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(1.0f))).provideDelegate(this, iVarArr[6]);
    }

    /**
     * Unboxes the duration delegate's value as a float. TrimViewModel divides by it, so a stored 0
     * yields infinite or NaN fractions.
     */
    public final float getDuration2() {
        return ((Number) this.duration.getValue(this, PROPERTIES[3])).floatValue();
    }
}

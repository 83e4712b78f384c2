package app.editor.flow;

import media.source.NumericRect;
import app.ext.AppExtensionsKt;
import app.ext.StateDelegateFactory;
import app.ext.StateSource;

import java.util.Objects;

import w0.w.c.a0;
import w0.w.c.b0;

/**
 * Trim inputs, each stored as a value in the given state source under its property.
 */
public final class TrimSettings {
    public static final w0.a0.i[] PROPERTIES;
    public final w0.x.a aspectRatio;
    public final w0.x.a crop;
    public final w0.x.a duration;
    public final w0.x.a selectionEnd;
    public final w0.x.a selectionStart;
    public final w0.x.a smallPreviewUrl;
    public final StateSource source;
    public final w0.x.a videoUrl;

    static {
        // The order of this array is a contract. Callers read it by index: 0 videoUrl, 3 duration,
        // 4 start, 5 end, 6 crop. Reordering breaks every getter.
        w0.a0.i[] iVarArr = new w0.a0.i[7];
        w0.w.c.p pVar = new w0.w.c.p(TrimSettings.class, "videoUrl", "getVideoUrl()Ljava/lang/String;", 0);
        b0 b0Var = a0.a;
        Objects.requireNonNull(b0Var);
        iVarArr[0] = pVar;
        w0.w.c.p pVar2 = new w0.w.c.p(TrimSettings.class, "smallPreviewUrl", "getSmallPreviewUrl()Ljava/lang/String;", 0);
        Objects.requireNonNull(b0Var);
        iVarArr[1] = pVar2;
        w0.w.c.p pVar3 = new w0.w.c.p(TrimSettings.class, "aspectRatio", "getAspectRatio()Ljava/lang/String;", 0);
        Objects.requireNonNull(b0Var);
        iVarArr[2] = pVar3;
        w0.w.c.p pVar4 = new w0.w.c.p(TrimSettings.class, "duration", "getDuration()F", 0);
        Objects.requireNonNull(b0Var);
        iVarArr[3] = pVar4;
        w0.w.c.p pVar5 = new w0.w.c.p(TrimSettings.class, "selectionStart", "getSelectionStart()F", 0);
        Objects.requireNonNull(b0Var);
        iVarArr[4] = pVar5;
        w0.w.c.p pVar6 = new w0.w.c.p(TrimSettings.class, "selectionEnd", "getSelectionEnd()F", 0);
        Objects.requireNonNull(b0Var);
        iVarArr[5] = pVar6;
        w0.w.c.p pVar7 = new w0.w.c.p(TrimSettings.class, "crop", "getCrop()Lcom/talvelia/promo/editor/entity/Rectangle;", 0);
        Objects.requireNonNull(b0Var);
        iVarArr[6] = pVar7;
        PROPERTIES = iVarArr;
    }

    public TrimSettings(StateSource stateSource) {
        w0.w.c.k.e(stateSource, "source");
        this.source = stateSource;
        // The default values are used when the source has no stored value for a property.
        StateDelegateFactory delegate = AppExtensionsKt.delegate(stateSource, "");
        w0.a0.i[] iVarArr = PROPERTIES;
        this.videoUrl = delegate.provideDelegate(this, iVarArr[0]);
        this.smallPreviewUrl = AppExtensionsKt.delegate(stateSource, "").provideDelegate(this, iVarArr[1]);
        // Defaults: an aspect ratio of "1:1", a duration of 1.0, and a selection of 0..1.
        this.aspectRatio = AppExtensionsKt.delegate(stateSource, "1:1").provideDelegate(this, iVarArr[2]);
        this.duration = AppExtensionsKt.delegate(stateSource, Float.valueOf(1.0f)).provideDelegate(this, iVarArr[3]);
        this.selectionStart = AppExtensionsKt.delegate(stateSource, Float.valueOf(0.0f)).provideDelegate(this, iVarArr[4]);
        this.selectionEnd = AppExtensionsKt.delegate(stateSource, Float.valueOf(1.0f)).provideDelegate(this, iVarArr[5]);
        // By default the crop covers the whole frame, from 0,0 to 1,1.
        this.crop = AppExtensionsKt.delegate(stateSource, new NumericRect<>(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(1.0f))).provideDelegate(this, iVarArr[6]);
    }

    /**
     * Reads index 3, the duration, which defaults to 1.0 when nothing is stored.
     */
    public final float getDuration2() {
        return ((Number) this.duration.b(this, PROPERTIES[3])).floatValue();
    }
}

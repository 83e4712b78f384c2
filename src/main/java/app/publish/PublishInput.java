package app.publish;

import androidx.annotation.NonNull;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Typed view over a StateSource. Each field is bound to one entry of properties, which fixes its
 * name and getter type.
 */
public final class PublishInput {
    @NonNull public final StateSource source;

    public final w0.x.a id;
    public final w0.x.a title;
    public final w0.x.a ratio;
    public final w0.x.a url;
    public final w0.x.a shareUrl;
    public final w0.x.a thumbnailUrl;
    public final w0.x.a defaultReportingProperties;
    public final w0.x.a iterableReportingProperties;
    public final w0.x.a startMainOnFinish;

    // Property references the saved-state delegates are bound to.
    public static final KProperty[] properties = {
            new w0.w.c.p(PublishInput.class, "id", "getId()Ljava/lang/String;", 0),
            new w0.w.c.p(PublishInput.class, "title", "getTitle()Ljava/lang/String;", 0),
            new w0.w.c.p(PublishInput.class, "ratio", "getRatio()Ljava/lang/String;", 0),
            new w0.w.c.p(PublishInput.class, "url", "getUrl()Ljava/lang/String;", 0),
            new w0.w.c.p(PublishInput.class, "shareUrl", "getShareUrl()Ljava/lang/String;", 0),
            new w0.w.c.p(PublishInput.class, "thumbnailUrl", "getThumbnailUrl()Ljava/lang/String;", 0),
            new w0.w.c.p(PublishInput.class, "defaultReportingProperties",
                    "getDefaultReportingProperties()Ljava/util/Map;", 0),
            new w0.w.c.p(PublishInput.class, "iterableReportingProperties",
                    "getIterableReportingProperties()Ljava/util/Map;", 0),
            new w0.w.c.p(PublishInput.class, "startMainOnFinish", "getStartMainOnFinish()Z", 0)
    };

    public PublishInput(@NonNull StateSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;

        // The index into properties must match the field, from id at 0 to startMainOnFinish at 8.
        // Each default must fit the type in that entry's getter signature: String, Map or boolean.
        id = AppExtensionsKt.delegate(source, "").delegate(this, properties[0]);
        title = AppExtensionsKt.delegate(source, "").delegate(this, properties[1]);
        ratio = AppExtensionsKt.delegate(source, "1:1").delegate(this, properties[2]);
        url = AppExtensionsKt.delegate(source, "http://").delegate(this, properties[3]);
        shareUrl = AppExtensionsKt.delegate(source, "").delegate(this, properties[4]);
        thumbnailUrl = AppExtensionsKt.delegate(source, "http://").delegate(this, properties[5]);
        defaultReportingProperties = AppExtensionsKt.delegate(source, EmptyMap.INSTANCE).delegate(this, properties[6]);
        iterableReportingProperties = AppExtensionsKt.delegate(source, EmptyMap.INSTANCE).delegate(this, properties[7]);
        startMainOnFinish = AppExtensionsKt.delegate(source, Boolean.FALSE).delegate(this, properties[8]);
    }
}

package app.publish;

import androidx.annotation.NonNull;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Typed view over a StateSource. Each field is bound to one entry of properties, which fixes its
 * name and getter type.
 */
public final class PublishInput {
    @NonNull public final StateSource source;

    public final kotlin.properties.ReadWriteProperty id;
    public final kotlin.properties.ReadWriteProperty title;
    public final kotlin.properties.ReadWriteProperty ratio;
    public final kotlin.properties.ReadWriteProperty url;
    public final kotlin.properties.ReadWriteProperty shareUrl;
    public final kotlin.properties.ReadWriteProperty thumbnailUrl;
    public final kotlin.properties.ReadWriteProperty defaultReportingProperties;
    public final kotlin.properties.ReadWriteProperty iterableReportingProperties;
    public final kotlin.properties.ReadWriteProperty startMainOnFinish;

    // Property references the saved-state delegates are bound to.
    public static final KProperty[] properties = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "id", "getId()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "title", "getTitle()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "ratio", "getRatio()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "url", "getUrl()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "shareUrl", "getShareUrl()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "thumbnailUrl", "getThumbnailUrl()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "defaultReportingProperties",
                    "getDefaultReportingProperties()Ljava/util/Map;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "iterableReportingProperties",
                    "getIterableReportingProperties()Ljava/util/Map;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(PublishInput.class, "startMainOnFinish", "getStartMainOnFinish()Z", 0)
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
        defaultReportingProperties = AppExtensionsKt.delegate(source, MapsKt.emptyMap()).delegate(this, properties[6]);
        iterableReportingProperties = AppExtensionsKt.delegate(source, MapsKt.emptyMap()).delegate(this, properties[7]);
        startMainOnFinish = AppExtensionsKt.delegate(source, Boolean.FALSE).delegate(this, properties[8]);
    }
}

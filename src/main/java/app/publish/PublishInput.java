/*
 * Typed view of the arguments for the publish screen, backed by a StateSource. Each property reads
 * and writes the source through a delegate created with a default value, so an absent key yields
 * that default. The properties array and the delegate fields are paired by index. The constructor,
 * every getter and every setter must use the same index for the same property, or values would be
 * read from or written to the wrong key. PublishContract copies the source into the intent extras,
 * and PublishViewModel rebuilds an instance over the screen's SavedStateHandle.
 */
package app.publish;

import androidx.annotation.NonNull;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Map;

public final class PublishInput {
    /**
     * The underlying store; all nine delegates read and write through it rather than holding their
     * own copies.
     */
    @NonNull public final StateSource source;

    public final kotlin.properties.ReadWriteProperty id$delegate;
    public final kotlin.properties.ReadWriteProperty title$delegate;
    public final kotlin.properties.ReadWriteProperty ratio$delegate;
    public final kotlin.properties.ReadWriteProperty url$delegate;
    public final kotlin.properties.ReadWriteProperty shareUrl$delegate;
    public final kotlin.properties.ReadWriteProperty thumbnailUrl$delegate;
    public final kotlin.properties.ReadWriteProperty defaultReportingProperties$delegate;
    public final kotlin.properties.ReadWriteProperty iterableReportingProperties$delegate;
    public final kotlin.properties.ReadWriteProperty startMainOnFinish$delegate;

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

        id$delegate = AppExtensionsKt.delegate(source, "").delegate(this, properties[0]);
        title$delegate = AppExtensionsKt.delegate(source, "").delegate(this, properties[1]);
        // The ratio is kept as a string such as "1:1", the same shape that ConstraintSet dimension
        // ratios expect.
        ratio$delegate = AppExtensionsKt.delegate(source, "1:1").delegate(this, properties[2]);
        url$delegate = AppExtensionsKt.delegate(source, "http://").delegate(this, properties[3]);
        shareUrl$delegate = AppExtensionsKt.delegate(source, "").delegate(this, properties[4]);
        thumbnailUrl$delegate = AppExtensionsKt.delegate(source, "http://").delegate(this, properties[5]);
        // Both maps default to an empty map rather than null, so callers can iterate them without
        // a null check when nothing was stored.
        defaultReportingProperties$delegate = AppExtensionsKt.delegate(source, MapsKt.emptyMap()).delegate(this, properties[6]);
        iterableReportingProperties$delegate = AppExtensionsKt.delegate(source, MapsKt.emptyMap()).delegate(this, properties[7]);
        startMainOnFinish$delegate = AppExtensionsKt.delegate(source, Boolean.FALSE).delegate(this, properties[8]);
    }

    public final String getId() {
        // Reading goes through the delegate on every call, so a value set elsewhere on the same
        // source is seen here.
        return (String) id$delegate.getValue(this, properties[0]);
    }

    public final void setId(String value) {
        id$delegate.setValue(this, properties[0], value);
    }

    public final String getTitle() {
        return (String) title$delegate.getValue(this, properties[1]);
    }

    public final void setTitle(String value) {
        title$delegate.setValue(this, properties[1], value);
    }

    public final String getRatio() {
        return (String) ratio$delegate.getValue(this, properties[2]);
    }

    public final void setRatio(String value) {
        ratio$delegate.setValue(this, properties[2], value);
    }

    public final String getUrl() {
        return (String) url$delegate.getValue(this, properties[3]);
    }

    public final void setUrl(String value) {
        url$delegate.setValue(this, properties[3], value);
    }

    public final String getShareUrl() {
        return (String) shareUrl$delegate.getValue(this, properties[4]);
    }

    public final void setShareUrl(String value) {
        shareUrl$delegate.setValue(this, properties[4], value);
    }

    public final String getThumbnailUrl() {
        return (String) thumbnailUrl$delegate.getValue(this, properties[5]);
    }

    public final void setThumbnailUrl(String value) {
        thumbnailUrl$delegate.setValue(this, properties[5], value);
    }

    public final Map<String, Object> getDefaultReportingProperties() {
        // Unchecked cast: whatever the source holds under this key is returned as a
        // String-to-Object map.
        return (Map<String, Object>) defaultReportingProperties$delegate.getValue(this, properties[6]);
    }

    public final void setDefaultReportingProperties(Map<String, Object> value) {
        defaultReportingProperties$delegate.setValue(this, properties[6], value);
    }

    public final Map<String, Object> getIterableReportingProperties() {
        return (Map<String, Object>) iterableReportingProperties$delegate.getValue(this, properties[7]);
    }

    public final void setIterableReportingProperties(Map<String, Object> value) {
        iterableReportingProperties$delegate.setValue(this, properties[7], value);
    }

    public final boolean getStartMainOnFinish() {
        // The stored Boolean is unboxed into a primitive boolean here.
        return (Boolean) startMainOnFinish$delegate.getValue(this, properties[8]);
    }

    public final void setStartMainOnFinish(boolean value) {
        // The primitive is boxed before it is stored in the source.
        startMainOnFinish$delegate.setValue(this, properties[8], value);
    }
}

/*
 * Typed view over a StateSource that exposes the photo URL, crop, animation id and transition id
 * as delegated read-only properties. The static delegatedProperties array holds one property
 * reference per field, in the order photoUrl, photoCrop, animationId, transitionId. The
 * constructor and each getter index into it with the same numbers, so changing the order in one
 * place without the others pairs a delegate with the wrong property.
 */
package app.editor.photo;

import com.renbetix.server.api.data.PhotoCrop;

import app.ext.AppExtensionsKt;
import app.ext.StateDelegateFactory;
import app.ext.StateSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PhotoEditorInput {
    public static final KProperty[] delegatedProperties;
    /**
     * Public so PhotoEditorContract.createIntent can copy it into the launch intent's extras.
     */
    public final StateSource source;
    private final ReadOnlyProperty photoUrl;
    private final ReadOnlyProperty photoCrop;
    private final ReadOnlyProperty animationId;
    private final ReadOnlyProperty transitionId;

    static {
        KProperty[] properties = new KProperty[4];
        // Each signature string names the getter and its return type for that property reference.
        properties[0] = Reflection.property1(new PropertyReference1Impl(PhotoEditorInput.class, "photoUrl", "getPhotoUrl()Ljava/lang/String;", 0));
        properties[1] = Reflection.property1(new PropertyReference1Impl(PhotoEditorInput.class, "photoCrop", "getPhotoCrop()Lcom/renbetix/server/api/data/PhotoCrop;", 0));
        properties[2] = Reflection.property1(new PropertyReference1Impl(PhotoEditorInput.class, "animationId", "getAnimationId()Ljava/lang/String;", 0));
        properties[3] = Reflection.property1(new PropertyReference1Impl(PhotoEditorInput.class, "transitionId", "getTransitionId()Ljava/lang/String;", 0));
        delegatedProperties = properties;
    }

    public PhotoEditorInput(StateSource source) {
        this.source = source;
        // The second argument to delegate differs per field: null for the URL, a "1:1" crop with
        // zero values, "none" for the animation and "cut" for the transition.
        StateDelegateFactory photoUrlDelegate = AppExtensionsKt.delegate(source, null);
        KProperty[] properties = delegatedProperties;
        // provideDelegate receives the property reference at the same index that the getter later
        // passes to getValue.
        photoUrl = photoUrlDelegate.provideDelegate(this, properties[0]);
        photoCrop = AppExtensionsKt.delegate(source, new PhotoCrop("1:1", 0, 0, 0, 0)).provideDelegate(this, properties[1]);
        animationId = AppExtensionsKt.delegate(source, "none").provideDelegate(this, properties[2]);
        transitionId = AppExtensionsKt.delegate(source, "cut").provideDelegate(this, properties[3]);
    }

    public final String getPhotoUrl() {
        // The cast expects the delegate to yield a String; any other stored type throws
        // ClassCastException.
        return (String) photoUrl.getValue(this, delegatedProperties[0]);
    }

    public final PhotoCrop getPhotoCrop() {
        // Cast to PhotoCrop; a value of another type from the source fails here.
        return (PhotoCrop) photoCrop.getValue(this, delegatedProperties[1]);
    }

    public final String getAnimationId() {
        return (String) animationId.getValue(this, delegatedProperties[2]);
    }

    public final String getTransitionId() {
        return (String) transitionId.getValue(this, delegatedProperties[3]);
    }
}

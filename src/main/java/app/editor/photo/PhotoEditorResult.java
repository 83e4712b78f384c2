/*
 * Holds the final crop plus the chosen animation and transition ids. It is Serializable so it can
 * travel in an intent extra, which also requires PhotoCrop to be serializable.
 */
package app.editor.photo;

import com.renbetix.server.api.data.PhotoCrop;

import java.io.Serializable;

public final class PhotoEditorResult implements Serializable {
    public final PhotoCrop photoCrop;
    public final String animationId;
    public final String transitionId;

    public PhotoEditorResult(PhotoCrop photoCrop, String animationId, String transitionId) {
        this.photoCrop = photoCrop;
        this.animationId = animationId;
        this.transitionId = transitionId;
    }
}

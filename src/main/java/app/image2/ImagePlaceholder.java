/*
 * Describes an image to show in an ImageView, either by URL or by resource id, together with a
 * square or circular shape. Each subclass builds a load action at construction and passes it to
 * the base class. applyTo runs that action, which forwards to the loader held in
 * AppConfig.networkClient. Subclasses compare, hash and print by their source and shape, so
 * placeholders with equal content are equal.
 */
package app.image2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImagePlaceholder {

    public enum Shape {
        SQUARE, CIRCLE
    }

    /**
     * The action that applyTo runs; it is set once per instance from the subclass's source and
     * shape.
     */
    public final Function1<ImageView, Unit> loader;
    /**
     * Base copy of the shape; each subclass also keeps its own shape field, and getShape returns
     * that one.
     */
    public final ImagePlaceholder.Shape shape;

    /**
     * The marker parameter is ignored; both subclasses pass null.
     */
    public ImagePlaceholder(Function1 loader, Shape shape, DefaultConstructorMarker marker) {
        this.loader = loader;
        this.shape = shape;
    }

    public final void applyTo(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs the stored action on this view; the same action object serves every call.
        loader.invoke(view);
    }

    public abstract ImagePlaceholder.Shape getShape();

    public static final class UrlPlaceholder extends ImagePlaceholder {

        public final String url;
        public final ImagePlaceholder.Shape shape;

        public UrlPlaceholder(String url, ImagePlaceholder.Shape shape) {
            // The action captures url and shape, and the null checks below run only after super
            // returns.
            super(new UrlLoadAction(url, shape), shape, null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(shape, "shape");
            this.url = url;
            this.shape = shape;
        }

        @Override
        public ImagePlaceholder.Shape getShape() {
            return this.shape;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.image2.ImagePlaceholder.UrlPlaceholder) {
                    app.image2.ImagePlaceholder.UrlPlaceholder that = (app.image2.ImagePlaceholder.UrlPlaceholder) other;
                    // Shape is an enum, so the areEqual check here comes down to identity.
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.shape, that.shape)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String urlValue = this.url;
            // Computes hash(url) * 31 + hash(shape). Enum hashes come from object identity, so
            // this value can differ between runs.
            int result = (urlValue != null ? urlValue.hashCode() : 0) * 31;
            ImagePlaceholder.Shape shapeValue = this.shape;
            return result + (shapeValue != null ? shapeValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Url(url=");
            builder.append(this.url);
            builder.append(", shape=");
            builder.append(this.shape);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class ResourcePlaceholder extends ImagePlaceholder {
        public final int resId;
        public final ImagePlaceholder.Shape shape;

        public ResourcePlaceholder(int resId, ImagePlaceholder.Shape shape) {
            // Follows the same pattern as UrlPlaceholder, using an int resource id, which needs no
            // null check.
            super(new ResourceLoadAction(resId, shape), shape, null);
            Intrinsics.checkNotNullParameter(shape, "shape");
            this.resId = resId;
            this.shape = shape;
        }

        @Override
        public ImagePlaceholder.Shape getShape() {
            return this.shape;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.image2.ImagePlaceholder.ResourcePlaceholder) {
                    app.image2.ImagePlaceholder.ResourcePlaceholder that = (app.image2.ImagePlaceholder.ResourcePlaceholder) other;
                    if (this.resId == that.resId && Intrinsics.areEqual(this.shape, that.shape)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Computes resId * 31 + hash(shape); for example, resId 2 gives 62 plus the shape's
            // hash.
            int result = this.resId * 31;
            ImagePlaceholder.Shape shapeValue = this.shape;
            return result + (shapeValue != null ? shapeValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints, for example, Resource(imageResId=2, shape=CIRCLE).
            builder.append("Resource(imageResId=");
            builder.append(this.resId);
            builder.append(", shape=");
            builder.append(this.shape);
            builder.append(')');
            return builder.toString();
        }
    }
}

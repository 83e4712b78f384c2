/*
 * Describes text to show in a TextView, either a literal string or a string resource id. Each
 * subclass builds a text action at construction and hands it to the base class, whose applyTo runs
 * it on the given view. Subclasses compare, hash and print by their single value.
 */
package app.image2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextPlaceholder {

    /**
     * Set once from the subclass's value; applyTo reuses it for every view.
     */
    public final Function1<TextView, Unit> loader;

    /**
     * The marker parameter is ignored; both subclasses pass null.
     */
    public TextPlaceholder(Function1 loader, DefaultConstructorMarker marker) {
        this.loader = loader;
    }

    public final void applyTo(TextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        loader.invoke(view);
    }

    public static final class StringTextPlaceholder extends TextPlaceholder {

        public final String string;

        public StringTextPlaceholder(String string) {
            // The action captures the string before the null check below runs.
            super(new StringTextAction(string), null);
            Intrinsics.checkNotNullParameter(string, "string");
            this.string = string;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.image2.TextPlaceholder.StringTextPlaceholder) {
                    app.image2.TextPlaceholder.StringTextPlaceholder that = (app.image2.TextPlaceholder.StringTextPlaceholder) other;
                    if (Intrinsics.areEqual(this.string, that.string)) {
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
            String value = string;
            // Hashes only the string; the 0 branch is never taken, because the constructor rejects
            // null.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("String(string=");
            builder.append(this.string);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class ResourceTextPlaceholder extends TextPlaceholder {

        public final int resId;

        public ResourceTextPlaceholder(int resId) {
            super(new ResourceTextAction(resId), null);
            this.resId = resId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Matches only another ResourceTextPlaceholder with the same id, so a
                // StringTextPlaceholder is never equal to one, even when both would display the
                // same text.
                return other instanceof app.image2.TextPlaceholder.ResourceTextPlaceholder
                        && resId == ((app.image2.TextPlaceholder.ResourceTextPlaceholder) other).resId;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the id itself as the hash, consistent with equals comparing resId alone.
            return resId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints, for example, Resource(stringResId=7).
            builder.append("Resource(stringResId=");
            builder.append(this.resId);
            builder.append(')');
            return builder.toString();
        }
    }
}

/*
 * Serializable description of a page to show, made of a title and an optional URL. Two fixed
 * singletons have a title and no URL, and CustomLink takes both from the caller and compares by
 * value.
 */
package app.viewmodel.links;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class StaticLink implements Serializable {
    public final String title;
    public final String url;

    public StaticLink(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Its URL is null, so StaticUrlViewModel launches its loader instead of setting the URL
     * directly.
     */
    public static final class PrivacyPolicyLink extends StaticLink {
        public static final PrivacyPolicyLink INSTANCE = new PrivacyPolicyLink();

        public PrivacyPolicyLink() {
            super("Privacy Policy", null);
        }
    }

    public static final class TermsOfServiceLink extends StaticLink {
        public static final TermsOfServiceLink INSTANCE = new TermsOfServiceLink();

        public TermsOfServiceLink() {
            super("Terms of Service", null);
        }
    }

    public static final class CustomLink extends StaticLink {
        /**
         * CustomLink keeps its own copies of the title and URL and overrides the getters to return
         * them; these are the same values passed to the superclass.
         */
        public final String title2;
        public final String url2;

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CustomLink) {
                    CustomLink other = (CustomLink) o;
                    // Two links are equal when both title and url match, with null matching null;
                    // a link compared with itself returns true before this check.
                    if (Intrinsics.areEqual(title2, other.title2) && Intrinsics.areEqual(url2, other.url2)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title2 = this.title2;
            // The hash is title hash * 31 + url hash, with null counting as 0, which matches the
            // fields that equals compares.
            int result = (title2 != null ? title2.hashCode() : 0) * 31;
            String url2 = this.url2;
            return result + (url2 != null ? url2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Custom(title=").append(title2).append(", url=").append(url2).append(")").toString();
        }

        public CustomLink(String title2, String url2) {
            super(title2, url2);
            this.title2 = title2;
            this.url2 = url2;
        }

        @Override
        public String getTitle() {
            return title2;
        }

        @Override
        public String getUrl() {
            return url2;
        }
    }
}

// Stand-in for the Intercom SDK's UserAttributes: a plain map of the attributes set.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

public class UserAttributes {
    public final String name;
    public final Map<String, Object> customAttributes;

    UserAttributes(Builder builder) {
        this.name = builder.name;
        this.customAttributes = new HashMap<>(builder.customAttributes);
    }

    public static class Builder {
        String name;
        final Map<String, Object> customAttributes = new HashMap<>();

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withCustomAttribute(String key, Object value) {
            customAttributes.put(key, value);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}

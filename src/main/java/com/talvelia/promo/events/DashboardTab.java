/*
 * Dashboard tabs whose toString gives a lowercase label in place of the constant name.
 */
package com.talvelia.promo.events;

public enum DashboardTab {
    DRAFTS {
        @Override
        public String toString() {
            return "drafts";
        }
    },
    PUBLISHED {
        @Override
        public String toString() {
            return "published";
        }
    }
}

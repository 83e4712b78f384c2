/*
 * Screen names used by @AppScreen. Each constant overrides toString to give a lowercase, readable
 * label, and several labels differ from the constant names, so the label rather than name() is
 * what identifies a screen in text form.
 */
package com.talvelia.promo.events;

public enum Screen {
    ONBOARDING_SCREEN {
        @Override
        public String toString() {
            return "onboarding screen";
        }
    },
    HOME_FEED {
        @Override
        public String toString() {
            return "home feed";
        }
    },
    /**
     * Profile screens add screen to their label, while HOME_FEED and SEARCH do not.
     */
    MY_PROFILE {
        @Override
        public String toString() {
            return "my profile screen";
        }
    },
    EDIT_PROFILE {
        @Override
        public String toString() {
            return "edit profile screen";
        }
    },
    /**
     * toString gives billing screen, so text built from the label never contains manage
     * subscription.
     */
    MANAGE_SUBSCRIPTION {
        @Override
        public String toString() {
            return "billing screen";
        }
    },
    CANCEL_SUBSCRIPTION {
        @Override
        public String toString() {
            return "cancel subscription";
        }
    },
    ABOUT {
        @Override
        public String toString() {
            return "about promo screen";
        }
    },
    HELP_FEEDBACK {
        @Override
        public String toString() {
            return "help & feedback screen";
        }
    },
    /**
     * The label reads advanced setting screen, so a match on the word settings finds nothing.
     */
    SETTINGS {
        @Override
        public String toString() {
            return "advanced setting screen";
        }
    },
    DELETE_ACCOUNT {
        @Override
        public String toString() {
            return "delete account screen";
        }
    },
    SEARCH {
        @Override
        public String toString() {
            return "search";
        }
    },
    DASHBOARD {
        @Override
        public String toString() {
            return "dashboard";
        }
    },
    EDITOR {
        @Override
        public String toString() {
            return "editor";
        }
    },
    MEDIA_LIBRARY {
        @Override
        public String toString() {
            return "media library";
        }
    },
    TRIM_AND_FIT {
        @Override
        public String toString() {
            return "trim and fit";
        }
    },
    /**
     * The label calls this a publish video widget, not a page.
     */
    PUBLISH_PAGE {
        @Override
        public String toString() {
            return "publish video widget";
        }
    },
    DRAFT_PREVIEW {
        @Override
        public String toString() {
            return "draft preview";
        }
    },
    LOGIN {
        @Override
        public String toString() {
            return "login form";
        }
    },
    /**
     * Registration is labelled signup form, matching the wording of LOGIN's login form.
     */
    REGISTER {
        @Override
        public String toString() {
            return "signup form";
        }
    },
    /**
     * Password reset is labelled forgot password page.
     */
    RESET_PASSWORD {
        @Override
        public String toString() {
            return "forgot password page";
        }
    },
    PREVIEW_WIDGET {
        @Override
        public String toString() {
            return "preview widget";
        }
    },
    MY_LOGOS_SCREEN {
        @Override
        public String toString() {
            return "my logos screen";
        }
    },
    /**
     * Pricing takes page as its suffix, like the password reset label.
     */
    PRICING {
        @Override
        public String toString() {
            return "pricing page";
        }
    },
    /**
     * The label web overlay shares no words with the constant name.
     */
    DISCOVER_WEB {
        @Override
        public String toString() {
            return "web overlay";
        }
    }
}

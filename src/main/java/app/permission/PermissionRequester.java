/*
 * Pairs an Activity with a mutable list of permission requests, each holding a request code, a
 * permission string and a callback that takes a PermissionResult. PermissionResult has a private
 * constructor, so only its nested Granted and Dismissed can extend it. Dismissed carries no state
 * and is reused through its shared instance.
 */
package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helper for requesting Android runtime permissions within an Activity.
 */
public final class PermissionRequester {
    public final Activity activity;
    /**
     * Starts empty as a plain ArrayList and is public, so callers add and remove entries directly.
     */
    public final List<PermissionRequest> requests;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
        this.requests = new ArrayList<>();
    }

    /** Result wrapper for permission requests. */
    public static abstract class PermissionResult {
        private PermissionResult() { }

        /** Permission granted state indicator. */
        public static final class Granted extends PermissionResult {
            public Granted(boolean granted) {
                super();
            }
        }

        /** Result that carries no data; use the shared instance. */
        public static final class Dismissed extends PermissionResult {
            /**
             * A single shared instance suffices because Dismissed has no fields.
             */
            public static final Dismissed instance = new Dismissed();
        }
    }

    public static final class PermissionRequest {
        public final int requestCode;
        public final String permission;
        public final Function1<PermissionResult, Unit> onResult;

        public PermissionRequest(
            int requestCode,
            String permission,
            Function1<? super PermissionResult, Unit> onResult
        ) {
            this.requestCode = requestCode;
            this.permission = permission;
            // The cast only narrows the callback's declared type to the field's type, so the same
            // function object is kept.
            this.onResult = (Function1<PermissionResult, Unit>) onResult;
        }
    }
}

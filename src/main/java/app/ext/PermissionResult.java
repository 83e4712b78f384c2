/*
 * Result of a permission request: either the shared Granted instance, or a Denied value carrying a
 * grantedAfter flag chosen by whoever builds it.
 */
package app.ext;

public abstract class PermissionResult {
    public PermissionResult() {}

    public static final class Granted extends PermissionResult {
        public static final Granted INSTANCE = new Granted();
    }

    public static final class Denied extends PermissionResult {
        public final boolean grantedAfter;

        public Denied(boolean grantedAfter) {
            this.grantedAfter = grantedAfter;
        }
    }
}

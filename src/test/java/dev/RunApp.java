package dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app without a device (README: "Start the app"): runs {@link LaunchApp} under Robolectric in this
 * JVM, against the server replacement unless -Dapp.server names another one.
 */
public class RunApp {

    public static void main(String[] args) throws Exception {
        if (app.net.BaseAddress.server().isEmpty()) {
            System.setProperty(app.net.BaseAddress.PROPERTY, backend.BackendServer.shared().address());
        }
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader());
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

package app.reporting;

/**
 * The app's event reporter under every name its callers look it up by.
 */
public interface EventReporter extends app.core.base.reporting.EventReporter, app.main.core.reporting.AnalyticsReporter, app.core.shared.analytics.AnalyticsReporter {
}

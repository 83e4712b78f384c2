/*
 * Empty Logger2 implementation, used as FormEncoder's initial defaultLogger.
 */
package net.jalvovia.logging;

public final class NoOpLogger implements Logger2 {
}

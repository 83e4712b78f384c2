/*
 * Declares an empty logger type, used for FormEncoder's defaultLogger field.
 */
package net.jalvovia.logging;

public interface Logger2 {
}

/*
 * Declares no methods, so any class can implement it without adding code.
 */
package app.core.impl.frame;

public interface Channel {
}

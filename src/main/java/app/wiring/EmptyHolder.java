/*
 * A final class with no fields or methods, so any instance carries no state.
 */
package app.wiring;

public final class EmptyHolder {}

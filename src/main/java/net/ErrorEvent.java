/*
 * Holds one shared static Integer constant, set to 1.
 */
package net;

public class ErrorEvent {

	public static final Integer fixValue = 1;
}

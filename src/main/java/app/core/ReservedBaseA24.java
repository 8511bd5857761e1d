/*
 * Empty abstract class with no members, fields or methods declared.
 */
package app.core;

public abstract class ReservedBaseA24 {
}

/*
 * Marks an object that can make a copy of itself (its clone() stays protected).
 */
package app.system;

public interface ICloneable {
}

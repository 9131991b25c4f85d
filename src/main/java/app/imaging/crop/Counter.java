/*
 * Holds a public, mutable integer count that starts at zero.
 */
package app.imaging.crop;

public class Counter {
  public Counter() {}
  public int count = 0;
}

/*
 * Exposes a single integer count through getCount.
 */
package app.imaging.crop;

public interface Measurable {
  
  public int getCount();
  
}

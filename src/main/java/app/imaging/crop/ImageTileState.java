/*
 * Holds per-tile state: a dictionary of rectangle values and one of sizes, both keyed by integer,
 * plus a short index. The getters return the live dictionaries, so callers fill and change them in
 * place.
 */
package app.imaging.crop;

import app.imaging.engine.core.collections.Dictionary;
import psd.layerdata.SizeInfo;
import psd.layerdata.ValueBase;

public class ImageTileState {

  private final Dictionary<Integer, ValueBase> rectangles = new Dictionary<Integer, ValueBase>();
  private final Dictionary<Integer, SizeInfo> sizes = new Dictionary<Integer, SizeInfo>();
  /**
   * Stays -1 until setIndex is called.
   */
  private short index = -1;
  
  public Dictionary<Integer, SizeInfo> getSizes() {
    return sizes;
  }

  public Dictionary<Integer, ValueBase> getRectangles() {
    return rectangles;
  }

  public void setIndex(short value) {
    index = value;
  }

  public short getIndex() {
    return index;
  }
}

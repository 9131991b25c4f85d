/*
 * A stream that carries a name, such as the file it reads.
 */
package lib.imaging.sdk.engine.io;

public interface Labeled {
  String getLabel();
}

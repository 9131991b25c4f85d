package lib.svgdata;

/**
 * Provides methods to read document data.
 */
public interface ContentLoader {
  /**
   * Configures the loader state.
   * @param args The state to configure.
   */
  void configure(LoadResult args);

  /**
   * Parses document data.
   * @param data The document data.
   * @param length The document data length.
   * @param text Text passed along with the data.
   * @param flag Flag array passed along with the data.
   * @return Resulting document text.
   */
  String parse(byte[] data, int length, String text, boolean[] flag);

  /**
   * Returns the string representation of the given data.
   * @param data The data to decode.
   * @param encoding The encoding name.
   * @return String representation of the data.
   */
  String decode(byte[] data, String encoding);
}

/*
 * The quantization and Huffman tables of a JPEG encode.
 */
package app.image.tables;

public class TableSpec {
}

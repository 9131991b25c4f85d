/*
 * A quantization table.
 */
package app.image.internal.common.quant;

public class QuantTable {
}

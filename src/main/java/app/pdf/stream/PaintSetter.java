/*
 * Sets fill and stroke colour either by colour space or by component values, each call returning
 * the setter for chaining; toBuilder leads back to the builder.
 */
package app.pdf.stream;

import app.pdf.core.common.colors.ColorValuesSpec;
import app.pdf.core.common.colorspaces.ColorSpaceSpec;

public interface PaintSetter {
    PaintSetter setFillColor(ColorSpaceSpec space);

    PaintSetter setFillValues(ColorValuesSpec values);

    ContentBuilder toBuilder();

    PaintSetter setStrokeColor(ColorSpaceSpec values);

    PaintSetter setStrokeValues(ColorValuesSpec values);
}

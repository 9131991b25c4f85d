/*
 * Checks that HeaderTag accepts only the signature 900097, keeping its default 0 after a rejected
 * value, and that a Widget hands back the tag set as its style.
 */
package psd.layerdata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;
import app.model.attrs.PacketHeader;
import app.model.attrs.Widget;

public class HeaderTagTest {

    @Test
    public void takesOnlyItsSignature() {
        HeaderTag tag = new HeaderTag();
        try {
            tag.setSignature(900098);
            throw new AssertionError("wrong signature");
        } catch (IllegalValueException expected) {
        }
        assertEquals(0, tag.getSignature());
        tag.setSignature(900097);
        assertEquals(900097, tag.getSignature());

        Widget widget = new Widget(new PacketHeader());
        widget.setStyle(tag);
        assertEquals(900097, widget.getStyle().getSignature());
    }
}

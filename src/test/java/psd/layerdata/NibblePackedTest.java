/*
 * Checks that NibblePacked keeps 427 (0x1AB) whole while exposing its two lowest nibbles, 0xA and
 * 0xB.
 */
package psd.layerdata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NibblePackedTest {

    @Test
    public void splitsValueIntoNibbles() {
        NibblePacked n = new NibblePacked();
        n.setValue(427);
        assertEquals(427, n.getValue());
        assertEquals(10, n.getHigh());
        assertEquals(11, n.getLow());
    }
}

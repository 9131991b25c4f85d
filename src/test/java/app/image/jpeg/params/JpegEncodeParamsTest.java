/*
 * Tests how JpegEncodeParams turns quality into a quantisation scale, rejects quality 0, carries
 * quality, comment and restart interval through copy, and reports feature 1 as unsupported.
 */
package app.image.jpeg.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;

public class JpegEncodeParamsTest {
    @Test
    public void qualityBecomesQuantScale() {
        JpegEncodeParams params = new JpegEncodeParams();
        assertEquals(50, params.getQuantScale());
        params.setQuality(30);
        // Quality 30 gives 166 and quality 100 gives 0, so a higher quality gives a smaller scale.
        assertEquals(166, params.getQuantScale());
        params.setQuality(100);
        assertEquals(0, params.getQuantScale());
        try {
            params.setQuality(0);
            fail();
        } catch (IllegalValueException expected) {
        }
        // The refused quality 0 leaves the previous scale, 0, in place.
        assertEquals(0, params.getQuantScale());
    }

    @Test
    public void copyKeepsTheSettings() {
        JpegEncodeParams params = new JpegEncodeParams();
        params.setQuality(10);
        params.setComment("scan");
        params.setRestartInterval(4);
        JpegEncodeParams copy = (JpegEncodeParams) params.copy();
        // Quality 10 shows up in the copy as scale 500, with the comment and restart interval
        // unchanged.
        assertEquals(500, copy.getQuantScale());
        assertEquals("scan", copy.getComment());
        assertEquals(4, copy.getRestartInterval());
    }

    @Test
    public void noLicensedFeatureIsReportedSupported() {
        assertFalse(new JpegEncodeParams().isSupported(1L));
    }
}

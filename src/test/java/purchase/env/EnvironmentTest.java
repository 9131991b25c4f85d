/*
 * Pins each Environment's base URL: fixed local and production addresses, and QA sharing the TEST
 * address.
 */
package purchase.env;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnvironmentTest {

    @Test
    public void eachEnvironmentHasItsBaseUrl() {
        assertEquals("http://local.purchase.example/v1.2", Environment.LOCAL.getBaseUrl());
        assertEquals(Environment.QA.getBaseUrl(), Environment.TEST.getBaseUrl());
        assertEquals("https://api.purchase.example/v1.2", Environment.PRODUCTION.getBaseUrl());
    }
}

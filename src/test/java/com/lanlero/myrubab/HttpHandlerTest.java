/*
 * Checks makeServiceCall against the test server: a known page's body comes back as text, and
 * three inputs that cannot be fetched give null.
 */
package com.lanlero.myrubab;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHandlerTest {

    @Test
    public void returnsThePageBody() {
        String body = new HttpHandler().makeServiceCall("https://api-host.example/json/list.php?page=how_data&id=5");
        assertTrue(body, body.startsWith("{\"note_json_data\":[{\"id\":\"5\""));
    }

    @Test
    public void anyFailureGivesNull() {
        HttpHandler handler = new HttpHandler();
        // An empty string and JSON text are not URLs at all; the third is a well-formed URL for a
        // page the server does not serve.
        assertNull(handler.makeServiceCall(""));
        assertNull(handler.makeServiceCall("{\"note_json_data\":[]}"));
        assertNull(handler.makeServiceCall("https://api-host.example/json/list.php?page=unknown"));
    }
}

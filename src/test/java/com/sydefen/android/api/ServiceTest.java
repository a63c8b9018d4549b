/*
 * Checks how Service endpoints turn a flat map of arguments into an OkHttp Request. Named
 * arguments fill path segments, and the token goes in the query. Entity fields go in a JSON body
 * for POST and PUT. Headers carry the user ID and the device's request ID. All requests are built
 * against the same local settings, so host, scheme and request-ID values are fixed across tests.
 */
package com.sydefen.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /**
     * The device ID "dev" comes back as the X-Sydefen-Request-ID header. The anonymous pair is
     * what the login endpoint sends as Basic credentials.
     */
    private final Service.Settings settings = Service.Settings.forDevice("dev").withScheme("http")
            .withHost("127.0.0.1:8080").withAnonymousUsernameAndPassword("app:secret").build();

    /**
     * Decodes the request URL's query with UTF-8, so an escaped value such as "t&1" comes back as
     * written. A repeated name keeps its last value, and a URL without a query gives an empty map.
     */
    private static Map<String, String> query(Request request) throws Exception {
        Map<String, String> query = new HashMap<String, String>();
        for (NameValuePair pair : URLEncodedUtils.parse(request.url().toURI(), "UTF-8")) {
            query.put(pair.getName(), pair.getValue());
        }
        return query;
    }

    /**
     * Writing the body into an okio Buffer is how its bytes are read back. The body must be
     * present and typed application/json, or the content-type asserts fail before parsing.
     */
    private static Map<?, ?> jsonBody(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        assertEquals("application", request.body().contentType().type());
        assertEquals("json", request.body().contentType().subtype());
        return new ObjectMapper().readValue(buffer.readUtf8(), Map.class);
    }

    @Test
    public void getFillsThePathAndSendsEveryOtherArgumentEncodedInTheQuery() throws Exception {
        // topicCategoryId "c7" fills the path. The other three arguments go to the query, and the
        // integer limit 20 is sent as the string "20".
        Request request = Service.TOPICS_GET_CHILDREN_OF_CATEGORY.constructRequest(settings, ImmutableMap
                .<String, Object>of("topicCategoryId", "c7", "sydefenId", "u1", "token", "t&1", "limit", 20));

        assertEquals("GET", request.method());
        assertEquals("/topic-ontology.json/c7/children", request.url().getPath());
        assertEquals("127.0.0.1:8080", request.url().getAuthority());
        assertEquals(ImmutableMap.of("sydefenId", "u1", "token", "t&1", "limit", "20"), query(request));
        assertNull(request.body());
        // sydefenId appears both in the query and as the user-ID header.
        assertEquals("u1", request.header("X-Sydefen-UserId"));
        assertEquals("dev", request.header("X-Sydefen-Request-ID"));
        assertNull("authenticated requests carry no Basic credentials", request.header("Authorization"));
    }

    @Test
    public void postPutsOnlyEntityNamesInTheJsonBody() throws Exception {
        // sydefenId and perkId fill the path, giving /user.json/u1/quest/p9/claimRewards. token
        // goes to the query, and only the two entity fields reach the body.
        Request request = Service.PERK_CLAIM.constructRequest(settings, ImmutableMap.<String, Object>of(
                "sydefenId", "u1", "token", "t1", "perkId", "p9",
                "optInSelections", ImmutableMap.of("news", true), "sendConfirmationEmail", false));

        assertEquals("POST", request.method());
        assertEquals("/user.json/u1/quest/p9/claimRewards", request.url().getPath());
        assertEquals(ImmutableMap.of("token", "t1"), query(request));
        assertEquals(ImmutableMap.of("optInSelections", ImmutableMap.of("news", true), "sendConfirmationEmail", false),
                jsonBody(request));
        assertNull(request.header("Authorization"));
    }

    @Test
    public void anonymousLoginSendsBasicCredentialsAndItsAccountInTheBody() throws Exception {
        // With no sydefenId or token the query is empty, and this is the only request here that
        // carries an Authorization header.
        Request request = Service.LOGIN_OR_REGISTER.constructRequest(settings, ImmutableMap.<String, Object>of(
                "network", "twitter", "networkUid", "42", "networkToken", "nt", "secret", "s"));

        assertEquals("POST", request.method());
        assertEquals("/users.json", request.url().getPath());
        assertEquals(ImmutableMap.of(), query(request));
        assertEquals("Basic YXBwOnNlY3JldA==", request.header("Authorization"));
        assertEquals(ImmutableMap.of("network", "twitter", "networkUid", "42", "networkToken", "nt", "secret", "s"),
                jsonBody(request));
    }

    @Test
    public void userTokenGoesOutAsQueryTokenWhileThePairedNetworksTokenStaysInTheBody() throws Exception {
        // Two arguments both mean "token" here. userToken is sent as the query's token, while the
        // body's token is the network's own.
        Request request = Service.ADD_AND_REFRESH_PAIRED_TOKEN.constructRequest(settings, ImmutableMap.<String, Object>of(
                "sydefenId", "u1", "userToken", "user-t", "network", "twitter", "token", "net-t", "secret", "s"));

        assertEquals("PUT", request.method());
        assertEquals("/user.json/u1/third-party-tokens", request.url().getPath());
        assertEquals(ImmutableMap.of("token", "user-t"), query(request));
        assertEquals(ImmutableMap.of("network", "twitter", "token", "net-t", "secret", "s"), jsonBody(request));
    }
}

/*
 * Checks how BadRequestException.fromResponse reads a 400 response. A validationErrors type is
 * exposed as getError, and a type with data as getErrorWithData. The message always starts with
 * the status line and ends with the raw body, even when the body cannot be parsed.
 */
package com.sydefen.android.api.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.sydefen.android.api.auth.MergeConflict;
import com.sydefen.android.api.auth.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadRequestExceptionTest {

    /**
     * Builds a real 400 response around the given JSON body. The cast throws ClassCastException if
     * fromResponse returns some other exception type for it.
     */
    private static BadRequestException fromBody(String body) {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1:8080/users.json").build())
                .protocol(Protocol.HTTP_1_1).code(400).message("Bad Request")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        return (BadRequestException) BadRequestException.fromResponse(response);
    }

    @Test
    public void requiredEmailIsReadAndTheMessageStillShowsTheBody() {
        // The type string sits under response.validationErrors.type and maps to the REQUIRED_EMAIL
        // enum constant.
        String body = "{\"response\":{\"validationErrors\":{\"type\":\"required.email\"}}}";
        BadRequestException exception = fromBody(body);

        assertTrue(exception.getError().isPresent());
        assertEquals(ValidationErrors.Type.REQUIRED_EMAIL, exception.getError().get().getType());
        // Message format: "bad request: " followed by the code and reason, with the body text at
        // the end.
        assertTrue(exception.getMessage(), exception.getMessage().startsWith("bad request: 400 Bad Request"));
        assertTrue(exception.getMessage(), exception.getMessage().endsWith(body));
    }

    @Test
    public void mergeConflictComesWithItsData() {
        // The data object carries the target user, plus a nested mergeConflict naming the other
        // user, the network ("twitter" becomes Network.TWITTER) and whether they can merge.
        BadRequestException exception = fromBody("{\"response\":{\"validationErrors\":{"
                + "\"type\":\"error.token.conflict.other\",\"data\":{\"targetSydefenId\":\"u1\","
                + "\"mergeConflict\":{\"otherSydefenId\":\"u2\",\"network\":\"twitter\",\"mergeable\":true}}}}}");

        assertTrue(exception.getErrorWithData().isPresent());
        ValidationErrorsWithData errors = exception.getErrorWithData().get();
        assertEquals(ValidationErrors.Type.MERGE_CONFLICT, errors.getType());
        assertEquals("u1", errors.getData().getTargetSydefenId());
        MergeConflict conflict = errors.getData().getMergeConflict();
        assertEquals("u2", conflict.getOtherSydefenId());
        assertEquals(Network.TWITTER, conflict.getNetwork());
        assertTrue(conflict.isMergeable());
    }

    @Test
    public void bodyWithoutValidationErrorsGivesNeitherButKeepsTheBodyInTheMessage() {
        // A body that is not JSON does not throw. Both optionals come back absent, and the text is
        // still kept at the end of the message.
        BadRequestException exception = fromBody("<html>oops</html>");

        assertFalse(exception.getError().isPresent());
        assertFalse(exception.getErrorWithData().isPresent());
        assertTrue(exception.getMessage(), exception.getMessage().endsWith("<html>oops</html>"));
    }
}

package com.sydefen.android.api.error;

import com.google.common.base.Optional;
import com.sydefen.android.api.RequestUtils;
import com.sydefen.android.api.parsing.ParserFactory;
import com.squareup.okhttp.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link IOException} subclass for dealing with errors that the server has marked as "Bad Request",
 * HTTP response code 400.
 *
 * This class attempts to parse response data from its {@link #fromResponse(Response)} method and make it
 * available as structured data. The response content may include a <code>validationErrors</code>
 * field, which can be resolved to {@link ValidationErrors}. In the event of a merge conflict, the
 * response data include a <code>mergeConflict</code>. The latter case is represented by
 * {@link ValidationErrorsWithData}.
 *
 * The response is parsed as each type; the consumer should check which was found, if any.
 *
 * If the exception is not created by parsing the response, the error objects will not be available.
 */
public class BadRequestException extends IOException {

    /**
     * One parser factory is shared by every call, since fromResponse is static.
     */
    private static final ParserFactory parserFactory = new ParserFactory();

    private final Optional<ValidationErrorsWithData> errorWithData;
    private final Optional<ValidationErrors> error;

    /**
     * Either argument may be null; when reading the body fails, fromResponse passes null for both.
     */
    public BadRequestException(ValidationErrorsWithData data, ValidationErrors error, String message) {

        super(message);

        this.errorWithData = Optional.fromNullable(data);
        this.error = Optional.fromNullable(error);
    }

    /**
     * Attempt to create an exception using the given response. If the data cannot be parsed,
     * the only information available will be the exception's superclass' {@link Exception#getMessage()}
     * method, which will include a string representation of the response data and/or error class.
     */
    public static IOException fromResponse(Response response) {

        BadRequestException exception;

        try {
            // The whole body is read into memory once, so it can be parsed more than once. A read
            // failure goes to the catch below.
            byte[] bytes = response.body().bytes();

            // A ByteArrayInputStream's mark starts at position 0, so reset in tryParseAs rewinds
            // it to the beginning of the body.
            InputStream byteStream = new ByteArrayInputStream(bytes);

            //See if a ValidationErrorsWithData can be parsed out
            Optional<ValidationErrorsWithData> errorsWithData = tryParseAs(byteStream, ValidationErrorsWithData.class);

            //Also see if a ValidationErrors can be parsed
            Optional<ValidationErrors> errors = tryParseAs(byteStream, ValidationErrors.class);

            //Whatever could not be parsed is left out of the exception
            exception = new BadRequestException(
                    errorsWithData.orNull(),
                    errors.orNull(),
                    // The body was consumed above, so its bytes stand in for it here.
                    "bad request: " + RequestUtils.responseToString(response) + new String(bytes, "UTF-8")
            );

        } catch (IOException e) {

            //If reading fails, return a bad request exception without structured information
            exception = new BadRequestException(
                    null,
                    null,
                    "bad request: " + RequestUtils.responseToStringDestructively(response)
            );
        }

        return exception;
    }

    /**
     * Any exception from parsing, including runtime errors thrown by the target's constructor,
     * gives an absent result instead of propagating. Only reset can throw from here.
     */
    private static <TYPE> Optional<TYPE> tryParseAs(InputStream byteStream, Class<TYPE> theClass) throws IOException {

        // This rewind is needed because the previous parse has already consumed the stream;
        // without it, the second parse would see no input.
        byteStream.reset();
        Optional<TYPE> parsed;

        try {
            parsed = Optional.of(parserFactory.parserFor(theClass).apply(byteStream));
        } catch (Exception e) {

            parsed = Optional.absent();
        }
        return parsed;
    }

    /**
     * Get the error object. May return absent, in which case {@link #getErrorWithData()} should be
     * tried instead.
     */
    public Optional<ValidationErrors> getError() {
        return error;
    }

    /**
     * Get the error-with-data object. May return absent, in which case {@link #getError()} should be
     * tried instead.
     */
    public Optional<ValidationErrorsWithData> getErrorWithData() {
        return errorWithData;
    }

    @Override public String toString() {

        return "BadRequestException{errorWithData=" + errorWithData + ", error=" + error + "}";
    }
}

package com.sydefen.android.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.base.Predicates;
import com.google.common.collect.Maps;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.util.Map;

import lombok.SneakyThrows;

import okio.BufferedSink;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Builds the request body for a Service. Each Service constant is given one builder at
 * construction.
 */
enum Service$BodyBuilder {
	JSON {
		// One mapper for the JSON constant, shared by every request. Its output is indented.
		private final ObjectMapper mapper = new ObjectMapper() {{
			configure(SerializationFeature.INDENT_OUTPUT, true);
		}};

		// Serialization failures are rethrown unchecked through SneakyThrows.
		@Override
		@SneakyThrows
		public RequestBody buildBody(Service service, Map<String, Object> argumentsByName) {
			String value = mapper.writeValueAsString(Maps.a(argumentsByName, Predicates.a(service.entityParameterNames)));
	        
	        return RequestBody.create(MediaType.parse("application/json"), value);
		}
	},
	FILE {
		@Override
		public RequestBody buildBody(Service service, Map<String, Object> argumentsByName) {
			// Needs mimeType (String), byteData (byte[]) and fileName (String) arguments. Values
			// of other types throw ClassCastException.
			final String mimeType = (String) argumentsByName.get("mimeType");
			final byte[] byteData = (byte[]) argumentsByName.get("byteData");
			final String fileName = (String) argumentsByName.get("fileName");
			
	        // fileName is used both as the multipart field name and as the file name.
	        final org.apache.http.HttpEntity entity = MultipartEntityBuilder.create()
	        .setMode(HttpMultipartMode.STRICT)
	        .addBinaryBody(fileName, byteData, ContentType.create(mimeType), fileName)
	        .build();
			
	        return new RequestBody() {
				
				@Override
				public void writeTo(BufferedSink sink) throws IOException {
					entity.writeTo(sink.c());
				}
				
				@Override
				public MediaType contentType() {
			        return MediaType.parse(entity.getContentType().getValue());
				}
				
				@Override
				public long contentLength() {
			        // The length is taken from the built entity, so it is known before anything is
			        // written.
			        return entity.getContentLength();
				}
				
				@Override
				public String toString() {
					return "Request.Body[FILE]\n" + entity;
				}
			};

		}
	},
	EMPTY {
		@Override
		public RequestBody buildBody(Service service, Map<String, Object> argumentsByName) {
			// A null body means the request is sent without one.
			return null;
		}
	},
	;

	public abstract RequestBody buildBody(Service service, Map<String, Object> argumentsByName);
}

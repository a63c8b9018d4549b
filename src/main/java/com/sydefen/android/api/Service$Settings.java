package com.sydefen.android.api;

import com.google.common.io.BaseEncoding;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.InputStream;
import java.util.Map;

/**
 * Configuration read by Service.constructRequest, created through forDevice(...).build(). All
 * fields are final.
 */
public class Service$Settings {

	/**
	 * No-op tracer, used whenever the builder is given none.
	 */
	static final Service$Settings$RequestResponseTracer DISCARDING_TRACER = new Service$Settings$RequestResponseTracer() {
		
		@Override
		public void beforeRequest(Request request) {
		}
		
		@Override
		public void afterRequest(Response response) {
		}
		
		@Override
		public void afterRequest(InputStream reader) {
		}

	};

	Service$Settings(String scheme, String host, Map<Service, String> hostByService, String userAgent, String uniqueDeviceId, String anonymousUsernameAndPassword, Service$Settings$RequestResponseTracer requestResponseTracer) {

		this.scheme = scheme;
		this.defaultHost = host;
		this.hostByService = hostByService;
		this.userAgent = userAgent;
		this.uniqueDeviceId = uniqueDeviceId;
		this.anonymousUsernameAndPassword = anonymousUsernameAndPassword;
		// Encoded once here using the platform default charset, so each anonymous request reuses
		// this value in its Basic header.
		this.anonymousUsernameAndPasswordBase64Encoded = BaseEncoding.a().a(anonymousUsernameAndPassword.getBytes());
		this.requestResponseTracer = requestResponseTracer;
	}

	final private String scheme;
	final private String defaultHost;
	final private Map<Service, String> hostByService;
	final private String userAgent;
	final private String anonymousUsernameAndPassword;
	final private String anonymousUsernameAndPasswordBase64Encoded;
	final private Service$Settings$RequestResponseTracer requestResponseTracer;
	final private String uniqueDeviceId;
	
	public static Service$Settings$Builder forDevice(final String uniqueDeviceId) {
		return new Service$Settings$Builder(uniqueDeviceId);
	}

	public String getAnonymousUsernameAndPassword() {
		return anonymousUsernameAndPassword;
	}

	public String getAnonymousUsernameAndPasswordBase64Encoded() {
		return anonymousUsernameAndPasswordBase64Encoded;
	}

	/**
	 * A per-service host set with withHostForService wins. Otherwise the default host is used.
	 */
	public String getHostForService(Service service) {
		if (hostByService.containsKey(service)) {
			return hostByService.get(service);
		}

		return defaultHost;
	}

	public Service$Settings$RequestResponseTracer getRequestResponseTracer() {
		return requestResponseTracer;
	}

	public String getScheme() {
		return scheme;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public String getUniqueDeviceId() {
		return uniqueDeviceId;
	}
}

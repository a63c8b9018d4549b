package com.sydefen.android.api;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Mutable builder for Settings. Only the device id is required, and every other field has a
 * default.
 */
public class Service$Settings$Builder {
		
		private String scheme = "https";
		private String host = "mobile.api.example";
		private String userAgent = "ExampleSDK";
		private String anonymousUsernameAndPassword = "YOUR_USERNAME:YOUR_PASSWORD";
		private String uniqueDeviceId;
		private Service$Settings$RequestResponseTracer requestResponseTracer = Service$Settings.DISCARDING_TRACER;

		private Map<Service, String> hostByService = Maps.c();
		
		/**
		 * This id is later sent in the X-Sydefen-Request-ID header of every request.
		 */
		public Service$Settings$Builder(String uniqueDeviceId) {
			this.uniqueDeviceId = uniqueDeviceId;
		}
		
		/**
		 * Settings encodes the credentials during construction, so a null
		 * anonymousUsernameAndPassword throws NullPointerException here.
		 */
		public Service$Settings build() {
			return new Service$Settings(
					scheme,
					host,
					ImmutableMap.a(hostByService),
					userAgent,
					uniqueDeviceId,
					anonymousUsernameAndPassword,
					requestResponseTracer);
		}
		
		/**
		 * @param anonymousUsernameAndPassword
		 *            [optional] value in the form "username:password"
		 */
		public Service$Settings$Builder withAnonymousUsernameAndPassword(	String anonymousUsernameAndPassword) {

			this.anonymousUsernameAndPassword = anonymousUsernameAndPassword;

			return this;
		}
		
		/**
		 * @param host
		 *            [optional] Default is "mobile.api.example"
		 */
		public Service$Settings$Builder withHost(String host) {
			this.host = host;

			return this;
		}

		/**
		 * Overrides the host for one service only, and a later call for the same service replaces
		 * the earlier one. All other services use the withHost value.
		 */
		public Service$Settings$Builder withHostForService(Service service, String host) {
			this.hostByService.put(service, host);

			return this;
		}

		/**
		 * @param requestResponseTracer
		 *            [optional] Default discards everything
		 */
		public Service$Settings$Builder withRequestResponseTracer(		Service$Settings$RequestResponseTracer requestResponseTracer) {

			this.requestResponseTracer = requestResponseTracer;

			return this;

		}

		/**
		 * @param scheme
		 *            [optional] Default is "https"
		 */
		public Service$Settings$Builder withScheme(String scheme) {

			this.scheme = scheme;

			return this;

		}

		/**
		 * @param userAgent
		 *            [optional] Default is "ExampleSDK"
		 */
		public Service$Settings$Builder withUserAgent(String userAgent) {
			this.userAgent = userAgent;

			return this;
		}

	}

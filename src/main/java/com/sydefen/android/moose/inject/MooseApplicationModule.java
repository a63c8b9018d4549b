/*
 * Builds the application-wide object graph for MooseApplication and the listed receivers and
 * providers. Most services share one ForApplication ScopedBus wrapped around one MainBus. Several
 * of them are registered on that bus as soon as they are constructed, so creating them subscribes
 * them to events. Network services share one OkHttpClient, one fixed thread pool and a
 * Service.Settings whose hosts can be redirected by a system property. Version strings come from
 * the package's versionCode and from the OS SDK level and feed both the device registration and
 * the SydefenAPI default parameters.
 */
package com.sydefen.android.moose.inject;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.Service;
import com.sydefen.android.api.auth.DeviceRegistration;
import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.posting.ImageUploader;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.bus.MainBus;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.MooseApplication;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.InstallReceiver;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.analytics.TrackerDispatch;
import com.sydefen.android.moose.analytics.UrlImpressionTracker;
import com.sydefen.android.moose.auth.EmailAcquirer;
import com.sydefen.android.moose.auth.FacebookAuthenticator;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.auth.LoginNetworkAuthenticator;
import com.sydefen.android.moose.auth.TwitterAuthenticator;
import com.sydefen.android.moose.compose.NetworkPostingAuthenticator;
import com.sydefen.android.moose.compose.SuggestedUrlStore;
import com.sydefen.android.moose.notif.PushReceiver;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.moose.topics.TopicSearchProvider;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import twitter4j.TwitterFactory;

/**
 * The injects list names the classes that can be members-injected from this graph. With library
 * set to true, bindings that none of those classes use are not reported as errors.
 */
@Module(injects = {MooseApplication.class,
        TopicSearchProvider.class,
        InstallReceiver.class,
        PushReceiver.class},
        library = true)
public class MooseApplicationModule {

    // The size of the one shared pool behind provideExecutorService. Every service that takes a
    // ListeningExecutorService competes for these four threads.
    private static final int NUMBER_OF_THREADS = 4;
    // This is a JVM system property read through System.getProperty, not an Android resource or
    // preference.
    public static final String SERVER_PROPERTY = "sydefen.server";
    public static final BusLog DEBUG_LOGGER = new BusLog();
    // Logs each traced request and response to logcat at debug level. Both carry the same logId,
    // the request's URL, so a response can be matched to its request.
    static final Service.Settings.RequestResponseTracer ANDROID_LOG_TRACES = new Service.Settings.RequestResponseTracer() {
        @Override
        public void beforeRequest(Request r) {
            String logId = r.urlString();
            Log.d("OkHttpClient", "req id:" + logId + " -" + r.toString());
        }

        @Override
        public void afterRequest(Response r) {
            String logId = r.request().urlString();
            Log.d("OkHttpClient", "resp id:" + logId + " -" + r.toString());
        }

        // The stream overload is left empty, so response bodies are never logged.
        @Override
        public void afterRequest(InputStream responseStream) {
        }
    };

    // The application object is the only source for the Context, resources, package manager,
    // content resolver and shared preferences used below.
    private final MooseApplication app;

    public MooseApplicationModule(MooseApplication app) {
        this.app = app;
    }

    // Flags 0 asks for no optional package details. If the package is not found, the exception is
    // swallowed and null is returned.
    private PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    @Provides
    @Named("appVersion")
    String provideAppVersion(@Named("versionCode") int versionCode) {
        // Converts the number to its decimal text. For example, versionCode 42 gives "42".
        return "" + versionCode;
    }

    @ForApplication
    @Provides
    @Singleton
    ScopedBus provideBus(@ForApplication MainBus mainBus) {
        return new ScopedBus(mainBus);
    }

    @Provides
    @Singleton
    ContentDiscoveryCoordinator provideContentDiscoveryCoordinator(@ForApplication ScopedBus bus, SydefenAPI api) {
        return ContentDiscoveryCoordinator.emittingEventsOn(bus, api);
    }

    @ForApplication
    @Provides
    Context provideContext() {
        return app;
    }

    @Provides
    @Named("countryByCode")
    @Singleton
    ImmutableMap<String, String> provideCountryByCode() {
        // Each array entry is read as "code|name". An entry "XX|Name" becomes key "XX" with value
        // "Name". Fields after the second are ignored. An entry with no "|" makes result.get(1)
        // throw IndexOutOfBoundsException. A repeated code makes build() throw
        // IllegalArgumentException.
        String[] countryByCode = app.getResources().getStringArray(R.array.countries);
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        for (String countryLine : countryByCode) {
            List<String> result = Splitter.on("|").splitToList(countryLine);
            builder.put(result.get(0), result.get(1));
        }
        return builder.build();
    }

    @Provides
    @Named("countryCodes")
    @Singleton
    ImmutableList<String> provideCountryCodes(@Named("countryByCode") ImmutableMap<String, String> countryByCode) {
        // The list keeps the map's insertion order, which is the order of the resource array.
        return countryByCode.keySet().asList();
    }

    @Provides
    @Singleton
    DateTimeDescriber provideDateTimeDescriber(@ForApplication ScopedBus bus, PostMaster postMaster) {
        DateTimeDescriber dateTimeDescriber = new DateTimeDescriber(bus, postMaster);
        // Registering on the bus here means the describer receives events from the moment it
        // exists. The same build-then-register pattern is used for NetworkPostingAuthenticator,
        // SuggestedUrlStore and TrackerDispatch.
        bus.register(dateTimeDescriber);
        return dateTimeDescriber;
    }

    @Provides
    @Named("deviceId")
    String provideDeviceId() {
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // The binding is unscoped, so each injection receives a fresh builder that the receiver can
    // extend without affecting anyone else.
    @Provides
    DeviceRegistration.Builder provideDeviceRegistration(@Named("versionCode") int versionCode, @Named("appVersion") String appVersion, @Named("osVersion") String osVersion) {
        return DeviceRegistration.builder().withAppType("sydefen")
                .withAppVersion(appVersion)
                .withOsVersion(osVersion)
                .withPlatform("android");
    }

    @Provides
    @Singleton
    EmailAcquirer provideEmailAcquirer(ListeningExecutorService executorService) {
        return new EmailAcquirer(executorService);
    }

    @Provides
    @Singleton
    ListeningExecutorService provideExecutorService() {
        // This is a singleton. The same pool serves EmailAcquirer, FacebookAuthenticator,
        // TwitterAuthenticator, ImageUploader, SydefenAPI and the Facebook SDK settings.
        return MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(NUMBER_OF_THREADS));
    }

    @Provides
    @Singleton
    FacebookAuthenticator provideFacebookAuthenticator(ListeningExecutorService executorService) {
        return new FacebookAuthenticator(executorService);
    }

    @Provides
    @Singleton
    ImageUploader provideImageUploader(@ForApplication ScopedBus bus, SydefenAPI api, ListeningExecutorService executorService) {
        return ImageUploader.emittingEventsOn(bus, api, executorService);
    }

    @ForApplication
    @Provides
    @Singleton
    MainBus provideMainBus() {
        // The one underlying bus. provideBus wraps it, and the rest of the graph uses the wrapper.
        return new MainBus();
    }

    @Provides
    @Named("mixPanelToken")
    String provideMixPanelToken() {
        return app.getString(R.string.mixPanelToken);
    }

    @Provides
    @Singleton
    MixpanelAPI provideMixpanelAPI(@ForApplication Context context, @Named("mixPanelToken") String mixPanelToken) {
        // MixpanelAPI.getInstance receives the application Context, so the instance is not tied to
        // any Activity.
        return MixpanelAPI.getInstance(context, mixPanelToken);
    }

    @Provides
    @Singleton
    LoginNetworkAuthenticator provideNetworkAuthenticator(@ForApplication ScopedBus bus, SydefenAPI api, SharedPreferences preferences, DeviceRegistration.Builder deviceRegistrationBuilder) {
        return LoginNetworkAuthenticator.emittingEventsOn(bus, api, preferences, deviceRegistrationBuilder);
    }

    @Provides
    @Singleton
    NetworkPostingAuthenticator provideNetworkPostingAuthenticator(@ForApplication ScopedBus bus, PairedNetworkManager pairedNetworkManager, FacebookAuthenticator facebookAuthenticator, TwitterAuthenticator twitterAuthenticator, LoginKeeper keeper) {
        NetworkPostingAuthenticator networkPostingAuthenticator = new NetworkPostingAuthenticator(bus, pairedNetworkManager, facebookAuthenticator, twitterAuthenticator);
        bus.register(networkPostingAuthenticator);
        return networkPostingAuthenticator;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The same 10-second limit applies to both reading and connecting. No write timeout is set
        // here.
        int timeout = 10;
        okHttpClient.setReadTimeout(timeout, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(timeout, TimeUnit.SECONDS);
        // OkHttp requires HTTP_1_1 to appear in the protocol list. Without it, setProtocols throws
        // IllegalArgumentException.
        okHttpClient.setProtocols(ImmutableList.of(Protocol.HTTP_1_1, Protocol.HTTP_2));
        return okHttpClient;
    }

    @Provides
    @Named("osVersion")
    String provideOsVersion() {
        // The SDK level as decimal text. Level 19, for example, gives "19".
        return "" + Build.VERSION.SDK_INT;
    }

    @Provides
    @Singleton
    PairedNetworkManager providePairedNetworkManager(@ForApplication ScopedBus bus, SydefenAPI api) {
        return new PairedNetworkManager(bus, api);
    }

    @Provides
    @Singleton
    PerkManager providePerkManager(@ForApplication ScopedBus bus, SydefenAPI api) {
        return PerkManager.emittingEventsOn(bus, api);
    }

    @Provides
    @Singleton
    Picasso providePicasso() {
        // With debugging off, Picasso does not draw its debug indicators on images.
        boolean debugging = false;
        return new Picasso.Builder(app)
                .downloader(new OkHttpDownloader(app))
                .debugging(debugging)
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        // Failures are only logged, with the URI and the exception. The failed
                        // image is not retried here.
                        Log.e("Picasso", "Picasso - image load failed:" + uri, e);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    PostMaster providePostMaster(@ForApplication ScopedBus bus, SydefenAPI api) {
        return PostMaster.emittingEventsOn(bus, api);
    }

    @Provides
    @Singleton
    Service.Settings provideServiceSettings(@Named("deviceId") String deviceId) {

        // By default, every service uses https on the main host, and the two URL-parse services go
        // to their own host instead.
        Service.Settings.Builder builder = Service.Settings.forDevice(deviceId)
                .withUserAgent("Moose-Android")
                .withScheme("https")
                .withRequestResponseTracer(ANDROID_LOG_TRACES)
                .withHostForService(Service.CHECK_URL_PARSE, "readability.com")
                .withHostForService(Service.PERFORM_URL_PARSE, "readability.com")
                .withHost("mobile.api.example");
        // The system property sydefen.server (e.g. http://127.0.0.1:8080) sends every service,
        // the two URL-parse ones included, to that one server instead.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            URI uri = URI.create(server);
            builder.withScheme(uri.getScheme())
                    .withHost(uri.getAuthority())
                    .withHostForService(Service.CHECK_URL_PARSE, uri.getAuthority())
                    .withHostForService(Service.PERFORM_URL_PARSE, uri.getAuthority());
        }
        return builder.build();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE keeps the "sydefen" file readable only by this app. Every component that
        // injects SharedPreferences shares this one file.
        return app.getSharedPreferences("sydefen", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SuggestedUrlStore provideSuggestedUrlStore(@ForApplication ScopedBus bus, ContentDiscoveryCoordinator contentDiscoveryCoordinator, LoginKeeper keeper) {
        SuggestedUrlStore suggestedUrlStore = new SuggestedUrlStore(bus, contentDiscoveryCoordinator, keeper);
        bus.register(suggestedUrlStore);
        return suggestedUrlStore;
    }

    @Provides
    @Singleton
    TopicManager provideTopicManager(@ForApplication ScopedBus bus, SydefenAPI api) {
        return TopicManager.emittingEventsOn(bus, api);
    }

    @Provides
    @Singleton
    Tracker provideTracker(MixpanelAPI mixpanelAPI, @ForApplication ScopedBus bus, SharedPreferences prefs, @Named("versionCode") int versionCode) {
        // The Tracker is built from the bus, the preferences and the numeric versionCode.
        return new Tracker(bus, prefs, versionCode);
    }

    @Provides
    @Singleton
    TrackerDispatch provideTrackerDispatch(MixpanelAPI mixpanelAPI, @ForApplication ScopedBus bus, SharedPreferences prefs, LoginKeeper keeper) {
        // TrackerDispatch is the consumer that receives the MixpanelAPI. After registration, it
        // gets tracking events from the bus.
        TrackerDispatch dispatch = new TrackerDispatch(mixpanelAPI, prefs, keeper);
        bus.register(dispatch);
        return dispatch;
    }

    @Provides
    @Singleton
    TwitterAuthenticator provideTwitterAuthenticator(ListeningExecutorService executorService, TwitterFactory twitterFactory) {
        return new TwitterAuthenticator(executorService, twitterFactory);
    }

    @Provides
    @Singleton
    TwitterFactory provideTwitterFactory() {
        return new TwitterFactory();
    }

    @Provides
    @Singleton
    UrlImpressionTracker provideUrlImpressionTracker(SydefenAPI api) {
        return new UrlImpressionTracker(api);
    }

    @Provides
    @Named("versionCode")
    int provideVersionCode() {
        // The value is read from the installed package through getPackageInfo on each request,
        // because this binding is unscoped.
        return getPackageInfo().versionCode;
    }

    @Provides
    @Singleton
    SydefenAPI providesSydefenApi(OkHttpClient okHttpClient,
                              @Named("appVersion") String appVersion,
                              @Named("osVersion") String osVersion,
                              ListeningExecutorService executorService,
                              Service.Settings settings) {
        // As a side effect, building SydefenAPI points the Facebook SDK at the shared pool as
        // well.
        com.facebook.Settings.setExecutor(executorService);
        // These parameters are fixed when the singleton is created. With appVersion "42" and
        // osVersion "19", they are mobile=true, mobileVersion=42, os=android and osVersion=19.
        return new SydefenAPI(okHttpClient, executorService, ImmutableMap.of("mobile", "true", "mobileVersion", appVersion, "os", "android", "osVersion", osVersion), settings);
    }

    // The DEBUG_LOGGER instance is of this type. It only receives events once it has been
    // registered on a bus.
    static final class BusLog {
        // Receives every event posted on the bus; nothing is done with it.
        @Subscribe
        public void onEvent(Object o) {
        }
    }

}

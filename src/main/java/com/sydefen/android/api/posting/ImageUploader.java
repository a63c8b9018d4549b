/*
 * Uploads a user image in the background and reports the outcome as bus events instead of
 * returning it. compressAndUploadImage runs JPEG compression on the supplied executor, then on
 * success hands the bytes to uploadImage, which calls the API. A failure in either stage posts an
 * ImageUploadFailedEvent, and a finished upload posts an ImageUploadedEvent with the first
 * returned URL. Both events carry the file name, so listeners can tell concurrent uploads apart.
 */
package com.sydefen.android.api.posting;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.bus.ScopedBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public class ImageUploader {
    /**
     * Package-visible; both the compression and the upload callbacks post their events here.
     */
    final ScopedBus bus;
    private final SydefenAPI api;
    private final ListeningExecutorService executorService;

    ImageUploader(final ScopedBus bus, final SydefenAPI api,
                  final ListeningExecutorService executorService) {
        this.bus = bus;
        this.api = api;
        this.executorService = executorService;
    }

    /**
     * Factory for callers outside the package, since the constructor is package-private.
     */
    public static ImageUploader emittingEventsOn(final ScopedBus bus, final SydefenAPI api,
                                                 final ListeningExecutorService executorService) {
        return new ImageUploader(bus, api, executorService);
    }

    /**
     * No executor is given to addCallback, so Guava runs the callback on the thread that completes
     * the API future, or right away if it is already done. Each outcome posts exactly one event.
     */
    final void uploadImage(final Token token, final String fileName, final String mimeType, final byte[] data) {
        Futures.addCallback(api.uploadUserImage(token, fileName, mimeType, data),
                  new FutureCallback<ImageUrls>() {
                      @Override
                      public void onFailure(final Throwable throwable) {
                          bus.post(new ImageUploadFailedEvent(fileName, throwable));
                      }

                      @Override
                      public void onSuccess(final ImageUrls urls) {
                          // getFirstUrl reads index 0, so an empty URL list throws
                          // IndexOutOfBoundsException here and no ImageUploadedEvent is posted.
                          bus.post(new ImageUploadedEvent(fileName, urls.getFirstUrl()));
                      }
                  });
    }

    public void compressAndUploadImage(final Token token, final String fileName, final Bitmap bitmap) {
        // Compression runs on the executor so the caller isn't blocked. The future carries either
        // the JPEG bytes or the IOException raised by CompressToJPEG.
        final ListenableFuture<byte[]> compressed = executorService.submit(CompressToJPEG.fromSource(bitmap));
        Futures.addCallback(compressed, new FutureCallback<byte[]>() {
            @Override
            public void onFailure(final Throwable throwable) {
                bus.post(new ImageUploadFailedEvent(fileName, throwable));
            }

            @Override
            public void onSuccess(final byte[] data) {
                // The MIME type is fixed because these bytes always come from CompressToJPEG.
                uploadImage(token, fileName, "image/jpeg", data);
            }
        });

    }

    /**
     * Encodes the bitmap as JPEG at quality 50 when run. It only keeps a reference to the bitmap,
     * so the bitmap has to stay usable until the task has run.
     */
    static class CompressToJPEG implements Callable<byte[]> {
        private final Bitmap bitmap;

        private CompressToJPEG(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public static CompressToJPEG fromSource(final Bitmap bitmap) {
            return new CompressToJPEG(bitmap);
        }

        @Override
        public byte[] call()
                throws IOException {
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Bitmap.compress returns false when encoding fails. Turning that into an IOException
            // fails the future, so the caller's onFailure posts ImageUploadFailedEvent.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)) {
                throw new IOException("unable to compress image");
            }

            return stream.toByteArray();
        }
    }

    /**
     * Posted when either compression or upload fails; cause is the throwable from whichever stage
     * failed.
     */
    public static class ImageUploadFailedEvent {
        private final String fileName;
        private final Throwable cause;

        public ImageUploadFailedEvent(final String fileName, final Throwable cause) {
            this.fileName = fileName;
            this.cause = cause;
        }

        public Throwable getCause() {
            return cause;
        }

        public String getFileName() {
            return fileName;
        }

        @Override
        public String toString() {
            return "ImageUploadFailedEvent{" +
                           "fileName='" + fileName + '\'' +
                           ", cause=" + cause +
                           '}';
        }
    }

    /**
     * Posted after a completed upload; shortUrl is the first entry of the server's URL list.
     */
    public static class ImageUploadedEvent {
        private final String fileName;
        private final String shortUrl;

        public ImageUploadedEvent(final String fileName, final String shortUrl) {
            this.fileName = fileName;
            this.shortUrl = shortUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        @Override
        public String toString() {
            return "ImageUploadedEvent{" +
                           "fileName='" + fileName + '\'' +
                           ", shortUrl='" + shortUrl + '\'' +
                           '}';
        }
    }

}

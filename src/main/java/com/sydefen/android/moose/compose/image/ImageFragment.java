/*
 * Builds the image row from two equal-width buttons and turns their choices into ImageSelected
 * events. The camera path writes to a file chosen in advance and remembers its uri in photoUri
 * until the result returns. The gallery path takes the uri from the returned Intent instead.
 * onActivityResult matches each result to its request code, and posts only for RESULT_OK results
 * that carry a uri.
 */
package com.sydefen.android.moose.compose.image;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.ForApplication;
import com.sydefen.android.moose.inject.Injector;

import java.io.File;

import javax.inject.Inject;

/**
 * The compose screen's image section: one button takes a photo with the camera, the other picks an
 * image from the gallery. The chosen image is announced with ImageSelected on the application bus,
 * because the result arrives while the activity's own bus is still paused.
 */
public class ImageFragment extends Fragment {
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_GALLERY = 2;

    @ForApplication @Inject ScopedBus appBus;

    /**
     * Where the camera was asked to write its photo; null when no photo is being taken.
     */
    private Uri photoUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Injector) getActivity()).inject(this);

        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.addView(button(R.id.compose_bottom_image_camera, R.drawable.ic_action_camera, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        }));
        view.addView(button(R.id.compose_bottom_image_gallery, R.drawable.ic_action_gallery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
            }
        }));
        return view;
    }

    private View button(int id, int icon, View.OnClickListener listener) {
        ImageButton button = new ImageButton(getActivity());
        button.setId(id);
        button.setImageResource(icon);
        button.setOnClickListener(listener);
        // A width of 0 with weight 1 makes each button take an equal share of the row.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    void takePhoto() {
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // No external storage to hand the camera a file in.
            return;
        }
        // The file name includes the current time in milliseconds, so each photo gets its own
        // file. The uri is kept in a field because, with EXTRA_OUTPUT set, the camera's result
        // Intent is not relied on to return it.
        photoUri = Uri.fromFile(new File(dir, "compose_" + System.currentTimeMillis() + ".jpg"));
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri), REQUEST_CAMERA);
    }

    void pickFromGallery() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns here and leaves photoUri as it was; the next
        // takePhoto overwrites it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CAMERA && photoUri != null) {
            appBus.post(new ImageFragment.ImageSelected(photoUri));
            // Cleared after posting, so a second camera result without a new takePhoto posts
            // nothing.
            photoUri = null;
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            appBus.post(new ImageFragment.ImageSelected(data.getData()));
        }
    }

    /**
     * Posted when the user has taken or picked an image.
     */
    public static class ImageSelected {
        private final Uri uri;

        public ImageSelected(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        @Override
        public String toString() {
            return "ImageSelected{" +
                    "uri=" + uri +
                    '}';
        }
    }
}

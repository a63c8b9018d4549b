/*
 * Shows a user's round profile picture, name and score in a small framed view. Construction
 * inflates the layout and takes the injected services from the hosting context, and views are
 * bound after inflation. setSydefenId then loads the user asynchronously and keeps the view
 * invisible until displayUser has filled it on the UI thread.
 */
package com.sydefen.android.moose.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.CircleTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Provider;

public class ProfileSummaryView extends FrameLayout {
  @Inject SydefenAPI api;
  /**
   * A provider rather than a token, so each fetch reads the token that is current at call time.
   */
  @Inject Provider<Token> token;
  @Inject Picasso pic;
  @InjectView(R.id.image) ImageView image;
  @InjectView(R.id.name) TextView name;
  @InjectView(R.id.score) TextView score;

  public ProfileSummaryView(Context context) {
    this(context, null);
    // Built in code, the view is not inflated from XML, so its views are bound here.
    onFinishInflate();
  }

  public ProfileSummaryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProfileSummaryView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(R.layout.profile_summary_view, this);
    // Skipped in the layout editor; otherwise the context must implement Injector or this cast
    // throws.
    if (!isInEditMode()) {
      ((Injector) getContext()).inject(this);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    if (!isInEditMode()) {
      ButterKnife.inject(this, this);
    }
  }

  public void setSydefenId(String sydefenId) {
    // Hidden while loading; on failure the error is only logged and the view stays invisible.
    setVisibility(INVISIBLE);
    Futures.addCallback(api.fetchAnotherUser(token.get(), sydefenId),
        new FutureCallback<User>() {
          @Override public void onSuccess(final User user) {
            // post moves the update onto the view's UI thread, whichever thread completes the
            // future.
            post(new Runnable() {
              @Override public void run() {
                displayUser(user);
                setVisibility(VISIBLE);
              }
            });
          }

          @Override public void onFailure(Throwable t) {
            Log.e("ProfileSummaryView", "unable to load user", t);
          }
        });
  }

  final void displayUser(User user) {
    // A missing image gives a null URL, for which Picasso shows the profile_default placeholder.
    final String imageUrl = user.getImage() == null ? null : user.getImage().getUrlLarge();
    pic.load(imageUrl).transform(CircleTransformation.INSTANCE).placeholder(R.drawable.profile_default).into(image);

    String displayName = Strings.nullToEmpty(user.getDisplayName());
    // For "Ada Lovelace", firstSpace is 3, so the bold span covers "Ada" and the rest keeps the
    // normal style. A name without a space, including the empty string from a null name, is shown
    // plain.
    int firstSpace = displayName.indexOf(" ");
    if (firstSpace != -1) {
      String rearranged = displayName.substring(0, firstSpace) + " " + displayName.substring(firstSpace + 1);
      SpannableString text = new SpannableString(rearranged);
      text.setSpan(new StyleSpan(Typeface.BOLD), 0, firstSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      name.setText(text);
    } else {
      name.setText(displayName);
    }
    score.setText(user.getScore().getScoreText());
  }
}

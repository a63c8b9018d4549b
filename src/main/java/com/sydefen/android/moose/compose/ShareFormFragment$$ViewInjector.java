/*
 * Butterknife view binding for ShareFormFragment. inject looks up five views by id in the inflated
 * layout, stores four of them in the fragment's fields and wires click listeners that forward to
 * the fragment's handlers. Both network buttons share onNetwork, which tells them apart by the
 * clicked view's id. The trash view is only wired, never stored, so reset has four fields to
 * clear.
 */
package com.sydefen.android.moose.compose;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;
import com.sydefen.android.moose.settings.NetworkImageButton;

public class ShareFormFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShareFormFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.facebook_button, "field 'facebook' and method 'onNetwork'");
    target.facebook = (NetworkImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Passing the clicked view lets onNetwork map its id back to a Network.
          target.onNetwork(v);
        }
      });
    view = finder.findRequiredView(source, R.id.twitter_button, "field 'twitter' and method 'onNetwork'");
    target.twitter = (NetworkImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onNetwork(v);
        }
      });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onShare'");
    target.share = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onShare();
        }
      });
    view = finder.findRequiredView(source, R.id.share_progress, "field 'shareProgress'");
    target.shareProgress = view;
    view = finder.findRequiredView(source, R.id.trash, "method 'onTrash'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onTrash();
        }
      });
  }
  
  /**
   * Listeners set in inject stay on the views; only the fragment's references are dropped.
   */
  public static void reset(ShareFormFragment target) {
    target.facebook = null;
    target.twitter = null;
    target.share = null;
    target.shareProgress = null;
  }
}

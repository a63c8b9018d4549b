/*
 * Shows custom success and failure toasts. Each public method hands a Runnable to the activity's
 * runOnUiThread, so it can be called from any thread. The Runnable calls doPerformSuccessToast or
 * doPerformFailureToast, which inflate the matching layout, find its text view through a view
 * holder, then configure and show a Toast taken from the injected provider. The short and long
 * variants differ only in the duration they pass.
 */
package com.sydefen.android.moose;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Provider;

public class ToastMaker {
  private final Provider<Toast> toastProvider;
  private final LayoutInflater inflater;
  private final Activity activity;

  @Inject public ToastMaker( Provider<Toast> toastProvider, LayoutInflater inflater,
                             Activity activity ) {
    this.toastProvider = toastProvider;
    this.inflater = inflater;
    this.activity = activity;
  }

  final void doPerformFailureToast( String message, int duration ) {
    // Inflated with no parent, so the layout's root becomes the toast's own view.
    View toast = inflater.inflate( R.layout.toast_failure, null );
    FailureViewHolder viewHolder = FailureViewHolder.forView( toast );

    // A Toast is taken from the provider on every call and given the view inflated just above, so
    // no view is shared between toasts.
    Toast t = toastProvider.get();
    t.setDuration( duration );
    viewHolder.text.setText( message );
    t.setView( toast );
    t.show();
  }

  static class FailureViewHolder {
    final TextView text;

    public FailureViewHolder( TextView text ) {
      this.text = text;
    }

    public static FailureViewHolder forView( View view ) {
      // The failure layout must contain a TextView with this id; otherwise text is null and
      // setText in doPerformFailureToast throws.
      TextView text = (TextView) view.findViewById( R.id.error_text );
      return new FailureViewHolder( text );
    }
  }

  final void doPerformSuccessToast( String message, int duration ) {
    View toast = inflater.inflate( R.layout.toast_success, null );
    SuccessViewHolder viewHolder = SuccessViewHolder.forView( toast );

    Toast t = toastProvider.get();
    t.setDuration( duration );
    viewHolder.text.setText( message );
    t.setView( toast );
    t.show();
  }

  static class SuccessViewHolder {
    final TextView text;

    public SuccessViewHolder( TextView text ) {
      this.text = text;
    }

    public static SuccessViewHolder forView( View view ) {
      // Uses a different id from the failure holder; the success layout must hold a TextView with
      // this id.
      TextView text = (TextView) view.findViewById( R.id.text_success );
      return new SuccessViewHolder( text );
    }
  }

  public void toastFailure( final String message ) {
    activity.runOnUiThread( new Runnable() {
      @Override
      public void run() {
        doPerformFailureToast( message, Toast.LENGTH_SHORT );
      }
    } );
  }

  public void toastFailureLong( final String message ) {
    activity.runOnUiThread( new Runnable() {
      @Override
      public void run() {
        doPerformFailureToast( message, Toast.LENGTH_LONG );
      }
    } );
  }

  public void toastSuccess( final String message ) {
    activity.runOnUiThread( new Runnable() {
      @Override
      public void run() {
        doPerformSuccessToast( message, Toast.LENGTH_SHORT );
      }
    } );
  }

  public void toastSuccessLong( final String message ) {
    activity.runOnUiThread( new Runnable() {
      @Override
      public void run() {
        doPerformSuccessToast( message, Toast.LENGTH_LONG );
      }
    } );
  }
}

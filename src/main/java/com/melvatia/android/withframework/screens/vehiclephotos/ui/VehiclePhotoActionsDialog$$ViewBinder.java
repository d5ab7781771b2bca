/*
 * Connects a VehiclePhotoActionsDialog to its views. The unbinder's constructor looks up the
 * set-as-main and delete views in source and stores the set-as-main TextView on the dialog. It
 * also attaches click listeners that forward to the dialog's two handlers. unbind detaches
 * everything, and it may only be called once.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehiclePhotoActionsDialog$$ViewBinder<T extends VehiclePhotoActionsDialog>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DialogUnbinder<>(target, finder, source);
  }

  protected static class DialogUnbinder<T extends VehiclePhotoActionsDialog>
      implements Unbinder {
    protected T target;

    private View setAsMainView;

    private View deleteView;

    protected DialogUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent, and the description string names the field
      // and method in that error.
      view = finder.findRequiredView(source, R.id.action_set_as_main,
          "field 'setAsMainTextView' and method 'onSetAsMainActionClicked'");
      target.setAsMainTextView = (TextView) finder.castView(view, R.id.action_set_as_main,
          "field 'setAsMainTextView'");
      // The view is kept so that unbind can remove its listener.
      setAsMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSetAsMainActionClicked();
        }
      });
      // Only a click handler is bound for delete, so the dialog gets no field for it.
      view = finder.findRequiredView(source, R.id.action_delete, "method 'onDeleteActionClicked'");
      deleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDeleteActionClicked();
        }
      });
    }

    @Override public void unbind() {
      // target is nulled at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.setAsMainTextView = null;

      setAsMainView.setOnClickListener(null);
      setAsMainView = null;
      deleteView.setOnClickListener(null);
      deleteView = null;

      target = null;
    }
  }
}

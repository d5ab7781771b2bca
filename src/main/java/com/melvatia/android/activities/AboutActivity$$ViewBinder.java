package com.melvatia.android.activities;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AboutActivity$$ViewBinder<T extends com.melvatia.android.activities.AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends com.melvatia.android.activities.AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its view id is missing or has another type.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
      target.mVersion = finder.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    }

    @Override public void unbind() {
      // target is read before it is cleared, and nulling the fields keeps the activity from
      // holding views after unbinding.
      final T target = this.target;

      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.listView = null;
      target.mVersion = null;
    }
  }
}

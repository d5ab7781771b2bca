package com.melvatia.android.activities;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class AboutActivity$$ViewBinder<T extends com.melvatia.android.activities.AboutActivity> extends BaseActivity2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends com.melvatia.android.activities.AboutActivity> extends BaseActivity2$$ViewBinder.BaseBinding<T> {
    /**
     * The base binding runs first; each lookup throws if its view id is missing or has another
     * type.
     */
    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
      target.mVersion = finder.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    }

    @Override public void unbind() {
      // target is read before super.unbind(), and nulling the fields keeps the activity from
      // holding views after unbinding.
      final T target = this.target;

      super.unbind();

      target.listView = null;
      target.mVersion = null;
    }
  }
}

/*
 * Binds the loader overlay of MelvatiaBaseActivity and clears it again: bind returns an unbinder
 * whose constructor looks the view up as optional, so the field stays null when the layout lacks
 * it, and whose unbind nulls it.
 */
package com.melvatia.android.withframework.screens;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class MelvatiaBaseActivity$$ViewBinder<T extends MelvatiaBaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MelvatiaBaseViewUnbinder<>(target, finder, source);
  }

  public static class MelvatiaBaseViewUnbinder<T extends MelvatiaBaseActivity> implements Unbinder {
    protected T target;

    protected MelvatiaBaseViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.melvatiaLoaderOverlay = finder.findOptionalViewAsType(source, R.id.melvatia_loader_overlay, "field 'melvatiaLoaderOverlay'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.melvatiaLoaderOverlay = null;
      this.target = null;
    }
  }
}

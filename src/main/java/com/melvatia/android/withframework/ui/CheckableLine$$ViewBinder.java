/*
 * Butter Knife binder for CheckableLine. bind() creates an unbinder whose constructor fills the
 * target's checkbox, text view and spacing dimension from the layout, and unbind() clears the view
 * fields again.
 */
package com.melvatia.android.withframework.ui;

import android.content.res.Resources;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class CheckableLine$$ViewBinder<T extends com.melvatia.android.withframework.ui.CheckableLine> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {

    // Resources come from the source's context so the dimension can be read in pixels.
    Resources res = finder.getContext(source).getResources();
    return new CheckableLineUnbinder<T>(target, finder, source, res);
  }

  protected static class CheckableLineUnbinder<T extends com.melvatia.android.withframework.ui.CheckableLine> implements Unbinder {
    protected T target;

    protected CheckableLineUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // A view missing from the layout makes findRequiredViewAsType fail at bind time, naming the
      // field in the message.
      target.checkBox = finder.findRequiredViewAsType(source, R.id.widget_checkableline_checkbox, "field 'checkBox'", CheckBox.class);
      target.textView = finder.findRequiredViewAsType(source, R.id.widget_checkableline_text, "field 'textView'", TextView.class);
      // getDimensionPixelSize rounds to whole pixels and yields at least 1 for a nonzero size.
      target.spacingLarge = res.getDimensionPixelSize(R.dimen.spacing_large_new);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call nulls the stored target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the view references are cleared; spacingLarge is a plain int and keeps its value.
      target.checkBox = null;
      target.textView = null;

      this.target = null;
    }
  }
}

/*
 * Copies the editor's text field, its enclosing layout and its toolbar from the inflated hierarchy
 * into the view's fields, and nulls them on unbind. Binding keeps the target until unbind. A
 * second unbind then finds it null and throws IllegalStateException.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;

public class FullScreenEditTextView$$ViewBinder<T extends FullScreenEditTextView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends FullScreenEditTextView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A missing id, or a view of another type, fails here instead of
      // leaving the field null.
      target.editText = finder.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
      target.editTextLayout = finder.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", ViewGroup.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MelvatiaToolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.editText = null;
      target.editTextLayout = null;
      target.toolbar = null;

      this.target = null;
    }
  }
}

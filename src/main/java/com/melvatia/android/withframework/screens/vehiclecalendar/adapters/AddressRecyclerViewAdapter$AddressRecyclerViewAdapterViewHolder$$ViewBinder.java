/*
 * Binds the view holder's button field to the view with id button inside the given source when
 * bind is called, and clears it again on unbind. The returned Unbinder holds the target until its
 * single allowed unbind.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.adapters;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AddressRecyclerViewAdapter$AddressRecyclerViewAdapterViewHolder$$ViewBinder<T extends AddressRecyclerViewAdapter.AddressRecyclerViewAdapterViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AddressViewHolderUnbinder<>(target, finder, source);
    }

    protected static class AddressViewHolderUnbinder<T extends AddressRecyclerViewAdapter.AddressRecyclerViewAdapterViewHolder> implements Unbinder {
        protected T target;

        protected AddressViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the source has no view with this id, so the row
            // layout must contain a Button with it.
            target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);

        }

        public void unbind() {
            // The first unbind sets target to null, so a second unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.button = null;
            target = null;
        }
    }
}

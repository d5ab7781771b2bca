/*
 * Binds the photo grid on top of the base activity bindings. The constructor runs the base binding
 * first, then looks up photos_grid as a required GridView, and unbind clears the views in the same
 * order.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class VehiclePhotosActivity$$ViewBinder<T extends VehiclePhotosActivity>
		extends MelvatiaBaseActivity$$ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		return new ViewUnbinder<>(target, finder, source);
	}

	protected static class ViewUnbinder<T extends VehiclePhotosActivity>
			extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {

		protected ViewUnbinder(T target, Finder finder, Object source) {
			super(target, finder, source);
			target.photosGridView = finder.findRequiredViewAsType(source, R.id.photos_grid, "field 'photosGridView'", GridView.class);
		}

		@Override
		public void unbind() {
			// The target is held in a local before super.unbind(), so clearing photosGridView does
			// not depend on what the base unbind leaves in this.target.
			T target = this.target;

			super.unbind();
			target.photosGridView = null;
		}
	}
}

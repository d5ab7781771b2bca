/*
 * Binds the historic rentals activity's views and resources on top of the base activity binding.
 * It looks up the list RecyclerView by id and reads the small spacing dimension as pixels. On
 * unbind, it clears the view reference after the base unbinder has run.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class OwnerDashboardHistoricRentalsActivity$$ViewBinder<T extends OwnerDashboardHistoricRentalsActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    android.content.res.Resources res = finder.getContext(source).getResources();
    return new BoundViews<>(target, finder, source, res);
  }

  protected static class BoundViews<T extends OwnerDashboardHistoricRentalsActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected BoundViews(T target, Finder finder, Object source, android.content.res.Resources res) {
      super(target, finder, source);
      // This lookup is required, so a layout without this id fails here instead of leaving the
      // field null.
      target.historicRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_historic_rentals_list, "field 'historicRentalsRecyclerView'", android.support.v7.widget.RecyclerView.class);
      target.spacingSmall = res.getDimensionPixelSize(R.dimen.spacing_small);
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();
      // Only the view is cleared; spacingSmall is a plain int and keeps its value.
      target.historicRentalsRecyclerView = null;
    }
  }
}

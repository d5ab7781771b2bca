/*
 * Connects OwnerDashboardActivity to its layout with ButterKnife. bind() gets the activity's
 * Resources and passes them to a Binding. The Binding constructor looks up each required view by
 * ID and stores it in the matching package-private activity field. It also wires the historic
 * title's click to onHistoricRentalTitleClick and reads the small spacing dimension. unbind()
 * reverses this by clearing every view field and detaching the click listener. Binding extends the
 * MelvatiaBaseActivity unbinder, and the base part runs first both when binding and when
 * unbinding.
 */
package com.melvatia.android.withframework.screens.ownerdashboard;

import android.content.res.Resources;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class OwnerDashboardActivity$$ViewBinder<T extends com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity> extends com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Resources come from the context behind source and are needed only for the dimension read at
    // the end of the Binding constructor.
    Resources res = finder.getContext(source).getResources();
    return new Binding<>(target, finder, source, res);
  }

  protected static class Binding<T extends OwnerDashboardActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * Kept apart from the activity field so unbind() can still reach this view to remove its
     * listener after the activity field has been set to null.
     */
    private View historicClickableTitleView;

    protected Binding(final T target, Finder finder, Object source, Resources res) {
      super(target, finder, source);
      // Each lookup fails with an error naming the quoted field if the ID is missing from the
      // layout or, for typed lookups, if the view is not of the given class, so the layout and
      // these fields must stay in sync.
      target.noRentalsGroup = finder.findRequiredViewAsType(source, R.id.owner_dashboard_no_rentals_group, "field 'noRentalsGroup'", Group.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_scrollview, "field 'scrollView'", ScrollView.class);
      target.messageNotificationViewGroup = finder.findRequiredViewAsType(source, R.id.owner_dashboard_message_notification, "field 'messageNotificationViewGroup'", Group.class);
      target.messageNotificationQuantity = finder.findRequiredViewAsType(source, R.id.owner_dashboard_message_notification_quantity, "field 'messageNotificationQuantity'", TextView.class);
      target.messageNotificationText = finder.findRequiredViewAsType(source, R.id.owner_dashboard_new_message_text, "field 'messageNotificationText'", TextView.class);
      target.inProgressViewGroup = finder.findRequiredViewAsType(source, R.id.owner_dashboard_in_progress_section, "field 'inProgressViewGroup'", Group.class);
      target.inProgressSectionTitle = finder.findRequiredViewAsType(source, R.id.owner_dashboard_in_progress_section_title, "field 'inProgressSectionTitle'", TextView.class);
      target.inProgressRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_in_progress_rentals_list, "field 'inProgressRentalsRecyclerView'", RecyclerView.class);
      target.pendingSectionTitle = finder.findRequiredViewAsType(source, R.id.owner_dashboard_pending_rentals_section_title, "field 'pendingSectionTitle'", TextView.class);
      target.pendingRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_pending_rentals_list, "field 'pendingRentalsRecyclerView'", RecyclerView.class);
      target.noPendingRentalsMessage = finder.findRequiredViewAsType(source, R.id.owner_dashboard_pending_section_no_rentals_message, "field 'noPendingRentalsMessage'", TextView.class);
      target.confirmedSectionTitle = finder.findRequiredViewAsType(source, R.id.owner_dashboard_confirmed_section_title, "field 'confirmedSectionTitle'", TextView.class);
      target.confirmedRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_confirmed_rentals_list, "field 'confirmedRentalsRecyclerView'", RecyclerView.class);
      target.noConfirmedRentalsMessage = finder.findRequiredViewAsType(source, R.id.owner_dashboard_confirmed_section_no_rentals_message, "field 'noConfirmedRentalsMessage'", TextView.class);
      View view;
      // Untyped lookup: the title and arrow are held as plain View, so any widget type in the
      // layout satisfies it.
      view = finder.findRequiredView(source, R.id.owner_dashboard_historic_rentals_section_clickable_title, "field 'historicSectionClickableTitle' and method 'onHistoricRentalTitleClick'");
      target.historicSectionClickableTitle = view;
      historicClickableTitleView = view;
      // The debouncing listener drops further clicks that arrive before the main thread has
      // finished handling the current one.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHistoricRentalTitleClick();
        }
      });
      target.historicSectionArrow = finder.findRequiredView(source, R.id.owner_dashboard_historic_rentals_arrow, "field 'historicSectionArrow'");
      target.historicSectionTitle = finder.findRequiredViewAsType(source, R.id.owner_dashboard_historic_rentals_section_title, "field 'historicSectionTitle'", TextView.class);
      target.noHistoricRentalsMessage = finder.findRequiredViewAsType(source, R.id.owner_dashboard_historic_section_no_rentals_message, "field 'noHistoricRentalsMessage'", TextView.class);
      target.bottomNavigationBarView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_bottom_navigation_bar, "field 'bottomNavigationBarView'", BottomNavigationBarView.class);
      // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least one
      // pixel; spacingSmall is a primitive, and unbind leaves it untouched.
      target.spacingSmall = res.getDimensionPixelSize(R.dimen.spacing_small);
    }

    @Override
    public void unbind() {
      // target is copied to a local before super.unbind(), so the clearing below does not rely on
      // this.target after the base unbinder has run.
      T target = this.target;

      super.unbind();
      // Clearing these drops the activity's references to the view tree; any View2 method that
      // touches one of these fields after this throws NullPointerException.
      target.noRentalsGroup = null;
      target.scrollView = null;
      target.messageNotificationViewGroup = null;
      target.messageNotificationQuantity = null;
      target.messageNotificationText = null;
      target.inProgressViewGroup = null;
      target.inProgressSectionTitle = null;
      target.inProgressRentalsRecyclerView = null;
      target.pendingSectionTitle = null;
      target.pendingRentalsRecyclerView = null;
      target.noPendingRentalsMessage = null;
      target.confirmedSectionTitle = null;
      target.confirmedRentalsRecyclerView = null;
      target.noConfirmedRentalsMessage = null;
      target.historicSectionClickableTitle = null;
      target.historicSectionArrow = null;
      target.historicSectionTitle = null;
      target.noHistoricRentalsMessage = null;
      target.bottomNavigationBarView = null;

      // Removing the listener also stops a late click from calling onHistoricRentalTitleClick on
      // an unbound activity.
      historicClickableTitleView.setOnClickListener(null);
      historicClickableTitleView = null;
    }
  }
}

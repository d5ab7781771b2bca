/*
 * Binds OwnerVehicleDetailsActivity's view fields and click handlers on top of the base activity's
 * bindings, and later undoes both. bind creates a ViewUnbinder, and its constructor first lets the
 * base unbinder bind the base views. It then looks up each required view by id in the source,
 * assigns it to the target, and attaches debounced click listeners that call the target's handler
 * methods. unbind clears the base bindings, nulls every field it assigned and removes the four
 * click listeners it set. The activity's bound fields are null before bind and after unbind.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.appyvet.materialrangebar.RangeBar;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.ui.CheckableLine;
import com.melvatia.android.withframework.ui.widgets.MessageBanner;

// Generated code from Butter Knife. Do not modify!
public class OwnerVehicleDetailsActivity$$ViewBinder<T extends com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity> extends com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder<T> {
  /**
   * Does no binding itself; the returned ViewUnbinder binds in its constructor and is the handle
   * the caller keeps in order to undo the binding later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base unbinder so one object tracks both the base activity's bindings and this
   * screen's; the type bound keeps target typed as OwnerVehicleDetailsActivity for the field
   * assignments.
   */
  protected static class ViewUnbinder<T extends com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity> extends com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * The four clickable views are kept here, not only on the target, because unbind must still
     * reach them to remove their listeners after the target fields are nulled; editDescriptionView
     * has no target field at all.
     */
    private View internalStateView;
    private View externalStateView;
    private View descriptionView;
    private View editDescriptionView;

    /**
     * super runs first so the base activity's views are bound before this screen's. Each
     * findRequired call throws, naming the quoted field or method, when the id is absent from the
     * source, so a layout missing any of these ids fails here rather than later as a null field.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Reused for the four views that also get a click listener; each of them is first found
      // untyped and then cast.
      View view;
      // findRequiredViewAsType both looks the view up and checks its class, so a view of another
      // type in the layout fails here with the field name in the message rather than as a
      // ClassCastException later.
      target.layoutViewGroup = finder.findRequiredViewAsType(source, R.id.layout_owner_vehicle_details, "field 'layoutViewGroup'", ViewGroup.class);
      // vehicleTitle, activationStatus and the bottom-line views are declared as plain View, so no
      // type check is needed and findRequiredView is enough.
      target.vehicleTitle = finder.findRequiredView(source, R.id.owner_vehicle_details_big_title, "field 'vehicleTitle'");
      target.deactivateMessage = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_deactivated_message, "field 'deactivateMessage'", MessageBanner.class);
      target.brandAndModel = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_brand_and_model, "field 'brandAndModel'", TextView.class);
      target.activationStatus = finder.findRequiredView(source, R.id.owner_vehicle_details_activation_status, "field 'activationStatus'");
      target.activationTextView = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_activation_text, "field 'activationTextView'", TextView.class);
      target.activationSwitch = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_activation_switch, "field 'activationSwitch'", SwitchCompat.class);
      target.year = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_year, "field 'year'", TextView.class);
      target.licensePlate = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_license_plate, "field 'licensePlate'", TextView.class);
      target.engine = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_engine, "field 'engine'", TextView.class);
      target.gearBox = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_gear_box, "field 'gearBox'", TextView.class);
      target.numberOfDoors = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_number_of_doors, "field 'numberOfDoors'", TextView.class);
      target.numberOfSeats = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_number_of_seats, "field 'numberOfSeats'", TextView.class);
      target.rentalSettingsTextView = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_rental_settings_text, "field 'rentalSettingsTextView'", TextView.class);
      target.rentalSettingsRangeBar = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_rental_settings_rangebar, "field 'rentalSettingsRangeBar'", RangeBar.class);
      target.preparationTimeTextView = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_preparation_time_text, "field 'preparationTimeTextView'", TextView.class);
      target.preparationTimeSeekBar = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_preparation_time_bar, "field 'preparationTimeSeekBar'", RangeBar.class);
      // The description names both the field and the handler because this one lookup serves both;
      // castView then takes TextView from target.internalState's declared type.
      view = finder.findRequiredView(source, R.id.owner_vehicle_details_internal_state, "field 'internalState' and method 'onInternalStateClick'");
      target.internalState = finder.castView(view, R.id.owner_vehicle_details_internal_state, "field 'internalState'");
      internalStateView = view;
      // The anonymous listener captures target, which is why unbind removes it; the debouncing
      // listener ignores further clicks until a re-enable it posts on the view has run, so a quick
      // double tap does not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onInternalStateClick();
        }
      });
      // Bottom-line views get no listener and no type check; they are bound only so the activity
      // can reach them.
      target.internalStateLine = finder.findRequiredView(source, R.id.owner_vehicle_details_internal_state_bottom_line, "field 'internalStateLine'");
      view = finder.findRequiredView(source, R.id.owner_vehicle_details_external_state, "field 'externalState' and method 'onExternalStateClick'");
      target.externalState = finder.castView(view, R.id.owner_vehicle_details_external_state, "field 'externalState'");
      externalStateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onExternalStateClick();
        }
      });
      target.externalStateLine = finder.findRequiredView(source, R.id.owner_vehicle_details_external_state_bottom_line, "field 'externalStateLine'");
      target.ac = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_ac, "field 'ac'", CheckableLine.class);
      target.acLine = finder.findRequiredView(source, R.id.owner_vehicle_details_ac_bottom_line, "field 'acLine'");
      target.gps = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_gps, "field 'gps'", CheckableLine.class);
      target.gpsLine = finder.findRequiredView(source, R.id.owner_vehicle_details_gps_bottom_line, "field 'gpsLine'");
      target.musicPlayer = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_music_player, "field 'musicPlayer'", CheckableLine.class);
      target.musicPlayerLine = finder.findRequiredView(source, R.id.owner_vehicle_details_music_player_bottom_line, "field 'musicPlayerLine'");
      target.cruiseControl = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_cruise_control, "field 'cruiseControl'", CheckableLine.class);
      target.cruiseControlLine = finder.findRequiredView(source, R.id.owner_vehicle_details_cruise_control_bottom_line, "field 'cruiseControlLine'");
      target.usbSocket = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_usb_socket, "field 'usbSocket'", CheckableLine.class);
      target.usbSocketLine = finder.findRequiredView(source, R.id.owner_vehicle_details_usb_socket_bottom_line, "field 'usbSocketLine'");
      target.electricWindows = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_electric_windows, "field 'electricWindows'", CheckableLine.class);
      target.electricWindowsLine = finder.findRequiredView(source, R.id.owner_vehicle_details_electric_windows_bottom_line, "field 'electricWindowsLine'");
      target.sunRoof = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_sun_roof, "field 'sunRoof'", CheckableLine.class);
      target.sunRoofBottomLine = finder.findRequiredView(source, R.id.owner_vehicle_details_sun_roof_bottom_line, "field 'sunRoofBottomLine'");
      target.roofRacks = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_roof_rack, "field 'roofRacks'", CheckableLine.class);
      target.roofBarsLine = finder.findRequiredView(source, R.id.owner_vehicle_details_roof_rack_bottom_line, "field 'roofBarsLine'");
      target.roofBox = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_roof_box, "field 'roofBox'", CheckableLine.class);
      target.roofBoxLine = finder.findRequiredView(source, R.id.owner_vehicle_details_roof_box_bottom_line, "field 'roofBoxLine'");
      target.bikeRack = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_bike_rack, "field 'bikeRack'", CheckableLine.class);
      target.bikeRackLine = finder.findRequiredView(source, R.id.owner_vehicle_details_bike_rack_bottom_line, "field 'bikeRackLine'");
      target.babySeat = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_baby_seat, "field 'babySeat'", CheckableLine.class);
      target.babySeatLine = finder.findRequiredView(source, R.id.owner_vehicle_details_baby_seat_bottom_line, "field 'babySeatLine'");
      target.childSeat = finder.findRequiredViewAsType(source, R.id.owner_vehicle_details_child_seat, "field 'childSeat'", CheckableLine.class);
      target.childSeatLine = finder.findRequiredView(source, R.id.owner_vehicle_details_child_seat_bottom_line, "field 'childSeatLine'");
      // Same pattern as the state views: one lookup gives both the description field and the click
      // target for onDescriptionClick.
      view = finder.findRequiredView(source, R.id.owner_vehicle_details_description, "field 'description' and method 'onDescriptionClick'");
      target.description = finder.castView(view, R.id.owner_vehicle_details_description, "field 'description'");
      descriptionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onDescriptionClick();
        }
      });
      target.bottomNavigationBarView = finder.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBarView'", BottomNavigationBarView.class);
      // Only a click target, because the edit button has no field on the activity, so after
      // binding the view is reachable only through editDescriptionView.
      view = finder.findRequiredView(source, R.id.owner_vehicle_details_edit_description, "method 'onEditDescriptionClick'");
      editDescriptionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onEditDescriptionClick();
        }
      });
    }

    /**
     * The target is read into a local before super.unbind() so the nulling below still has it,
     * whatever the base unbind does with this.target.
     */
    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      // Nulling every assigned field drops the activity's references to the views; any use of
      // these fields after unbind reads null.
      target.layoutViewGroup = null;
      target.vehicleTitle = null;
      target.deactivateMessage = null;
      target.brandAndModel = null;
      target.activationStatus = null;
      target.activationTextView = null;
      target.activationSwitch = null;
      target.year = null;
      target.licensePlate = null;
      target.engine = null;
      target.gearBox = null;
      target.numberOfDoors = null;
      target.numberOfSeats = null;
      target.rentalSettingsTextView = null;
      target.rentalSettingsRangeBar = null;
      target.preparationTimeTextView = null;
      target.preparationTimeSeekBar = null;
      target.internalState = null;
      target.internalStateLine = null;
      target.externalState = null;
      target.externalStateLine = null;
      target.ac = null;
      target.acLine = null;
      target.gps = null;
      target.gpsLine = null;
      target.musicPlayer = null;
      target.musicPlayerLine = null;
      target.cruiseControl = null;
      target.cruiseControlLine = null;
      target.usbSocket = null;
      target.usbSocketLine = null;
      target.electricWindows = null;
      target.electricWindowsLine = null;
      target.sunRoof = null;
      target.sunRoofBottomLine = null;
      target.roofRacks = null;
      target.roofBarsLine = null;
      target.roofBox = null;
      target.roofBoxLine = null;
      target.bikeRack = null;
      target.bikeRackLine = null;
      target.babySeat = null;
      target.babySeatLine = null;
      target.childSeat = null;
      target.childSeatLine = null;
      target.description = null;
      target.bottomNavigationBarView = null;

      // Listeners are cleared before the view references are dropped, since after nulling there is
      // no way left to reach the views; removing them stops the views from holding the target
      // through the captured listeners.
      internalStateView.setOnClickListener(null);
      internalStateView = null;
      externalStateView.setOnClickListener(null);
      externalStateView = null;
      descriptionView.setOnClickListener(null);
      descriptionView = null;
      editDescriptionView.setOnClickListener(null);
      editDescriptionView = null;
    }
  }
}

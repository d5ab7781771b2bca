/*
 * Binds VehicleDashboardActivity's views and click handlers on top of the base activity binding,
 * and undoes both in unbind(). The Binding constructor looks up each view by id and stores it in
 * the matching activity field. The four clickable sections also get a listener that calls the
 * matching activity method, and are kept in the four view fields so their listeners can be
 * detached later. unbind() clears every activity field it set, then removes each listener and
 * forgets the view.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class VehicleDashboardActivity$$ViewBinder<T extends VehicleDashboardActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Returning the Binding as the Unbinder lets the caller release these views later through
    // unbind().
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends VehicleDashboardActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * Holds the photos section view so unbind() can remove its click listener; the other three
     * view fields do the same for their sections.
     */
    private View view2131296941;

    private View view2131296582;

    private View view2131296997;

    private View view2131296430;

    protected Binding(final T target, Finder finder, Object source) {
      // The base binding runs first, so the base class binding is finished before this screen's
      // views are looked up.
      super(target, finder, source);

      View view;
      // findRequiredViewAsType looks the id up in source and casts it to the given class. The
      // quoted description names the field in the error raised when the view is missing or of
      // another type.
      target.forceCompletionHeader = finder.findRequiredViewAsType(source, R.id.force_completion_header, "field 'forceCompletionHeader'", TextView.class);
      target.visibilityStateHeader = finder.findRequiredViewAsType(source, R.id.visibility_state_header, "field 'visibilityStateHeader'", ViewGroup.class);
      target.visibilityStateIcon = finder.findRequiredViewAsType(source, R.id.visibility_state_icon, "field 'visibilityStateIcon'", ImageView.class);
      target.visibilityStateTextView = finder.findRequiredViewAsType(source, R.id.visibility_state_textview, "field 'visibilityStateTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTextView'", TextView.class);
      // A section that is both a field and a click target is found once, cast into its field,
      // remembered for unbind(), and then given a listener.
      view = finder.findRequiredView(source, R.id.photos_section, "field 'photosSection' and method 'onPhotosSectionClicked'");
      target.photosSection = finder.castView(view, R.id.photos_section, "field 'photosSection'");
      view2131296941 = view;
      // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards to the
      // activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onPhotosSectionClicked();
        }
      });
      target.photosCountTitle = finder.findRequiredViewAsType(source, R.id.photos_count_title, "field 'photosCountTitle'", TextView.class);
      target.photosCountSubtitle = finder.findRequiredViewAsType(source, R.id.photos_count_subtitle, "field 'photosCountSubtitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.equipment_and_description_section, "field 'equipmentAndDescriptionSection' and method 'onEquipmentAndDescriptionSectionClicked'");
      target.equipmentAndDescriptionSection = finder.castView(view, R.id.equipment_and_description_section, "field 'equipmentAndDescriptionSection'");
      view2131296582 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onEquipmentAndDescriptionSectionClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.registration_card_section, "field 'registrationCardSection' and method 'onRegistrationCardSectionClicked'");
      target.registrationCardSection = finder.castView(view, R.id.registration_card_section, "field 'registrationCardSection'");
      view2131296997 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onRegistrationCardSectionClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.damage_report_section, "field 'damageReportSection' and method 'onDamageReportSectionClicked'");
      target.damageReportSection = finder.castView(view, R.id.damage_report_section, "field 'damageReportSection'");
      view2131296430 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onDamageReportSectionClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // target is read into a local before super.unbind() runs, so the fields below are cleared on
      // this instance whatever the base unbind does to this.target.
      T target = (T)this.target;

      super.unbind();

      target.forceCompletionHeader = null;
      target.visibilityStateHeader = null;
      target.visibilityStateIcon = null;
      target.visibilityStateTextView = null;
      target.descriptionTextView = null;
      target.photosSection = null;
      target.photosCountTitle = null;
      target.photosCountSubtitle = null;
      target.equipmentAndDescriptionSection = null;
      target.registrationCardSection = null;
      target.damageReportSection = null;

      // Removing the listeners drops the anonymous listeners, and with them their captured
      // reference to target.
      view2131296941.setOnClickListener(null);
      view2131296941 = null;
      view2131296582.setOnClickListener(null);
      view2131296582 = null;
      view2131296997.setOnClickListener(null);
      view2131296997 = null;
      view2131296430.setOnClickListener(null);
      view2131296430 = null;
    }
  }
}

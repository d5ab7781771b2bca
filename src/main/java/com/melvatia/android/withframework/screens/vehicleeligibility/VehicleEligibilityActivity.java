/*
 * Runs the vehicle eligibility form screen. It builds and injects its own component, attaches the
 * injected presenter, and wires three spinners (year, month and mileage range) whose selections go
 * to the presenter as set or clear calls. The presenter drives the screen back through the view
 * methods here: it toggles the month and mileage sections, shows result dialogs, or moves on to
 * the address screen. The presenter field is only set by injection, so setUpPresenter must run
 * after injectWith.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehicleeligibility.adapters.MileageRangeAdapter;
import com.melvatia.android.withframework.screens.vehicleeligibility.adapters.MonthAdapter;
import com.melvatia.android.withframework.screens.vehicleeligibility.adapters.YearAdapter;
import com.melvatia.android.withframework.screens.vehicleeligibility.component.DaggerVehicleEligibilityComponent;
import com.melvatia.android.withframework.screens.vehicleeligibility.component.VehicleEligibilityComponent;
import com.melvatia.android.withframework.screens.vehicleeligibility.component.VehicleEligibilityModule;
import com.melvatia.android.withframework.screens.vehicleeligibility.dialogs.VehicleEligibilityDetailsDialog;
import com.melvatia.android.withframework.ui.SpannableUtils;
import com.melvatia.android.withframework.ui.dialogs.EligibilityDialogs;
import com.melvatia.android.withframework.ui.dialogs.FormErrorDialog;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public class VehicleEligibilityActivity extends MelvatiaBaseActivity<EligibilityContract.EligibilityPresenter, AppComponentScope> implements EligibilityContract.EligibilityView {

    @Inject
    EligibilityPresenterImpl presenter;

    @BindView(R.id.owner_vehicle_and_details_header_progressbar)
    ProgressBar headerProgressBar;

    @BindView(R.id.owner_vehicle_and_details_header_step_one)
    TextView headerStepOneTextView;

    @BindView(R.id.vehicle_eligibility_title)
    TextView titleView;

    @BindView(R.id.vehicle_eligibility_year_spinner)
    Spinner yearSpinner;

    /**
     * Created in onInitialize. The spinner listeners read them to map a position to the item at
     * that position.
     */
    private YearAdapter yearAdapter;
    private MonthAdapter monthAdapter;
    private MileageRangeAdapter mileageAdapter;

    @BindView(R.id.vehicle_eligibility_month_layout)
    ViewGroup monthLayout;
    @BindView(R.id.vehicle_eligibility_month_spinner)
    Spinner monthSpinner;

    @BindView(R.id.vehicle_eligibility_mileage_layout)
    ViewGroup mileageLayout;
    @BindView(R.id.vehicle_eligibility_mileage_spinner)
    Spinner mileageSpinner;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_vehicle_eligibility;
    }

    @Override
    protected void injectComponent(AppComponentScope baseComponent) {
        // The cast relies on baseComponent being the VehicleEligibilityComponent returned by
        // buildComponent24; any other component type throws ClassCastException.
        injectWith((VehicleEligibilityComponent) baseComponent );
    }

    @Override
    protected AppComponentScope buildComponent( AppComponent appComponent, ActivityHolder activityHolder )
    {
        return buildComponent24( appComponent, activityHolder );
    }

    protected VehicleEligibilityComponent buildComponent24( AppComponent appComponent, ActivityHolder activityHolder )
    {
        // Each setter rejects null, so both arguments must be non-null for build() to succeed.
        return DaggerVehicleEligibilityComponent.builder()
                .setActivityModule( activityHolder )
                .setAppComponent( appComponent )
                .setVehicleEligibilityModule( new VehicleEligibilityModule() )
                .build();
    }

    protected void injectWith( VehicleEligibilityComponent eligibilityComponent )
    {
        eligibilityComponent.inject( this );
    }

    @Override
    protected void setUpPresenter()
    {
        // The presenter is registered with the base class before attachView, so any getPresenter()
        // call made while attaching already finds it.
        setPresenter( presenter );
        presenter.attachView( this );
    }

    @Override
    protected void onInitialize( final Bundle savedInstanceState )
    {
        // The base class initializes first; the bound views are then used by the setup steps
        // below.
        super.onInitialize( savedInstanceState );
        setDisplayHomeAsUp( true );

        setupHeader();
        setupTitle();

        yearAdapter = new YearAdapter( this,
                R.layout.spinner_form_item,
                R.layout.spinner_dropdown_item_centered,
                R.id.item_name,
                R.string.vehicle_eligibility_year_hint );
        // Passes 25 to loadYears before the adapter is set on the spinner, so the first draw
        // already shows the loaded years.
        yearAdapter.loadYears(25);
        yearSpinner.setAdapter( yearAdapter );
        yearSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // A null year clears the stored value and restores the unselected text style; any
                // other year is passed to setBirthYear and shown in the selected style.
                Integer year = yearAdapter.getItemAt( position ).getYear();
                if( year == null ) {
                    ((EligibilityContract.EligibilityPresenter) getPresenter()).clearBirthYear();
                    setSpinnerStyle( yearSpinner, false );
                } else {
                    ((EligibilityContract.EligibilityPresenter) getPresenter()).setBirthYear( year );
                    setSpinnerStyle( yearSpinner, true );
                }
            }

            // Clears the value without restyling, unlike the null branch above.
            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
                ((EligibilityContract.EligibilityPresenter) getPresenter()).clearBirthYear();
            }
            });

        monthAdapter = new MonthAdapter( this,
                R.layout.spinner_form_item,
                R.layout.spinner_dropdown_item_centered,
                R.id.item_name,
                R.string.vehicle_eligibility_month_hint );
        monthSpinner.setAdapter( monthAdapter );
        monthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // Same pattern as the year spinner: a null month calls clearLicenseYear, and any
                // other value is passed to setLicenseYear.
                Integer month = monthAdapter.getItemAt( position ).getMonth();
                if( month == null ) {
                    ((EligibilityContract.EligibilityPresenter) getPresenter()).clearLicenseYear();
                    setSpinnerStyle( monthSpinner, false );
                } else {
                    ((EligibilityContract.EligibilityPresenter) getPresenter()).setLicenseYear( month );
                    setSpinnerStyle( monthSpinner, true );
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
                ((EligibilityContract.EligibilityPresenter) getPresenter()).clearLicenseYear();
            }
            });

        mileageAdapter = new MileageRangeAdapter( this,
                R.layout.spinner_form_item,
                R.layout.spinner_dropdown_item_centered,
                R.id.item_name,
                R.string.vehicle_eligibility_mileage_hint );
        mileageSpinner.setAdapter( mileageAdapter );
        mileageSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // Same pattern as the other two spinners, but the value is a MileageRange object
                // rather than an Integer.
                MileageRange mileageRange = mileageAdapter.getItemAt( position ).getRange();
                if( mileageRange == null ) {
                    ((EligibilityContract.EligibilityPresenter) getPresenter()).clearMileageRange();
                    setSpinnerStyle( mileageSpinner, false );
                } else {
                    ((EligibilityContract.EligibilityPresenter) getPresenter()).setMileageRange( mileageRange );
                    setSpinnerStyle( mileageSpinner, true );
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
                ((EligibilityContract.EligibilityPresenter) getPresenter()).clearMileageRange();
            }
            });
    }

    private void setupHeader() {
        // On API 22 and below the progress bar is hidden; on later versions it advances by 20, so
        // a bar at 0 would show 20.
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ) {
            ViewVisibilityAnimator.hideIfVisible( headerProgressBar );
        } else {
            headerProgressBar.incrementProgressBy( 20 );
        }
        // Marks the first step label with the selected text appearance.
        headerStepOneTextView.setTextAppearance( this, R.style.OwnerVehicleAndDetailsHeaderTextViewTextAppearance_Selected );
    }

    private void setupTitle()
    {
        // The title is the colored text built from parts one and two, followed by a clickable part
        // three.
        Spannable coloredTitle = SpannableUtils.buildColoredText(
                this,
                getString( R.string.vehicle_eligibility_form_title_part1 ),
                getString( R.string.vehicle_eligibility_form_title_part2 ),
                true );

        SpannableStringBuilder title = new SpannableStringBuilder();
        title.append( coloredTitle );

        String changeString = getString( R.string.vehicle_eligibility_form_title_part3 );

        SpannableString changeVehicleLink = new SpannableString( changeString );
        // Every span runs from index 1 to the end of part three, so its first character stays
        // unstyled and cannot be clicked; an empty part three would make these ranges invalid.
        changeVehicleLink.setSpan(
                new AbsoluteSizeSpan( getResources().getDimensionPixelSize( R.dimen.text_size_default ) ),
                1,
                changeString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The click is forwarded to the presenter's onChangeVehicleClicked; the presenter is
        // looked up at click time, not when the span is built.
        changeVehicleLink.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick( View widget ) {
                        ((EligibilityContract.EligibilityPresenter) getPresenter()).onChangeVehicleClicked();
                    }
                    },
                1,
                changeString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        changeVehicleLink.setSpan(
                new ForegroundColorSpan( ContextCompat.getColor( this, R.color.dark_grey ) ),
                1,
                changeString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        title.append( changeVehicleLink );

        titleView.setText( title );
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpan,
        // and the link would do nothing.
        titleView.setMovementMethod( LinkMovementMethod.getInstance() );
    }

    private void setSpinnerStyle( Spinner spinner, boolean showSelected ) {
        // Assumes the spinner's selected view is a non-null TextView, which means the item
        // layout's root must be a TextView and the spinner must have a selection.
        TextView selected = (TextView) spinner.getSelectedView();

        int styleRes;
        // true gives the medium-font style used once a value has been chosen; false restores the
        // base form style.
        if( showSelected ) {
            styleRes = R.style.VehicleEligibilitySpinnerFormItem_MediumFont;
        } else {
            styleRes = R.style.VehicleEligibilitySpinnerFormItem;
        }
        selected.setTextAppearance( this, styleRes );
    }

    @Override
    public void showEligibilityDetails()
    {
        VehicleEligibilityDetailsDialog detailsDialog = new VehicleEligibilityDetailsDialog();
        // Shown through the framework fragment manager, using the dialog's own tag.
        detailsDialog.show( getFragmentManager(), detailsDialog.getTag() );
    }

    @OnClick(R.id.eligibility_submit_button)
    public void onSubmitButtonClick(){
        ((EligibilityContract.EligibilityPresenter) getPresenter()).submit();
    }

    @Override
    public void setMileageSectionEnabled( boolean enabled ) {
        // The container and the spinner are toggled together, so the section looks and acts
        // disabled.
        mileageLayout.setEnabled( enabled );
        mileageSpinner.setEnabled( enabled );
    }

    @Override
    public void showMonthSection() {
        // The animator helpers act only when the visibility actually changes, so repeated calls
        // are harmless.
        ViewVisibilityAnimator.showIfHidden( monthLayout );
    }

    @Override
    public void hideMonthSection() {
        ViewVisibilityAnimator.hideIfVisible( monthLayout );
    }

    @Override
    public void resetMonthSelection() {
        // Position 0 is selected, which fires the month listener; if that item has a null month,
        // this clears the presenter's value.
        monthSpinner.setSelection( 0 );
    }

    @Override
    public void showIncompleteForm() {
        FormErrorDialog.createIncompleteFormDialog( this ).show();
    }

    @Override
    public void showEligible() {
        CustomAlertDialog dialog = EligibilityDialogs.createEligibleDialog( this );
        // Confirming the dialog calls the presenter's onAlertConfirmed; the method reference is
        // bound to the presenter present when the dialog is created.
        dialog.setPrimaryListener(
                ((EligibilityContract.EligibilityPresenter) getPresenter())::onAlertConfirmed );
        dialog.show();
    }

    @Override
    public void openUpdateUserAddress( int vehicleId )
    {
        // The vehicleId argument is passed on to the next screen. finish() removes this screen
        // so Back does not return here.
        navigateTo( henson -> henson.updateUserAddress().vehicleId( vehicleId ).build() );
        finish();
    }

    @Override
    public void showIneligibleAge( String networkAccountName ) {
        // Each ineligible case builds its dialog from the strings passed in and shows it at once.
        EligibilityDialogs.createAgeIneligibleDialog( this, networkAccountName ).show();
    }

    @Override
    public void showIneligibleMileage( String annualMileage ) {
        EligibilityDialogs.createKmIneligibleDialog( this, annualMileage ).show();
    }

    @Override
    public void showIneligibleMileageAndAge( String monthlyMileage, String annualMileage ) {
        EligibilityDialogs.createBothIneligibleDialog( this, annualMileage, monthlyMileage ).show();
    }
}

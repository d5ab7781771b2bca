/*
 * Runs the driver registration form in two steps. On restart it either re-shows the phone step or
 * reloads the current user, whose UserSubscriber fills the name fields. Name edits toggle Next,
 * and Next saves the edited names through userRepository; the form moves to the phone step only
 * when RegisterSubscriber sees completion. A valid phone number enables Send SMS, which starts
 * verification with request code 42. The activity reports success through onSmsVerified, which
 * shows a dialog and records an event. The phoneStepShown flag lets back and restart return to the
 * right step.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Validators;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.search.SearchActivity;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public class DriverDetailsPresenterImpl extends MelvatiaPresenter<DriverDetailsContract.DriverDetailsView>
        implements DriverDetailsContract.DriverDetailsPresenter {

    private final UserRepository userRepository;
    private final CurrentUserUseCase userLoader;
    private final NavigationIntents smsVerificationIntents;
    private final boolean skipNamesForm;
    /**
     * Null until UserSubscriber receives the first user; onNextClicked depends on it.
     */
    private User user;
    /**
     * Set by showPhoneNumberStep and cleared by onBackPressed; onRestart reads it to choose the
     * step.
     */
    private boolean phoneStepShown;

    DriverDetailsPresenterImpl(UserRepository userRepository,
                               CurrentUserUseCase userLoader,
                               NavigationIntents smsVerificationIntents,
                               AnalyticsTracker analyticsTracker,
                               boolean skipNamesForm) {
        super(analyticsTracker);
        this.userRepository = userRepository;
        this.userLoader = userLoader;
        this.smsVerificationIntents = smsVerificationIntents;
        this.skipNamesForm = skipNamesForm;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (phoneStepShown) {
            // Returning to the phone step keeps its state and the entered names.
            showPhoneNumberStep();
            return;
        }
        // The user is reloaded on restart and overwrites the name fields.
        userLoader.execute(new UserSubscriber(), null);
        // Send SMS stays disabled until onPhoneNumberChanged sees a valid number.
        getView().setSendSmsEnabled(false);
        if (skipNamesForm) {
            showPhoneNumberStep();
        } else {
            // Worked example: with skipNamesForm false, the bar shows 50 and Next starts disabled.
            // If the loaded user already has both names, filling the fields fires the text
            // watchers and enables Next.
            getView().setRegistrationProgress(50);
            getView().setNextEnabled(false);
        }
    }

    private void showPhoneNumberStep() {
        // Progress 75 and the phone title belong to this step; onBackPressed restores 50 and the
        // names title.
        phoneStepShown = true;
        getView().showPhoneNumberStep();
        getView().setRegistrationProgress(75);
        getView().setFormTitle(R.string.driver_details_title_phone_number_form);
    }

    @Override
    public void onFirstNameChanged() {
        updateNextEnabled();
    }

    @Override
    public void onLastNameChanged() {
        updateNextEnabled();
    }

    private void updateNextEnabled() {
        getView().setNextEnabled(areNamesValid());
    }

    /**
     * Requires user to have been set by UserSubscriber, because user is null before the first
     * load; until then an error is shown. The phone step is shown only after the update completes.
     */
    @Override
    public void onNextClicked() {
        if (user == null) {
            getView().showMessage(R.string.unknown_error);
            return;
        }
        // The view getters never return null, so Optional.of does not throw here.
        User updatedUser = user.toBuilder()
                .setFirstName(com.google.common.base.Optional.of(getView().getFirstName()))
                .setLastName(com.google.common.base.Optional.of(getView().getLastName()))
                .build();
        getView().showLoader();
        userRepository.updateUser(updatedUser, new RegisterSubscriber());
    }

    private boolean areNamesValid() {
        // Both names must pass Validators.isNotEmpty; a single failing name is enough to keep Next
        // disabled.
        return Validators.isNotEmpty((CharSequence) getView().getFirstName())
                && Validators.isNotEmpty((CharSequence) getView().getLastName());
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber) {
        getView().setSendSmsEnabled(Validators.isValidPhone(phoneNumber));
    }

    @Override
    public void onSendSmsClicked() {
        // The phone number is read from the view at click time; 42 is the request code the
        // activity checks before calling onSmsVerified.
        getView().navigateForResult(42, smsVerificationIntents.userIntent(getView().getPhoneNumber(), User.UserType.DRIVER, true));
    }

    @Override
    public void onSmsVerified() {
        getView().showRegistrationSuccess();
        getTracker().trackDriverRegistrationNotCertified();
    }

    /**
     * Not declared in DriverDetailsPresenter, so callers need the concrete type.
     */
    public void openSearchScreen() {
        getView().navigateClearingBackStack(SearchActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Clearing the flag makes the next onRestart take the reload path, which refills the names
        // from the loaded user.
        phoneStepShown = false;
        getView().showNamesForm();
        getView().setRegistrationProgress(50);
        getView().setFormTitle(R.string.driver_details_title_names_form);
    }

    class UserSubscriber extends LoggingSubscriber<User> {

        @Override
        public void onNext(User o) {
            onUserLoaded(o);
        }

        public void onUserLoaded(User user) {
            DriverDetailsPresenterImpl.this.user = user;
            // orNull passes null for an absent name, which the activity's setText shows as an
            // empty field.
            getView().setFirstName(user.firstName().orNull());
            getView().setLastName(user.lastName().orNull());
        }
    }

    class RegisterSubscriber extends LoggingSubscriber<User> {

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onCompleted() {
            // Moves to the phone step only once the update completes; values delivered to onNext
            // are not used.
            super.onCompleted();
            getView().hideLoader();
            showPhoneNumberStep();
        }
    }
}

/*
 * Drives the owner-details form. Each field change re-runs updateSubmitState, which unlocks last
 * name, birth date and phone number in turn, and a valid phone number shows a verify button that
 * hands off to another screen for a result. onRestart resets the view and starts loading the
 * current user into the user field. onSubmitClicked copies that user with the form values and
 * sends it through the repository. The ownerVerified flag is shared state: once onPhoneVerified
 * sets it, the phone field stays locked and submit can proceed.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import com.google.common.base.Optional;
import com.melvatia.android.R;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Validators;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.meldeno.android.framework.ErrorSubscriber;

import java.util.Calendar;

public class OwnerDetailsPresenter extends MelvatiaPresenter<OwnerDetailsContract.View2> implements OwnerDetailsContract.Presenter {
    private final UserRepository userRepository;
    private final CurrentUserUseCase userLoader;
    private final Integer ownerId;
    /**
     * Written only by UserLoadSubscriber, so it stays null until the load started in onRestart
     * delivers; submit refuses to save while it is null.
     */
    private User user;
    /**
     * Set to true only by onPhoneVerified and never cleared in this class, so it survives
     * onRestart and is re-applied there.
     */
    private boolean ownerVerified = false;

    private final NavigationIntents userMapper;

    OwnerDetailsPresenter(UserRepository userRepository, CurrentUserUseCase userLoader, Integer ownerId, NavigationIntents userMapper, AnalyticsTracker frameworkTracker) {
        super(frameworkTracker);
        this.userRepository = userRepository;
        this.userLoader = userLoader;
        this.ownerId = ownerId;
        this.userMapper = userMapper;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Disables every dependent field and hides both phone views before the user loads, then
        // re-applies the state from the field contents and the verified flag.
        resetFieldState();
        updateSubmitState();
        if (ownerVerified) {
            onPhoneVerified();
        } else {
            onPhoneNumberChanged();
        }
        // The load starts after the view state is set, so a submit made before it delivers takes
        // the null-user branch in onSubmitClicked.
        userLoader.execute(new UserLoadSubscriber(), null);
    }

    private void resetFieldState() {
        getView().setLastNameEnabled(false);
        getView().setBirthDateEnabled(false);
        getView().setPhoneNumberEnabled(false);
        getView().hideVerifyPhoneButton();
        getView().hidePhoneVerifiedView();
    }

    @Override
    public void onFirstNameChanged() {
        updateSubmitState();
    }

    @Override
    public void onLastNameChanged() {
        updateSubmitState();
    }

    @Override
    public void onBirthDateChanged() {
        updateSubmitState();
    }

    /**
     * Despite its name, it gates the phone number field rather than a submit button, and each
     * field unlocks only when the earlier ones are filled. Example: first "Ann" and last "  " give
     * last name enabled, with birth date and phone disabled, because the blank last name trims to
     * empty.
     */
    private void updateSubmitState() {
        String firstName = getView().getFirstName();
        String lastName = getView().getLastName();
        Calendar birthDate = getView().getBirthDate();

        boolean hasFirstName = !firstName.trim().isEmpty();
        boolean hasLastName = hasFirstName && !lastName.trim().isEmpty();

        // Including !ownerVerified keeps the phone field locked after verification, so a later
        // name or date edit cannot reopen the verified number.
        boolean shouldEnableSubmit = hasLastName && birthDate != null && !ownerVerified;

        getView().setLastNameEnabled(hasFirstName);
        getView().setBirthDateEnabled(hasLastName);
        getView().setPhoneNumberEnabled(shouldEnableSubmit);
    }

    @Override
    public void onPhoneNumberChanged() {
        if (Validators.isValidPhone(getView().getPhoneNumber())) {
            getView().showVerifyPhoneButton();
        } else {
            getView().hideVerifyPhoneButton();
        }
    }

    @Override
    public void onBirthDateClicked() {
        // The picker allows birth dates from 100 to 18 years before now and opens at 35 years
        // before now. All three are recomputed from the current time on every click.
        Calendar minimumBirthdate = Calendar.getInstance();
        minimumBirthdate.add(Calendar.YEAR, -100);
        Calendar maximumBirthdate = Calendar.getInstance();
        maximumBirthdate.add(Calendar.YEAR, -18);
        Calendar preselectedBirthdate = Calendar.getInstance();
        preselectedBirthdate.add(Calendar.YEAR, -35);

        getView().showBirthDatePicker(minimumBirthdate, maximumBirthdate, preselectedBirthdate);
    }

    @Override
    public void onVerifyPhoneClicked() {
        // Passes request code 42 and an intent built from the current phone number and the owner
        // user type.
        getView().navigateForResult(42, userMapper.userIntent(getView().getPhoneNumber(), User.UserType.OWNER, true));
    }

    @Override
    public void onPhoneVerified() {
        ownerVerified = true;
        getView().hideVerifyPhoneButton();
        getView().setPhoneNumberEnabled(false);
        getView().showPhoneVerifiedView();
    }

    @Override
    public void onSubmitClicked() {
        String firstName = getView().getFirstName();
        String lastName = getView().getLastName();
        Calendar birthDate = getView().getBirthDate();
        String phoneNumber = getView().getPhoneNumber();

        boolean hasFirstName = !firstName.trim().isEmpty();
        boolean hasLastName = !lastName.trim().isEmpty();
        boolean hasBirthDate = birthDate != null;
        // A phone number counts only when it is non-blank and has also been verified.
        boolean hasPhoneNumber = !phoneNumber.trim().isEmpty() && ownerVerified;

        if (hasFirstName && hasLastName && hasBirthDate && hasPhoneNumber) {
            // The form can be complete before the user load finishes, and there is then no base
            // user to copy, so a generic error is shown instead of saving.
            if (this.user == null) {
                getView().showMessage(R.string.unknown_error);
                return;
            }
            User user = this.user.toBuilder()
                    .setFirstName(Optional.of(getView().getFirstName()))
                    .setLastName(Optional.of(getView().getLastName()))
                    .setBirthDate(Optional.of(getView().getBirthDate()))
                    .setPhoneNumber(Optional.of(getView().getPhoneNumber()))
                    .setPartnerNewsletterRegistered(Optional.of(getView().isNewsletterOptedIn()))
                    .build();

            getView().showLoader();
            // The loader stays up until UserSaveSubscriber hides it on success or on error.
            userRepository.updateUser(user, new UserSaveSubscriber());
        } else if (!(hasFirstName && hasLastName && hasBirthDate) || hasPhoneNumber) {
            getView().showError();
        } else {
            getView().showPhoneNotVerifiedDialog();
        }
    }

    /**
     * Opens the vehicle screen for the owner id injected through the module.
     */
    public void loadOwnerDetails() {
        getView().openVehicle(ownerId);
    }

    /**
     * Only stores the loaded user for onSubmitClicked and updates no view.
     */
    class UserLoadSubscriber extends ErrorSubscriber<User> {
        @Override
        public void onNext(User user) {
            setUser(user);
        }

        public void setUser(User user) {
            OwnerDetailsPresenter.this.user = user;
        }
    }

    class UserSaveSubscriber extends ErrorSubscriber<User> {
        @Override
        public void onNext(User user) {
            onSaved(user);
        }

        /**
         * Hides the loader shown before updateUser and reports a generic error, leaving the form
         * as it was so it can be submitted again.
         */
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        /**
         * Forwards to the base onNext first, then shows the vehicle visibility intro, hides the
         * loader and records the tracking event.
         */
        public void onSaved(User savedUser) {
            super.onNext(savedUser);
            getView().showVehicleVisibilityIntro();
            getView().hideLoader();
            getTracker().trackOwnerBoxlessOnline();
        }
    }
}

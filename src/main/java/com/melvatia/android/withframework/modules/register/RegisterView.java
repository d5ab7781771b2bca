/*
 * Carries out the register presenter's requests on a MelvatiaBaseActivity: toasts, navigation,
 * finishing, calling support, opening the store and starting the badge service. It also shows two
 * alert dialogs whose buttons and dismissal report back to the presenter. start attaches this view
 * to the presenter before starting registration, so callbacks arriving during registration already
 * have a view.
 */
package com.melvatia.android.withframework.modules.register;

import android.app.Activity;
import android.content.Intent;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.melvatia.android.withframework.navigation.CustomerServiceDialer;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.util2.ToastUtils;

public class RegisterView implements RegisterContract.RegisterViewContract {

  private final MelvatiaBaseActivity activity;
  private final RegisterContract.RegisterPresenterContract presenter;

  /**
   * The activity must be a MelvatiaBaseActivity. Any other Activity fails this cast with
   * ClassCastException.
   */
  RegisterView(Activity activity, RegisterPresenter presenter) {
    this.activity = (MelvatiaBaseActivity) activity;
    this.presenter = presenter;
  }

  public void start(User user, boolean closeOnDone) {
    presenter.attachView(this);
    presenter.start(user, closeOnDone);
  }

  @Override
  public void showNotEligibleDialog() {
    MelvatiaAlertDialog dialog = new MelvatiaAlertDialog.Builder(activity)
        .setType(MelvatiaAlertDialog.DialogType.ERROR)
        .setTitle(R.string.dialog_user_not_eligible_title)
        .setMessage(R.string.dialog_user_not_eligible_message)
        .setPrimaryButton(R.string.dialog_user_not_eligible_primary_button, v -> presenter.onSupportClicked())
        .setSecondaryButton(R.string.dialog_user_not_eligible_secondary_button, v -> presenter.onRetryClicked())
        .setDismissListener(dialogInterface -> presenter.onDialogDismissed())
        .build();

    dialog.show();
  }

  @Override
  public void openSupport() {
    CustomerServiceDialer.callCustomerService(activity);
  }

  @Override
  public void navigateTo(IntentFactory next) {
    // navigateAndClearTask is defined on the base activity, which is why the constructor requires
    // that type.
    activity.navigateAndClearTask(next);
  }

  @Override
  public void closeScreen() {
    activity.finish();
  }

  @Override
  public void showErrorMessage(int errorMessage) {
    ToastUtils.showMessage(this.activity, errorMessage);
  }

  @Override
  public void showUpdateDialog() {
    // Unlike the not-eligible dialog, this one has no secondary button. Dismissing it finishes the
    // screen only when the presenter's close flag is set.
    MelvatiaAlertDialog dialog = new MelvatiaAlertDialog.Builder(activity)
        .setType(MelvatiaAlertDialog.DialogType.ERROR)
        .setTitle(R.string.versioncheck_update_required_title)
        .setMessage(R.string.versioncheck_required_update_message)
        .setPrimaryButton(R.string.versioncheck_download_update_button, v -> presenter.onUpdateClicked())
        .setDismissListener(dialogInterface -> presenter.onUpdateDismissed())
        .build();

    dialog.show();
  }

  @Override
  public void openStore() {
    activity.openPlayStore();
  }

  @Override
  public void startBadgeService() {
    // An explicit intent names the service class, and each startService call delivers a new start
    // request to it.
    Intent serviceIntent = new Intent(activity, RefreshBottomNavBarBadgesService.class);
    activity.startService(serviceIntent);
  }
}

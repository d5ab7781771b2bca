/*
 * Contract between the card screen's view and presenter: the presenter takes the explanation and
 * submit clicks, and the view, on top of MelvatiaView, offers an error show and hide pair per
 * field plus getters for the four field texts.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import com.melvatia.android.withframework.screens.MelvatiaView;

public interface AddCreditCardContract {

    interface View2 extends MelvatiaView<Presenter> {

        void showPaymentExplanation();

        void showNameError();

        void showCardNumberError();

        void showExpirationDateError();

        void showSecurityCodeError();

        void hideNameError();

        void hideCardNumberError();

        void hideExpirationDateError();

        void hideSecurityCodeError();

        String getNameText();

        String getCardNumber();

        String getExpirationDate();

        String getSecurityCode();
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {

        void onPaymentExplanationClicked();

        void onSubmitClicked();
    }
}

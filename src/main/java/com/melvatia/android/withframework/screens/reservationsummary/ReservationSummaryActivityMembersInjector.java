/*
 * Fills the presenter and full-screen edit text module fields of a ReservationSummaryActivity from
 * two providers. The providers are fixed at construction, through the constructor or create, and
 * injectMembers pulls one value from each per call, presenter first, writing straight into the
 * activity's fields.
 */
package com.melvatia.android.withframework.screens.reservationsummary;

import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReservationSummaryActivityMembersInjector implements MembersInjector<ReservationSummaryActivity>
{
  private final Provider<ReservationSummaryPresenter> presenterProvider;
  private final Provider<FullScreenEditTextModule> fullScreenPresenterProvider;
 
  
  @Override
  public void injectMembers(ReservationSummaryActivity instance)
  {
    // A null activity is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.reservationSummaryPresenter = presenterProvider.get();
    instance.fullScreenEditTextModule = fullScreenPresenterProvider.get();
  }

  public ReservationSummaryActivityMembersInjector(Provider<ReservationSummaryPresenter> presenterProvider, Provider<FullScreenEditTextModule> fullScreenPresenterProvider)
  {
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (fullScreenPresenterProvider != null);
    this.fullScreenPresenterProvider = fullScreenPresenterProvider;
  }

  public static MembersInjector<ReservationSummaryActivity> create(Provider<ReservationSummaryPresenter> presenterProvider, Provider<FullScreenEditTextModule> fullScreenPresenterProvider)
  {
    return new ReservationSummaryActivityMembersInjector(presenterProvider, fullScreenPresenterProvider);
  }
  
  
}

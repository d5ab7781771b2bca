/*
 * Supplies BadgeRefresher instances to the badge-refresh component. Each get() pulls the service,
 * the CurrentUserUseCase, the bottom navigation bar selection and the
 * HasUnreadChatsOrDemandsUseCase from their providers and passes them to the BadgeRefresher
 * constructor. The field names do not match the types they hold: badgeStoreProvider holds the
 * current-user use case and repositoryProvider holds the unread-chats use case.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges;

import dagger.internal.Factory;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.HasUnreadChatsOrDemandsUseCase;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;

import javax.inject.Provider;

public final class RefreshBadgesFactory implements Factory<BadgeRefresher> {
  private final Provider<RefreshBottomNavBarBadgesService> serviceProvider;
  private final Provider<CurrentUserUseCase> badgeStoreProvider;
  private final Provider<BottomNavigationBarSelection> navBarProvider;
  private final Provider<HasUnreadChatsOrDemandsUseCase> repositoryProvider;

  public RefreshBadgesFactory(Provider<RefreshBottomNavBarBadgesService> serviceProvider, Provider<CurrentUserUseCase> badgeStoreProvider, Provider<BottomNavigationBarSelection> navBarProvider, Provider<HasUnreadChatsOrDemandsUseCase> repositoryProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert badgeStoreProvider != null;
    this.badgeStoreProvider = badgeStoreProvider;
    assert navBarProvider != null;
    this.navBarProvider = navBarProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BadgeRefresher get() {  
    // The argument order must match the BadgeRefresher constructor. Swapping two providers is only
    // caught where the types differ. Each call builds a new refresher and asks every provider
    // again. Through serviceProvider, the refresher receives the very service that is being
    // injected.
    return new BadgeRefresher(serviceProvider.get(), badgeStoreProvider.get(), navBarProvider.get(), repositoryProvider.get());
  }

  public static Factory<BadgeRefresher> create(Provider<RefreshBottomNavBarBadgesService> serviceProvider, Provider<CurrentUserUseCase> badgeStoreProvider, Provider<BottomNavigationBarSelection> navBarProvider, Provider<HasUnreadChatsOrDemandsUseCase> repositoryProvider) {  
      return new RefreshBadgesFactory(serviceProvider, badgeStoreProvider, navBarProvider, repositoryProvider);
  }
}

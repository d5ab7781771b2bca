/*
 * Holds the set of selected user roles and pushes it to subscribers through an RxJava
 * BehaviorSubject, which replays the latest set to each new subscriber; nothing is replayed before
 * the first setRole call.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import java.util.EnumSet;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;

public class BottomNavigationBarSelection {

    private rx.subjects.BehaviorSubject<EnumSet<UserRole>> selectionSubject = rx.subjects.BehaviorSubject.create();
    private EnumSet<UserRole> selectedRoles = EnumSet.noneOf(UserRole.class);

    public void setRole(UserRole userRole, boolean selected) {
        if (selected) {
            selectedRoles.add(userRole);
        } else {
            selectedRoles.remove(userRole);
        }
        // Emits even when the set did not change, for example when adding a role already present;
        // every emission passes the same EnumSet instance.
        selectionSubject.onNext(selectedRoles);
    }

    public Subscription subscribe(Subscriber<Set<UserRole>> userRoleSubscriber) {
        return selectionSubject.subscribe(userRoleSubscriber);
    }

    public enum UserRole {
        HOME_OWNER,
        RENTAL_DRIVER
    }

}

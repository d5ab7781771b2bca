/*
 * Abstract holder for the dashboard data shared by the driver and owner variants: a list of
 * rentals in progress and three counters. Gets and sets are plain reads and writes, so the list
 * getter hands back the stored list itself, and it may be null. equals and hashCode take these
 * four fields and nothing else. Fields of MelvatiaResponse or of a subclass have no effect on
 * either.
 */
package com.melvatia.android.network.responses;

import java.util.List;

public abstract class AbsDashboardResponse extends MelvatiaResponse {

    private List<DashboardRentalResponse> rentals_in_progress;

    private int waiting_for_driver_demands_count;

    private int waiting_for_owner_demands_count;

    private int upcoming_rentals_count;

    public List<DashboardRentalResponse> getRentals_in_progress() {
        return rentals_in_progress;
    }

    public void setRentals_in_progress(List<DashboardRentalResponse> rentals_in_progress) {
        this.rentals_in_progress = rentals_in_progress;
    }

    public int getWaiting_for_driver_demands_count() {
        return waiting_for_driver_demands_count;
    }

    public void setWaiting_for_driver_demands_count(int waiting_for_driver_demands_count) {
        this.waiting_for_driver_demands_count = waiting_for_driver_demands_count;
    }

    public int getWaiting_for_owner_demands_count() {
        return waiting_for_owner_demands_count;
    }

    public void setWaiting_for_owner_demands_count(int waiting_for_owner_demands_count) {
        this.waiting_for_owner_demands_count = waiting_for_owner_demands_count;
    }

    public int getUpcoming_rentals_count() {
        return upcoming_rentals_count;
    }

    public void setUpcoming_rentals_count(int upcoming_rentals_count) {
        this.upcoming_rentals_count = upcoming_rentals_count;
    }

    /**
     * Because of the getClass check, a DriverDashboardResponse never equals an
     * OwnerDashboardResponse, even when all four fields match. The counters are compared first,
     * and the list is compared last.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbsDashboardResponse dashboardResponse = (AbsDashboardResponse) o;

        if (waiting_for_driver_demands_count != dashboardResponse.waiting_for_driver_demands_count) return false;
        if (waiting_for_owner_demands_count != dashboardResponse.waiting_for_owner_demands_count) return false;
        if (upcoming_rentals_count != dashboardResponse.upcoming_rentals_count) return false;
        // Two null lists count as equal. Otherwise List.equals compares element by element in
        // order, using DashboardRentalResponse.equals for each element.
        return !(rentals_in_progress != null ? !rentals_in_progress.equals(dashboardResponse.rentals_in_progress) : dashboardResponse.rentals_in_progress != null);

    }

    /**
     * A null list counts as 0. For a null list with counts 1, 2 and 3: 0, then 31*0+1=1, then
     * 31*1+2=33, then 31*33+3=1026.
     */
    @Override
    public int hashCode() {
        int result = rentals_in_progress != null ? rentals_in_progress.hashCode() : 0;
        result = 31 * result + waiting_for_driver_demands_count;
        result = 31 * result + waiting_for_owner_demands_count;
        result = 31 * result + upcoming_rentals_count;
        return result;
    }

    @Override
    public String toString() {
        // MelvatiaResponse has no toString of its own, so super.toString() appends Object's
        // ClassName@hash.
        return "AbsDashboardResponse{" +
                "rentals_in_progress=" + rentals_in_progress +
                ", waiting_for_driver_demands_count=" + waiting_for_driver_demands_count +
                ", waiting_for_owner_demands_count=" + waiting_for_owner_demands_count +
                ", upcoming_rentals_count=" + upcoming_rentals_count +
                "} " + super.toString();
    }
}

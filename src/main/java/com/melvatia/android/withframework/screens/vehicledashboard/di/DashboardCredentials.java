/*
 * Holds the dashboard id and flag given to the component builder; both factories read them through
 * package-private getters.
 */
package com.melvatia.android.withframework.screens.vehicledashboard.di;

public class DashboardCredentials {
    private Integer id;
    private Boolean flag;

    public DashboardCredentials(Integer id, Boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    Integer getId() {
        return id;
    }

    Boolean getFlag() {
        return flag;
    }
}

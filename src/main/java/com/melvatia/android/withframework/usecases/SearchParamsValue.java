/*
 * Value object that implements FetchListUseCase.Params with a required query string and a list of
 * country codes that may be null, exposed through getGroups. equals and hashCode both treat a null
 * list as a value in its own right.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.models.CountryCode;

import java.util.List;

final class SearchParamsValue extends FetchListUseCase.Params {

    private final String query;
    private final List<CountryCode> countryCodes;

    SearchParamsValue(String query, List<CountryCode> countryCodes) {
        // The query is rejected when null, so equals and hashCode can call methods on it without
        // checks. countryCodes is not checked.
        if (query == null) {
            throw new NullPointerException("Null query");
        }
        this.query = query;

        this.countryCodes = countryCodes;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public List<CountryCode> getGroups() {
        return countryCodes;
    }

    @Override
    public String toString() {
        return "Params{"
                + "query=" + query + ", "
                + "countryCodes=" + countryCodes
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Params implementation and compares through its getters, so an object of
        // another subclass with the same query and groups counts as equal.
        if (o instanceof FetchListUseCase.Params) {
            FetchListUseCase.Params that = (FetchListUseCase.Params) o;
            return (this.query.equals(that.getQuery()))
                    && ((this.countryCodes == null) ? (that.getGroups() == null) :
                    this.countryCodes.equals(that.getGroups()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn. A null list contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.query.hashCode();
        h *= 1000003;
        h ^= (countryCodes == null) ? 0 : this.countryCodes.hashCode();
        return h;
    }

}

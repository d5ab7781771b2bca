/*
 * Carries a contract URL, an edl_url and a rental_id. Only the two URLs have getters here.
 */
package com.melvatia.android.network.responses;

public class AcceptRentalDemandResponse extends MelvatiaResponse {

    String contract_url;

    String edl_url;

    int rental_id;

    public String getContractUrl() {
        return contract_url;
    }

    public String getEdlUrl() {
        return edl_url;
    }
}

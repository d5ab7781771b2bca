/*
 * Says whether terms must be signed and carries the terms text.
 */
package com.melvatia.android.network.responses;

public class CheckTosSignedResponse extends MelvatiaResponse {

    private boolean must_sign_tos;

    private String tos;

    public boolean mustSignTos() {
        return must_sign_tos;
    }

    public String getTos() {
        return tos;
    }
}

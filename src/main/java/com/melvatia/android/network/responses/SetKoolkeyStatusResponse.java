/*
 * Declares nothing beyond MelvatiaResponse, so it carries only error and the background flag.
 */
package com.melvatia.android.network.responses;

public class SetKoolkeyStatusResponse extends MelvatiaResponse {

}

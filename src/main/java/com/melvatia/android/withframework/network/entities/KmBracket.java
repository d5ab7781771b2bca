/*
 * Five constants that Gson writes and reads as step1 to step5; declaration order follows the step
 * number, so ordinal() is the step number minus one.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

public enum KmBracket {
    @SerializedName("step1")
    LESS_THAN_50000,
    @SerializedName("step2")
    BETWEEN_50000_AND_100000,
    @SerializedName("step3")
    BETWEEN_100000_AND_120000,
    @SerializedName("step4")
    BETWEEN_120000_AND_150000,
    @SerializedName("step5")
    MORE_THAN_150000
}

/*
 * Lets an AutoValue_Address use the Address$$Parcelable write and read path unchanged.
 */
package com.melvatia.android.withframework.models;

public class AutoValue_Address$$Parcelable
    extends Address$$Parcelable
{


    public AutoValue_Address$$Parcelable(AutoValue_Address autoValueAddress)
    {
        super(autoValueAddress);
    }

}

package com.melvatia.android.models;

/**
 * One element of the pickup and rent address lists. Declares no members; as shown it is only a
 * named type.
 */
public class MelvatiaAddress {
}

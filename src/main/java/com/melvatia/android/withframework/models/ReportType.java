package com.melvatia.android.withframework.models;

/**
 * Two report kinds: equipment and description, or damage report.
 */
public enum ReportType {
  EQUIPMENT_AND_DESCRIPTION,
  DAMAGE_REPORT;
}

/*
 * Maps a ReportType to the DeepLinkRequest link context used when building a deep link request.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.network.entities.requests.DeepLinkRequest;

public class ReportTypeMapper {

    public static DeepLinkRequest.Link.LinkContext toEntityType(ReportType reportType) {
        // Any other ReportType value misses both cases and the method returns null, and a null
        // reportType throws NullPointerException at the switch.
        DeepLinkRequest.Link.LinkContext entityType = null;
        switch (reportType) {
            case EQUIPMENT_AND_DESCRIPTION:
                entityType = DeepLinkRequest.Link.LinkContext.VEHICLE_EDIT;
                break;
            case DAMAGE_REPORT:
                entityType = DeepLinkRequest.Link.LinkContext.VEHICLE_DAMAGE_REPORT;
                break;
        }

        return entityType;
    }

}

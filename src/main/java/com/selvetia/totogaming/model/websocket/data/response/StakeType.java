package com.selvetia.totogaming.model.websocket.data.response;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.ExcludedFields;

/**
 * Row type for lists, with view type 6; the listed keys are excluded from mapping.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Include.NON_NULL)
@ExcludedFields({"ID", "ORD", "NM"})
public final class StakeType extends BaseData {

    @Override
    public int getViewType() {
        return 6;
    }
}

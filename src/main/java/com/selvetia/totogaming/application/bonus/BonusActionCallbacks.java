/*
 * Lets bonus list items report a tapped category by position, a chosen bonus by id, or a whole
 * tapped entry back to their host.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;

interface BonusActionCallbacks {
    void onCategorySelected(int position);

    void onBonusSelected(int bonusId);

    void onBonusItemClick(BonusDataResponseItem responseItem);
}

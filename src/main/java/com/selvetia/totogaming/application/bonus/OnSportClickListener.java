package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

/**
 * Receives the sport whose card was tapped in BonusSportsAdapter.
 */
interface OnSportClickListener {
    void onSportClick(BonusSportsResponse sport);
}

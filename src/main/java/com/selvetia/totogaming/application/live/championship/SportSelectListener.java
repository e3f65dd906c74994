/*
 * Callback used when a sport is tapped in the sport strip.
 */
package com.selvetia.totogaming.application.live.championship;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

interface SportSelectListener {
    void onSportSelected(Sport selectedSport, int index);
}

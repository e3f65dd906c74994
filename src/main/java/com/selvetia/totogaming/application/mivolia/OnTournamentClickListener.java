/*
 * Receives a tapped tournament's id, name, start and end dates, and prize flag.
 */
package com.selvetia.totogaming.application.mivolia;

interface OnTournamentClickListener {

    void openTournament(int id, String name, String startDate, String endDate, boolean showPrize);
}

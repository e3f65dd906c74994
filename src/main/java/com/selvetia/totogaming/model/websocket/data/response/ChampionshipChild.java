package com.selvetia.totogaming.model.websocket.data.response;

/**
 * A row under a championship in the expandable lists: a tournament, a market or a match. Each one
 * answers its row kind through getViewType.
 */
public abstract class ChampionshipChild extends BaseData {
}

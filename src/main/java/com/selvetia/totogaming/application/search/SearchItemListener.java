/*
 * Combines the event, stake-action, card and bet click callbacks into one type, so SearchFragment
 * can pass itself to each results page as a single listener.
 */
package com.selvetia.totogaming.application.search;

import com.selvetia.totogaming.base.view.widgets.StakeView;

import app.cards.CardItemListener;
import app.listeners.EventClickListener;
import betting.BetClickHandler;

interface SearchItemListener extends EventClickListener, 
        StakeView.OnStakeActionListener, 
        CardItemListener, 
        BetClickHandler {
}

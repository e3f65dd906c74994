package com.selvetia.totogaming.application.search;

import com.selvetia.totogaming.base.view.widgets.StakeView;

import card.CardItemListener;
import event.EventClickListener;
import headtohead.BetClickHandler;

/**
 * Collects every callback a search result page forwards to the hosting fragment.
 */
interface SearchItemListener extends EventClickListener, 
        StakeView.OnStakeActionListener, 
        CardItemListener, 
        BetClickHandler {
}

package app.prinevex.callbacks;

import com.selvetia.totogaming.application.prinevex.views.PrineVexNumberView;

/**
 * Used to notify/communicate with super toto
 * when certain {@link PrineVexNumberView} has been selected.
 */
public interface OnNumberViewSelectedListener {

    /**
     * Called with the number view the user picked in super toto.
     */
    void onNumberViewSelected(PrineVexNumberView numberView);
}

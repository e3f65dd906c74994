/*
 * Contract a host uses to wire a stake-list fragment: supply its view model, position callbacks
 * and container, and push updated shared state into it.
 */
package app.jalvedor.ui;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import app.jalvedor.adapters.PositionListener;

import app.jalvedor.container.JalveDorContainer;

import app.alleto.JalveDorState;

public interface JalveDorView {

    void setViewModel(final JalveDorViewModel viewModel);

    void onJalveDorChanged(final JalveDorState jalveDor);

    void setCallbacks(final PositionListener callbacks);

    void setContainer(final JalveDorContainer callbacks);

}

/*
 * Card toggle listener used when the card select dialog is dismissed; on each toggle it calls
 * remove on its card list with the toggled boolean.
 */
package insufficientfunds.ui;

import account.CardToggleListener;

import java.util.List;

public final class AttachedCardRemover implements CardToggleListener
{
    public final List userAttachedCards;

    public AttachedCardRemover(final List userAttachedCards) {
        this.userAttachedCards = userAttachedCards;
    }

    @Override
    public final void onToggled(final boolean value) {
        this.userAttachedCards.remove(value);
    }
}

package jalvedor.callbacks;

/**
 * Callback for a two-choice prompt's primary and secondary buttons.
 */
public interface ConfirmationListener {

    void onPrimaryAction();

    void onSecondaryAction();
}

/*
 * Contract for being told when a deposit screen finishes successfully.
 */
package payment.deposit;

public interface DepositCallback {

    void onDepositFinished();

}

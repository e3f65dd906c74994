/*
 * With neither method overridden, both calls end in the empty onCouponClick and nothing happens.
 */
package orderactions;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Request to put the stakes of an order on the bet slip again. The bet list calls onRepeatBet and
 * the bet details screen names it onCouponClick; onRepeatBet hands over to onCouponClick, so a
 * screen overrides whichever name it uses.
 */
public interface RepeatBetListener {

    default void onRepeatBet(Order order) {
        onCouponClick(order);
    }

    default void onCouponClick(Order order) {
    }
}

/*
 * Declares the abstract data-binding class for the item_detail_order_total layout. It holds four
 * tax and total buttons, an included order-info binding, sixteen included titled-row bindings and
 * the container that holds the rows, plus order, currency, count and title variables. A concrete
 * subclass implements the four setters and turns those values into row and button content. Callers
 * obtain an instance through the inflate overloads, where the short form passes the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.google.android.material.button.MaterialButton;

public abstract class OrderTotalBinding extends ViewDataBinding {

    public final MaterialButton possibleWinTaxButton;

    public final MaterialButton pureWinTaxButton;

    public final MaterialButton remainingStakeButton;

    public final MaterialButton totalButton;

    public final OrderBinding orderInfo;

    public final TitledRowBinding firstRow;

    public final TitledRowBinding secondRow;

    public final TitledRowBinding thirdRow;

    public final TitledRowBinding fourthRow;

    public final TitledRowBinding fifthRow;

    public final TitledRowBinding sixthRow;

    public final TitledRowBinding seventhRow;

    public final TitledRowBinding eighthRow;

    public final TitledRowBinding ninthRow;

    public final TitledRowBinding tenthRow;

    public final TitledRowBinding eleventhRow;

    public final TitledRowBinding twelfthRow;

    public final TitledRowBinding thirteenthRow;

    public final LinearLayout rowsContainer;

    public final TitledRowBinding fourteenthRow;

    public final TitledRowBinding fifteenthRow;

    public final TitledRowBinding sixteenthRow;

    /**
     * The four variables live in this base class, so the abstract setters below have a shared
     * place to keep them for the concrete subclass.
     */
    protected Order mOrder;

    protected String mCurrency;

    /**
     * A primitive int, so it reads 0 until setCount is called.
     */
    protected int mCount;

    protected String mTitle;

    /**
     * Only stores the views resolved by the subclass. The row parameters arrive in the same order
     * as the fields, with rowsContainer passed between the thirteenth and fourteenth rows.
     */
    protected OrderTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton possibleWinTaxButton, MaterialButton pureWinTaxButton, MaterialButton remainingStakeButton, MaterialButton totalButton,
            OrderBinding orderInfo, TitledRowBinding firstRow, TitledRowBinding secondRow,
            TitledRowBinding thirdRow, TitledRowBinding fourthRow, TitledRowBinding fifthRow,
            TitledRowBinding sixthRow, TitledRowBinding seventhRow, TitledRowBinding eighthRow,
            TitledRowBinding ninthRow, TitledRowBinding tenthRow, TitledRowBinding eleventhRow,
            TitledRowBinding twelfthRow, TitledRowBinding thirteenthRow, LinearLayout rowsContainer,
            TitledRowBinding fourteenthRow, TitledRowBinding fifteenthRow,
            TitledRowBinding sixteenthRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.possibleWinTaxButton = possibleWinTaxButton;
        this.pureWinTaxButton = pureWinTaxButton;
        this.remainingStakeButton = remainingStakeButton;
        this.totalButton = totalButton;
        this.orderInfo = orderInfo;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.rowsContainer = rowsContainer;
        this.fourteenthRow = fourteenthRow;
        this.fifteenthRow = fifteenthRow;
        this.sixteenthRow = sixteenthRow;
    }

    /**
     * Declared abstract here, so whatever a setter triggers is defined by the concrete subclass;
     * callers go through these setters rather than writing the protected fields.
     */
    public abstract void setOrder(Order order);

    public abstract void setCurrency(String currency);

    public abstract void setCount(int count);

    public abstract void setTitle(String title);

    /**
     * Inflates item_detail_order_total and returns its binding; attachToRoot has the usual
     * LayoutInflater meaning of adding the new view to root.
     */
    public static OrderTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.item_detail_order_total, root, attachToRoot, component);
    }
}

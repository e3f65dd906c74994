/*
 * Binds a panel whose root LinearLayout holds a title text view and an inner LinearLayout of six
 * included result rows. The rows get fixed literal headings on the full-refresh pass, and the
 * title shows the single bindable variable, subtitle. Setter calls and row changes OR bits into
 * mDirtyFlags. executeBindings snapshots and clears that mask, writes the views whose bits are
 * set, then runs each row's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TextResultsBinding extends CouponPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the title, 2 the inner container, and 3 to 8 six copies of
        // the same row layout, registered as includes of slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[] {"text_result", "text_result", "text_result", "text_result", "text_result", "text_result"}, new int[] {3, 4, 5, 6, 7, 8}, new int[] {com.Jambobet.sport.R.layout.text_result, com.Jambobet.sport.R.layout.text_result, com.Jambobet.sport.R.layout.text_result, com.Jambobet.sport.R.layout.text_result, com.Jambobet.sport.R.layout.text_result, com.Jambobet.sport.R.layout.text_result});
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout is not a superclass field, so this class keeps it and fills it from
     * slot 0.
     */
    private final LinearLayout container;

    /**
     * Bit map: 0x1 to 0x20 are change bits for the six rows (local fields 0 to 5), 0x40 is
     * subtitle, and 0x80 is the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public TextResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TextResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 3, 7, 1, 6, 8, 2, 4, which must match the superclass
        // constructor's parameter order; reordering them would attach rows to the wrong fields.
        super(bindingComponent, root, 6
            , (TextValueBinding) bindings[5]
            , (TextValueBinding) bindings[3]
            , (TextValueBinding) bindings[7]
            , (TextView) bindings[1]
            , (TextValueBinding) bindings[6]
            , (TextValueBinding) bindings[8]
            , (LinearLayout) bindings[2]
            , (TextValueBinding) bindings[4]
            );

        setContainedBinding(this.amountA);
        setContainedBinding(this.amountB);
        setContainedBinding(this.amountC);
        this.title.setTag(null);
        setContainedBinding(this.amountD);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.amountE);
        this.footer.setTag(null);
        setContainedBinding(this.amountF);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, and both masks tested in executeBindings (0x80 and 0xc0)
                // contain it, so one pass writes every heading and the title.
                mDirtyFlags = 0x80L;
        }
        this.amountB.invalidateAll();
        this.amountF.invalidateAll();
        this.amountA.invalidateAll();
        this.amountD.invalidateAll();
        this.amountC.invalidateAll();
        this.amountE.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amountB.hasPendingBindings()) {
            return true;
        }
        if (amountF.hasPendingBindings()) {
            return true;
        }
        if (amountA.hasPendingBindings()) {
            return true;
        }
        if (amountD.hasPendingBindings()) {
            return true;
        }
        if (amountC.hasPendingBindings()) {
            return true;
        }
        if (amountE.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 129 is handled and any other id returns false; the value is cast to String, so
        // null is accepted.
        boolean variableSet = true;
        if (129 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(String Subtitle) {
        // Writes the superclass field, marks bit 0x40 and schedules a rebind instead of updating
        // the title directly.
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstResult((TextValueBinding) object, fieldId);
            case 1 :
                return onChangeSecondResult((TextValueBinding) object, fieldId);
            case 2 :
                return onChangeThirdResult((TextValueBinding) object, fieldId);
            case 3 :
                return onChangeFourthResult((TextValueBinding) object, fieldId);
            case 4 :
                return onChangeFifthResult((TextValueBinding) object, fieldId);
            case 5 :
                return onChangeSixthResult((TextValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstResult(TextValueBinding FirstResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondResult(TextValueBinding SecondResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdResult(TextValueBinding ThirdResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthResult(TextValueBinding FourthResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthResult(TextValueBinding FifthResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthResult(TextValueBinding SixthResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountAString = null;
        java.lang.String amountCString = null;
        java.lang.String amountEString = null;
        java.lang.String amountBString = null;
        java.lang.String amountFString = null;
        java.lang.String subtitle = this.subtitle;
        java.lang.String amountDString = null;

        // The headings are constants, so they are set only on full refresh; a pass triggered by
        // subtitle alone (0x40) skips them.
        if ((dirtyFlags & 0x80L) != 0) {
                    amountAString = "D";
                    amountCString = "G";
                    amountEString = "Pts.";
                    amountBString = "P";
                    amountFString = "W";
                    amountDString = "L";
        }

        if ((dirtyFlags & 0x80L) != 0) {
            this.amountA.setText(amountAString);
            this.amountB.setText(amountBString);
            this.amountC.setText(amountCString);
            this.amountD.setText(amountDString);
            this.amountE.setText(amountEString);
            this.amountF.setText(amountFString);
        }
        // 0xc0 is subtitle 0x40 plus refresh 0x80. Example: setSubtitle("x") after the first pass
        // leaves mask 0x40, so the title is updated and the row headings stay untouched.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.title, subtitle);
        }
        // Runs each row's pending bindings after the headings above have been pushed into them.
        ViewDataBinding.executeBindingsOn(this.amountB);
        ViewDataBinding.executeBindingsOn(this.amountF);
        ViewDataBinding.executeBindingsOn(this.amountA);
        ViewDataBinding.executeBindingsOn(this.amountD);
        ViewDataBinding.executeBindingsOn(this.amountC);
        ViewDataBinding.executeBindingsOn(this.amountE);
    }
}

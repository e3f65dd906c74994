package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CurrencyTitleBinding extends JackpotViewBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and icon ids come from another library's R class, and the slots must still match
        // the constructor casts.
        sViewsWithIds.put(com.appsflyer.R.id_2.title, 1);
        sViewsWithIds.put(com.appsflyer.R.id_2.icon, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id_2.main_layout, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id_2.currency, 4);
    }

    /**
     * All bits set, so a bind is pending until n() runs.
     */
    private long dirtyFlags = -1L;

    public CurrencyTitleBinding(androidx.databinding.f_2 fComponent, View root) {
        // 5 slots: the root footer layout plus four mapped views.
        this(fComponent, root, ViewDataBinding.L(fComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CurrencyTitleBinding(androidx.databinding.f_2 fComponent, View root, Object[] bindings) {
        // Argument order is set by the parent class: currency 4, icon 2, main layout 3, root 0,
        // title 1.
        super(fComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carried a binding tag to clear.
        this.footer.setTag(null);
        g0(root);
        I();
    }

    @Override
    public void I() {
        synchronized(this) {
            // 0x1 is the initial bind; no variables add more bits.
            dirtyFlags = 0x1L;
        }
        T();
    }

    @Override
    public boolean G() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean l0(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean N(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void n() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a dialog with three buttons and two text views, routing every button click through one
 * shared listener variable. The constructor builds three OnClickListener wrappers with source ids
 * 1, 2 and 3 that call back into onItemClick. executeBindings attaches them to the confirm, repeat
 * and cancel buttons only when the full-refresh bit is set. setClickListener, or setVariable with
 * id 70, stores the listener. Each click forwards to whatever listener is stored at click time, so
 * it can be replaced after binding without reattaching anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

import ui.adapter.listeners.OnClickListener;

public class DialogButtonsBinding extends RepeatLastBetDialogBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title and description are mapped by id, into slots 4 and 5. Slots 1 to 3 hold the
     * three buttons and slot 0 the root frame, and their tags are cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_description, 5);
    }

    
    // views
    private final FrameLayout rootFrame;
    // variables
    private long dirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Each wrapper carries its source id, which onItemClick receives. By the assignments in
     * executeBindings, 1 is confirm, 2 is repeat and 3 is cancel.
     */
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener2;
    
    public DialogButtonsBinding(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private DialogButtonsBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.repeatButton.setTag(null);
        // The root frame is kept here because the parent constructor takes no slot for it.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(root);
        // Listeners
        clickListener1 = new OnClickListener(this, 1);
        clickListener3 = new OnClickListener(this, 3);
        clickListener2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2, the bit that makes executeBindings attach the three wrappers; the
                // listener bit 0x1 has no view work of its own.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void onItemClick(int mSourceId, android.view.View callbackArg_0) {
        switch(mSourceId) {
            case 1: {




                    // read clickListener != null
                    boolean clickListenerJavaLangObjectNull = false;
                        // read clickListener
                        android.view.View.OnClickListener clickListener = this.mClickListener;


                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {
                        // read clickListener


                        clickListener.onClick(callbackArg_0);
                    }
                break;
            }
            case 2: {




                    // read clickListener != null
                    boolean clickListenerJavaLangObjectNull = false;
                        // read clickListener
                        android.view.View.OnClickListener clickListener = this.mClickListener;


                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {
                        // read clickListener


                        clickListener.onClick(callbackArg_0);
                    }
                break;
            }
            case 3: {




                    // read clickListener != null
                    boolean clickListenerJavaLangObjectNull = false;
                        // read clickListener
                        android.view.View.OnClickListener clickListener = this.mClickListener;


                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {
                        // read clickListener


                        clickListener.onClick(callbackArg_0);
                    }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 70 is the property setClickListener notifies. Any other id returns false so the
        // caller learns this layout does not hold that variable.
        if (70 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The wrappers are attached only when 0x2 is set, at construction or after invalidateAll.
        // A later setClickListener sets only 0x1 and skips this block, which still works because
        // each wrapper reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(clickListener1);
            this.cancelButton.setOnClickListener(clickListener3);
            this.repeatButton.setOnClickListener(clickListener2);
        }
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

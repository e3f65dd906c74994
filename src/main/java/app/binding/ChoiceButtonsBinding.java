/*
 * Wires three sign-in buttons to a FingerprintFragment.ResultListener held in option, and shows or
 * hides one of them from loggedIn. Setters only mark dirty bits and request a rebind;
 * executeBindings takes and clears the bits under the lock and touches only the views whose masks
 * they hit. Each button owns an OnClickListener built with a fixed id. onItemClick turns that id
 * into the value passed to onSelected, reading option at click time rather than at bind time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.signin.FingerprintFragment;
import ui.adapter.listeners.OnClickListener;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Sign-in choice buttons; clicks go through OnClickListener into onClick with ids 1 to 3. Bits:
 * 0x1 loggedIn, 0x2 option, 0x4 all; 0x8 and 0x10 are set only in the local copy.
 */
public class ChoiceButtonsBinding extends SignInOptionsBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces it with the full-refresh
     * bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;

    static {
        // There are no included layouts; the two id views sit at slots 4 and 5, after the root and
        // the three buttons.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_description, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the constructor passes 0 observed fields), so every change
        // notice is refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            // The cast to boolean unboxes the value, so a null here throws NullPointerException.
            setLoggedIn((boolean) variable);
        }
        else if (70 == variableId) {
            setOption((FingerprintFragment.ResultListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loggedIn = this.loggedIn;
        FingerprintFragment.ResultListener option = this.option;
        int buttonSocialVisibility = 0;
        boolean optionNotNull = false;

        // 0x5 covers a loggedIn change or a full refresh; e.g. loggedIn true gives VISIBLE and
        // false gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (loggedIn) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                    buttonSocialVisibility = loggedIn ? View.VISIBLE : View.GONE;
                }
            if ((dirtyFlags & 0x6L) != 0) {


                    // 0x6 covers an option change or a full refresh; clickability depends only on
                    // whether option is null, not on which listener it is.
                    optionNotNull = (option) != (null);
                }



        // the buttons are only clickable while an option listener is set
        if ((dirtyFlags & 0x6L) != 0) {
            this.emailButton.setFocusable(optionNotNull);
            // ViewBindingAdapter.setClickListener installs the listener and sets clickable from
            // the flag, so with a null option the buttons keep their listeners but are neither
            // clickable nor focusable.
            ViewBindingAdapter.setClickListener(this.emailButton, this.firstClickListener, optionNotNull);
            this.phoneButton.setFocusable(optionNotNull);
            ViewBindingAdapter.setClickListener(this.phoneButton, this.secondClickListener, optionNotNull);
            this.socialButton.setFocusable(optionNotNull);
            ViewBindingAdapter.setClickListener(this.socialButton, this.thirdClickListener, optionNotNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.phoneButton.setVisibility(buttonSocialVisibility);
        }
        // Only a full refresh sets 0x4, so socialButton is forced visible on the first bind and
        // after invalidateAll, never by the setters.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setVisible(this.socialButton, true);
        }
    }
    // Listeners

    @Override
    public final void onItemClick(int id, View valueAtIndex) {
        // The ids come from the constructor: 1 is emailButton and sends 2, 2 is phoneButton and
        // sends 1, 3 is socialButton and sends 0; any other id does nothing.
        switch(id) {
            case 1: {
				// option is checked again on each click because setOption may have cleared it
				// after the listeners were bound.
				if (this.option != null) {
                    this.option.onSelected(2);
                }
                break;
			}
            case 2: {
				if (this.option != null) {
                    this.option.onSelected(1);
                }
                break;
			}
            case 3: {
				if (this.option != null) {
                    this.option.onSelected(0);
                }
                break;
			}
            default:{
                break;
            }
        }
    }

        @Override
        public void setLoggedIn(boolean loggedIn) {
            // loggedIn is a plain value that nothing observes, so each change must come through
            // this setter to mark 0x1.
            this.loggedIn = loggedIn;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            super.requestRebind();
        }
        @Override
        public void setOption(@Nullable FingerprintFragment.ResultListener Option) {
            this.option = Option;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(70);
            super.requestRebind();
        }

    public ChoiceButtonsBinding(DataBindingComponent binderComponent, @NonNull View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChoiceButtonsBinding(DataBindingComponent binderComponent, @NonNull View root, Object[] bindings) {
        super(binderComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        this.emailButton.setTag(null);
        this.phoneButton.setTag(null);
        this.socialButton.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new OnClickListener(this, 2);
        this.thirdClickListener = new OnClickListener(this, 3);
        this.firstClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

}

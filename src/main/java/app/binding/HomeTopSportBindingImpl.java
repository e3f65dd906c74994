/*
 * Binds a title string into an included view_title_text layout that sits above a RecyclerView of
 * sport tabs. setTitle stores the string, sets bit 0x2 and requests a rebind; invalidateAll sets
 * 0x4 and invalidates the include too. executeBindings takes and clears the flags under the lock
 * and passes the title to the header binding when 0x2 or 0x4 is set. It then runs the header's own
 * bindings. A whole-object change reported by the header only sets 0x1, which causes a pass but no
 * new setTitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Binds a LinearLayout root that holds an included title layout and a tab RecyclerView.
 */
public class HomeTopSportBindingImpl extends HomeTopSportBinding {

    /**
     * Both tables are filled in the static block below, which runs before the public constructor
     * passes them to mapBindings.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Three binding slots: 0 is the root, 1 the included title binding, 2 the tab list.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] {"view_title_text"},
                new int[] {1},
                new int[] {R.layout.view_title_text});
        VIEW_IDS = new SparseIntArray();
        // Maps the tab list id to slot 2, so mapBindings finds that view by id rather than by tag.
        VIEW_IDS.put(R.id.tab_layout_sports, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;
    // dirty bits: 0x1 included title layout, 0x2 title, 0x4 full rebind
    private long pendingFlags = -1L;

    public HomeTopSportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array and covers slots 0 to 2 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private HomeTopSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0), which onFieldChange routes to the title binding.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.binding.TitleTextBinding) bindings[1]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Registers the included binding so this binding can drive its pending bindings and
        // lifecycle.
        setContainedBinding(this.header);
        // setRootTag lets this binding be found from its root view. invalidateAll comes last
        // because it uses the header field set by the superclass call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, any pending bits with the full-rebind bit.
            pendingFlags = 0x4L;
        }
        // The included layout is invalidated too, so a full rebind refreshes both levels.
        this.header.invalidateAll();
        // One requestRebind schedules a single pass, which runs the header's bindings too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.binding.TitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(app.binding.TitleTextBinding Title, int fieldId) {
        // Only a whole-object change, fieldId 0, counts. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setTitle that arrives mid-pass
        // sets 0x2 again for the next pass.
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // The title is read once, so one pass hands the header one consistent value; a null title
        // is passed on as null.
        java.lang.String title = this.title;
        // 0x6 covers a title change (0x2) and a full rebind (0x4); a change flagged only by 0x1
        // does not push the title again.
        if ((pendingFlags & 0x6L) != 0) {
            this.header.setTitle(title);
        }
        // Runs after setTitle, so the included layout binds the value it has just received.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, so a pass that sees 0x2 always reads the new
        // title.
        this.title = Title;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        // 356 is the same id setVariable accepts for the title.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 356 so the caller knows the value was not taken. A
        // value that is not a String makes the cast throw.
        boolean variableSet = true;
        if (356 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

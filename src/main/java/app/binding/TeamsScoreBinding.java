/*
 * Holds a container LinearLayout, five included TitledLinearBinding rows and a nullable
 * SparseArray<String> variable, textById. The concrete subclass receives that variable through the
 * abstract setTexts. There is no inflate factory, so instances come from the concrete subclass.
 */
package app.binding;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TeamsScoreBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final LinearLayout container;
    /**
     * The five rows share a type and are told apart only by their order in the constructor.
     */
    @NonNull
    public final TitledLinearBinding firstItem;
    @NonNull
    public final TitledLinearBinding secondItem;
    @NonNull
    public final TitledLinearBinding thirdItem;
    @NonNull
    public final TitledLinearBinding fourthItem;
    @NonNull
    public final TitledLinearBinding fifthItem;
    //Variables
    @Nullable
    protected SparseArray<String> textById;

    protected TeamsScoreBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout container
        , TitledLinearBinding firstItem
        , TitledLinearBinding secondItem
        , TitledLinearBinding thirdItem
        , TitledLinearBinding fourthItem
        , TitledLinearBinding fifthItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

    /**
     * Keys are int ids. The array may be null, and SparseArray.get returns null for a key it
     * lacks, so the subclass must handle both.
     */
    public abstract void setTexts(@Nullable SparseArray<String> TextById);
}

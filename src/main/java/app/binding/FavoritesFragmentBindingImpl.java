/*
 * Binds the favorites screen. A view model supplies two LiveData visibility values that show or
 * hide the games section and the leagues section, while an included main toolbar and a ViewStub
 * for the empty state are run as child bindings. setViewModel or a LiveData change sets a dirty
 * bit and requests a rebind. executeBindings then reads the view model, re-registers the LiveData
 * observers in local fields 0 and 2, and applies each visibility only to the views its bits cover.
 * The toolbar is local field 1 and shares this binding's lifecycle owner, invalidation and pending
 * checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the favorites screen. Dirty bits: games count LiveData 0x1, toolbar 0x2, leagues count
 * LiveData 0x4, view model 0x8, full rebind 0x10.
 */
public class FavoritesFragmentBindingImpl extends FavoritesFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include entry is keyed by slot 1, the ConstraintLayout that holds the
        // included toolbar placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1
            , new String[] {"toolbar_main"}
            , new int[] {6}
            , new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.favorite_child_content_holder, 8);
        sViewsWithIds.put(R.id.noFavoritesLayout, 9);
        sViewsWithIds.put(R.id.event_child_container, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavoritesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 10 from binding tags, the id map and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state area is a ViewStub, so it is reached through a proxy until it is
        // inflated.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (ToolbarMainBinding) bindings[6]
        );
        this.matchesList.setTag(null);
        this.toolbar.getRoot().setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // The proxy has to know its parent binding so that a layout it inflates later can be
        // bound.
        this.tabsSection.setContainingBinding(this);
        this.favoritesList.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings contains it, so
                // this value recomputes and reapplies everything.
                this.mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so a full rebind of this screen also refreshes the
        // included toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar makes this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both LiveData values carry Integer visibility codes even though their names say
                // count.
                return onChangeFavoriteGamesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeFavoriteLeaguesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        // Field id 0 is the whole-object change; other property ids of the toolbar are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask of executeBindings. The toolbar is refreshed
                    // instead by the unconditional executeBindingsOn call on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteGamesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> FavoriteGamesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the games LiveData, selected by mask 0x19 in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteLeaguesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> FavoriteLeaguesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is the leagues LiveData, selected by mask 0x1c in executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its LiveData values would not be observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so a pass that picks up the bit reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 393 is the same variable id that setVariable matches.
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the variable was not taken.
        if (393 == variableId) {
            setViewModel((com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so both sections of this pass use the same model.
        FavoritesMatchesViewModel viewModel = this.viewModel;
        // The defaults stay 0 when a section is not recomputed, but the matching apply block below
        // is then skipped too. For example, with only 0x4 dirty, 0x19 misses and 0x1c hits, so
        // only the leagues LiveData is read again and only matchesList and countText change.
        int favoriteLeaguesVisibility = 0;
        int favoriteGamesVisibility = 0;

        // 0x1d covers both LiveData bits, the view model and full rebind; each inner mask keeps
        // only its own LiveData bit.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is the games LiveData bit plus the view model bit and the full-rebind bit.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<java.lang.Integer> viewModelFavoritesVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.favoriteGamesVisibility
                        viewModelFavoritesVisibility = viewModel.getFavoritesVisibility();
                    }
                    // This is called even when the value is null, so a replaced or missing view
                    // model drops the old observer.
                    updateLiveDataRegistration(0, viewModelFavoritesVisibility);
                    // A missing view model or an unset value unboxes to 0, which equals
                    // View.VISIBLE.
                    favoriteGamesVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoritesVisibility != null ? viewModelFavoritesVisibility.getValue() : null);
            }
            // 0x1c is the leagues LiveData bit plus the view model bit and the full-rebind bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<java.lang.Integer> viewModelTournamentVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.favoriteLeaguesVisibility
                        viewModelTournamentVisibility = viewModel.getTournamentVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelTournamentVisibility);
                    favoriteLeaguesVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTournamentVisibility != null ? viewModelTournamentVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The value from getTournamentVisibility drives matchesList and countText.
            this.matchesList.setVisibility(favoriteLeaguesVisibility);
            this.countText.setVisibility(favoriteLeaguesVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The value from getFavoritesVisibility drives favoritesList and titleText.
            this.favoritesList.setVisibility(favoriteGamesVisibility);
            this.titleText.setVisibility(favoriteGamesVisibility);
        }
        // The static titles are set only on a full rebind, since no variable feeds them.
        if ((dirtyFlags & 0x10L) != 0) {
                    TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.title_favorite_games));
                    TextViewBindingAdapter.setText(this.countText, this.countText.getResources().getString(R.string.title_favorite_leagues));
        }
        // Runs on every pass whatever the dirty bits are, leaving the toolbar's own flags to
        // decide its work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        // A stub that has not been inflated has no binding, so there is nothing to run.
        if (tabsSection.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(tabsSection.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

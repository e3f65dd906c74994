/*
 * Frame layout that lays a loading cover over its other children on demand. showLoading inflates
 * the cover once, re-adds it after removal and brings it to the front, and hideLoading removes it.
 * The hideContent flag picks the cover's alpha, and showOnAttach shows the cover once the XML
 * children have been inflated.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;

/**
 * Container that can cover its content with a loading view.
 */
public final class LoadingContainerView extends FrameLayout {

    //region Fields
    private View loadingView;
    /**
     * When true, the cover is fully opaque (alpha 1); otherwise its alpha is 0.7, so the content
     * shows through.
     */
    private boolean hideContent;
    /**
     * Read from XML and acted on in onFinishInflate.
     */
    private boolean showOnAttach;
    //endregion

    //region Constructors
    public LoadingContainerView(Context context) {
        super(context);
        // Null attributes yield the styleable defaults, so both flags start false.
        readAttributes(context, null);
    }

    public LoadingContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LoadingContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
    //endregion

    //region Private methods
    private View createLoadingView(@NonNull Context context) {
        // Inflating with this view as root attaches the cover layout and returns this view, so
        // loading_view is then looked up among its children.
        View root = View.inflate(context, R.layout.layout_loading_cover, this);
        // The cover layout must hold a FrameLayout with id loading_view; its alpha is fixed here,
        // at creation.
        FrameLayout loadingView = root.findViewById(R.id.loading_view);
        loadingView.setAlpha(hideContent ? 1f : 0.7f);
        return loadingView;
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingContainerView);
        showOnAttach = styledAttributes.getBoolean(R.styleable.LoadingContainerView_showOnAttach, false);
        hideContent = styledAttributes.getBoolean(R.styleable.LoadingContainerView_hideContent, false);
        styledAttributes.recycle();
    }

    private boolean isNotChild(@Nullable View view) {
        // indexOfChild returns -1 for null too, so an unset cover counts as not a child.
        return indexOfChild(view) == -1;
    }
    //endregion

    //region Public methods
    public void removeLoadingView() {
        if (isNotChild(loadingView)) {
            // When the stored cover is not a direct child, the last child is removed only if it
            // carries the loading_view id and is not the only child.
            if (getChildCount() > 1 && getChildAt(getChildCount() - 1).getId() == R.id.loading_view) {
                removeViewAt(getChildCount() - 1);
            }
        } else {
            removeView(loadingView);
        }
    }

    public void hideLoading() {
        removeLoadingView();
        // Asks for a layout pass once the cover is gone.
        requestLayout();
    }

    public void showLoading() {
        if (loadingView == null) {
            // On the first call, inflation already adds the cover, so no addView is needed.
            loadingView = createLoadingView(getContext());
        } else if (isNotChild(loadingView)) {
            addView(loadingView);
        }
        // Repeated calls never add the cover twice; it just moves to the top of the drawing order.
        bringChildToFront(loadingView);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so the cover comes after them and is drawn above.
        if (showOnAttach) {
            showLoading();
        }
    }

    public void setHideContent(boolean hideContent) {
        this.hideContent = hideContent;
        // The next showLoading builds a new cover with the new alpha; an old cover still attached
        // is replaced right away by one with the new alpha.
        boolean shown = loadingView != null && !isNotChild(loadingView);
        if (shown) {
            removeView(loadingView);
        }
        this.loadingView = null;
        if (shown) {
            showLoading();
        }
    }
    //endregion
}

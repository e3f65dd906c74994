/*
 * Holds references to the views of the leaderboard layout. These are a root and a content layout,
 * a title, a search field with its input layout, the rank, score, prize, name, date, total and
 * points texts, an icon, a header, a horizontal scroll view, a tab row and the list of entries. It
 * only stores these views and inflates the layout through the data binding library. The overload
 * without a component passes the default component to the deprecated overload, which inflates
 * fragment_bet_race_leaderboard_daily.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Abstract, so a concrete subclass finds the views and passes them to the protected constructor.
 */
public abstract class MivoLiaLeaderboardBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final com.google.android.material.textview.MaterialTextView titleText;
	public final com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText searchInput;
	public final com.selvetia.totogaming.base.view.widgets.StateTextInputLayout searchLayout;
	public final com.google.android.material.textview.MaterialTextView rankText;
	public final com.google.android.material.textview.MaterialTextView scoreText;
	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final com.google.android.material.textview.MaterialTextView prizeText;
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	public final android.widget.LinearLayout headerLayout;
	public final com.google.android.material.textview.MaterialTextView nameText;
	public final android.widget.HorizontalScrollView tabScroll;
	public final android.widget.LinearLayout tabLayout;
	public final com.google.android.material.textview.MaterialTextView dateText;
	public final com.google.android.material.textview.MaterialTextView totalText;
	public final com.google.android.material.textview.MaterialTextView pointsText;
	public final androidx.recyclerview.widget.RecyclerView leaderboardList;


	/**
	 * Takes the views in the same order as the fields and assigns each one once; the final fields
	 * cannot be reassigned later. _localFieldCount goes to ViewDataBinding as the number of
	 * observed local fields.
	 */
	protected MivoLiaLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
	com.google.android.material.textview.MaterialTextView titleText, com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText searchInput, com.selvetia.totogaming.base.view.widgets.StateTextInputLayout searchLayout,
	com.google.android.material.textview.MaterialTextView rankText, com.google.android.material.textview.MaterialTextView scoreText, androidx.appcompat.widget.AppCompatImageView iconView,
	com.google.android.material.textview.MaterialTextView prizeText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.LinearLayout headerLayout,
	com.google.android.material.textview.MaterialTextView nameText, android.widget.HorizontalScrollView tabScroll, android.widget.LinearLayout tabLayout,
	com.google.android.material.textview.MaterialTextView dateText, com.google.android.material.textview.MaterialTextView totalText, com.google.android.material.textview.MaterialTextView pointsText,
	androidx.recyclerview.widget.RecyclerView leaderboardList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.searchInput = searchInput;
		this.searchLayout = searchLayout;
		this.rankText = rankText;
		this.scoreText = scoreText;
		this.iconView = iconView;
		this.prizeText = prizeText;
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
		this.nameText = nameText;
		this.tabScroll = tabScroll;
		this.tabLayout = tabLayout;
		this.dateText = dateText;
		this.totalText = totalText;
		this.pointsText = pointsText;
		this.leaderboardList = leaderboardList;
	}
	/**
	 * attachToRoot decides whether the inflated view is added to root or root only supplies layout
	 * parameters.
	 */
	public static MivoLiaLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Kept for callers that supply their own binding component; the result of inflateInternal is
	 * returned as this type with no check here.
	 */
	@Deprecated
	public static MivoLiaLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bet_race_leaderboard_daily, root, attachToRoot, component);
	}
}

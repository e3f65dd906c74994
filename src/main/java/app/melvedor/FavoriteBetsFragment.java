/*
 * Settings screen with an auto-accept switch and three editable values shown beside three bet
 * items. The bet items first come from a list left in the shared app state, used only when it
 * holds exactly three entries. They are replaced from ResultTracker's top rates whenever the
 * switch changes. Each switch change, and each focus loss on the three edit fields, sends three
 * strings to the settings listener. The switch also writes the custom-amount preference that
 * decides which strings are sent.
 */
package app.melvedor;

import app.core.AppPreferences;
import app.core.ResultTracker;
import app.session.AppState;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.Jambobet.sport.R;

import java.util.ArrayList;

import app.binding.SearchToolbarBinding;
import app.binding.SettingsFavoriteBetsFragmentBinding;
import app.bet2.BetSelectionModel;

public final class FavoriteBetsFragment extends SettingsBaseFragment<SettingsFavoriteBetsFragmentBinding> implements View.OnFocusChangeListener {

	/**
	 * Taken from AppState in onCreateView; onDestroy clears the app state copy, so the list is
	 * consumed by one instance.
	 */
	private ArrayList<BetSelectionModel> favoriteBets;

	public FavoriteBetsFragment() {
	}

	private void addLeadingZeroFilter(EditText field) {
		field.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String input = field.getText().toString();
				if (input.matches("^0")) {
					field.setText("");
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Clicking the content area flips the switch, which in turn fires onSwitchChanged through the
	 * checked-change listener.
	 */
	private void toggleSwitch(View view) {
		binding.autoAcceptSwitch.setChecked(!binding.autoAcceptSwitch.isChecked());
	}

	/**
	 * Writes the preference as the inverse of the checked state. Unchecked hides the min odds, max
	 * odds and stake layouts and shows the header card; checked does the opposite and changes the
	 * subtitle.
	 */
	private void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
		AppPreferences.setCustomFavoriteAmount(!isChecked);
		if (!isChecked) {
			binding.minOddsLayout.setVisibility(View.GONE);
			binding.maxOddsLayout.setVisibility(View.GONE);
			binding.stakeLayout.setVisibility(View.GONE);
			binding.includedHeader.cardView.setVisibility(View.VISIBLE);
			binding.subtitleText.setText(R.string.switch_text_off);
		} else {
			binding.minOddsLayout.setVisibility(View.VISIBLE);
			binding.maxOddsLayout.setVisibility(View.VISIBLE);
			binding.stakeLayout.setVisibility(View.VISIBLE);
			binding.includedHeader.cardView.setVisibility(View.GONE);
			binding.subtitleText.setText(R.string.switch_text_on);
		}
		// Needs at least three entries: index 0 goes to the tertiary item, 1 to the primary and 2
		// to the secondary, and list.get throws for a shorter list.
		ArrayList<BetSelectionModel> list = ResultTracker.getTopRates();
		binding.setTertiaryBetItem(list.get(0));
		binding.setPrimaryBetItem(list.get(1));
		binding.setSecondaryBetItem(list.get(2));
		onSelectionSaved();
	}

	@Override
	protected void onSelectionSaved() {
		if (listener != null) {
			boolean isCustomFavoriteAmount = AppPreferences.isCustomFavoriteAmount();
			// An anonymous ArrayList subclass of capacity 3, filled in its instance initializer.
			ArrayList<String> values = new ArrayList<String>(3) {
				{
					CharSequence hint = binding.includedHeader.optionOne.titleView.getText();
					add(isCustomFavoriteAmount ? hint.toString() : binding.amountEdit.getTextString());
					add(isCustomFavoriteAmount ? hint.toString() : binding.oddsEdit.getTextString());
					add(isCustomFavoriteAmount ? hint.toString() : binding.stakeEdit.getTextString());
				}
			};
			listener.onMelveDorAmountsChanged(values);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = SettingsFavoriteBetsFragmentBinding.inflate(inflater, container, false);
		favoriteBets = AppState.getInstance().getBetSlips();
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		listener = null;
		AppState.getInstance().setBetSlips(null);
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.toolbar.setTitle(getString(getTitleRes()));
		// Items and focus listeners are set up only for exactly three bets, so focus-loss
		// reporting is absent when the list is missing or has another size.
		if (favoriteBets != null && favoriteBets.size() == 3) {
			binding.setTertiaryBetItem(favoriteBets.get(0));
			binding.setPrimaryBetItem(favoriteBets.get(1));
			binding.setSecondaryBetItem(favoriteBets.get(2));
			// Applies the three bound items right away instead of on the next frame.
			binding.executePendingBindings();
			binding.amountEdit.setOnFocusChangeListener(this);
			binding.oddsEdit.setOnFocusChangeListener(this);
			binding.stakeEdit.setOnFocusChangeListener(this);
		}

		binding.contentLayout.setOnClickListener(this::toggleSwitch);
		binding.autoAcceptSwitch.setOnCheckedChangeListener(this::onSwitchChanged);

		// Each of the three fields gets the same text watcher.
		addLeadingZeroFilter(binding.amountEdit);
		addLeadingZeroFilter(binding.oddsEdit);
		addLeadingZeroFilter(binding.stakeEdit);
	}

	public static FavoriteBetsFragment newInstance() {
		return new FavoriteBetsFragment();
	}

	@Override
	protected int getTitleRes() {
		return R.string.title_settings_favorite_bets;
	}

	@Override
	protected SearchToolbarBinding getToolbarBinding() {
		return binding.toolbar;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			onSelectionSaved();
		}
	}
}

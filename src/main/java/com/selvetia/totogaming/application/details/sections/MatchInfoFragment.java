/*
 * Shows the main-info tab of a live match: a header with team names, logos, tournament and action
 * icons, plus a horizontal, snapping score list. Data arrives through setters that may run before
 * or after the view exists; each setter stores its value in a field, and once onViewCreated has a
 * binding the stored values are replayed into the views. A shared LiveMatchDetailsViewModel, when
 * set before the view is created, is observed to rebind scores and receives favorite changes,
 * while a local MatchDetailMainInfoViewModel performs the favorite toggle.
 */
package com.selvetia.totogaming.application.details.sections;

import app.core.CalendarReminder;
import app.core.SportsRepository;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;

import app.liveinfo.BasePipFragment;
import app.binding.LiveDetailsBinding;
import app.binding.LayoutMatchLiveUpdatesNewBinding;
import app.binding.MatchDetailsMainFragmentBinding;
import app.session.AppState;
import app.util.FragmentNavigator;
import app.util.SportIconMapper;
import app.util.UrlProvider;
import app.util2.StringCallback;

import com.selvetia.totogaming.application.details.LiveMatchDetailsViewModel;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import betting.BetClickHandler;

public final class MatchInfoFragment extends BasePipFragment<MatchDetailsMainFragmentBinding>
        implements BetClickHandler {

    /**
     * Latest detail data from setMatchDetailData, kept so the tournament can be bound in
     * onViewCreated when it arrived before the view.
     */
    private MatchDetailData matchDetailData;
    /**
     * Read from AppState in onViewCreated rather than passed in; bindLiveDetails and
     * updateTeamLogos skip their match-dependent work while it is null.
     */
    private Match match;
    private LiveDetailsData liveDetails;
    private MatchDetailMainInfoViewModel mainInfoViewModel;
    /** May be null if not yet set. */
    private LiveMatchDetailsViewModel liveMatchDetailsViewModel;
    /**
     * Last data given to bindLiveDetails, stored even when the binding was not ready;
     * onViewCreated and onMatchUpdated use it to rebind.
     */
    private LiveDetailsData liveDetailsData;
    /** Retained so we can call {@link ScoreListAdapter#updateScores} on live score ticks. */
    private ScoreListAdapter scoreAdapter;

    /**
     * Receives tab title changes from onTitleChanged and is cleared in onDestroy.
     */
    private StringCallback listener;
    /**
     * Read from the arguments in onViewCreated and false until then.
     */
    private boolean isESportPage;

    /**
     * Creates a new instance for the main info tab.
     *
     * @param isESportPage {@code true} when displaying eSport match events.
     */
    public static MatchInfoFragment newInstance(boolean isESportPage) {
        // The key must match the one read in onViewCreated; arguments survive fragment recreation,
        // unlike plain fields.
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_e_sport_page_key", isESportPage);
        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ---- Lifecycle ---------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is the base-class field that every other method reads; it is null until this
        // line runs, which is why the setters check it.
        binding = MatchDetailsMainFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the snap helper's fling listener and drops the adapter, so updateScores, finding
        // a null adapter, sets up the list again for the next view.
        binding.infoView.recyclerView.setOnFlingListener(null);
        scoreAdapter = null;
        mainInfoViewModel.removeObservers(this);
        if (liveMatchDetailsViewModel != null) {
            // The null check is needed because setLiveMatchDetailsViewModel may never have been
            // called.
            liveMatchDetailsViewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so CalendarReminder can act on the calendar permission answer for
        // this fragment.
        CalendarReminder.onCalendarPermissionResult(this, requestCode, grantResults);
    }

    // ---- Data setters ------------------------------------------------------

    public void setMatchDetailData(MatchDetailData data) {
        // Stored first so onViewCreated can apply it if the view is created later.
        this.matchDetailData = data;
        if (binding != null) {
            setTournament(binding, data);
        }
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets the shared {@link LiveMatchDetailsViewModel} so this fragment can observe
     * match updates and publish favorite state changes.
     *
     * @param viewModel the shared ViewModel.
     */
    public void setLiveMatchDetailsViewModel(LiveMatchDetailsViewModel viewModel) {
        // Must be called before onViewCreated, because setupViewModel reads this field only once;
        // a later call is not observed.
        this.liveMatchDetailsViewModel = viewModel;
        // Observation is set up in setupViewModel() once the binding is ready.
    }

    /** Binds live match details to the header views and the score list. */
    public void bindLiveDetails(LiveDetailsData data, boolean isESportPage) {
        // Stored before the binding check so a call made before the view exists is replayed by
        // onViewCreated.
        this.liveDetailsData = data;

        if (binding == null)
            return;

        binding.setLiveDetails(data);

        if (match != null) {

            // The listeners capture data, so each call replaces them with ones bound to the newest
            // details.
            final View.OnClickListener onFavoriteClick = v -> onFavoriteClick(data, v);

            final LiveDetailsBinding infoView = binding.infoView;

            final TextView homeName = infoView.homeHeader.titleView;
            final TextView awayName = infoView.awayHeader.titleView;

            FragmentActivity fragmentActivity = getActivity();

            // The activity is captured now, while the name is read at click time; the helpers do
            // nothing when the activity is null.
            homeName.setOnClickListener(v -> openSearchFromHomeText(fragmentActivity, homeName, v));
            awayName.setOnClickListener(v -> openSearchFromAwayText(fragmentActivity, awayName, v));

            final View.OnClickListener onHeadToHeadClick = v -> onHeadToHeadClick(data, v);

            final View.OnClickListener onAlertClick = this::onAlertClick;

            // The sport lookup decides the header style; when no sport is found, no icon gets a
            // click listener and no flag is loaded.
            Sport sportData = SportsRepository.getInstance().getSportByMatchId(match.getId());

            if (sportData != null) {

                int sportId = sportData.getId();

                // The eSport header is used only when the page came from eSport and the sport is
                // also one of the eSport ids; otherwise the standard info view keeps its icons.
                if (isESportPage && sportData.isFromESportIds()) {

                    int color = ContextCompat.getColor(requireContext(), com.Jambobet.sport.R.color.e_sport_bg_color);

                    GradientDrawable backgroundDrawable = new BottomFadeDrawable(color);

                    // Hides the standard info view and shows the alternative header, with the
                    // favorite, head-to-head and alert actions moved onto its icons.
                    infoView.getRoot().setVisibility(View.GONE);

                    LayoutMatchLiveUpdatesNewBinding headerView = binding.headerView;
                    headerView.getRoot().setVisibility(View.VISIBLE);
                    headerView.container.setBackground(backgroundDrawable);

                    headerView.awayIcon.setOnClickListener(onFavoriteClick);
                    headerView.homeLogo.setOnClickListener(onHeadToHeadClick);
                    headerView.homeIcon.setOnClickListener(onAlertClick);
                } else {
                    // Loads the flag for the sport id into the fourth icon, while the first three
                    // icons take alert, head-to-head and favorite.
                    Glide.with(this)
                            .load(SportIconMapper.buildFlagUrl(sportId))
                            .into(infoView.fourthIcon);

                    infoView.thirdIcon.setOnClickListener(onFavoriteClick);
                    infoView.secondIcon.setOnClickListener(onHeadToHeadClick);
                    infoView.firstIcon.setOnClickListener(onAlertClick);
                }
            }
        }

        // Scores and logos are refreshed on every call, even when match is null, in which case
        // updateTeamLogos returns early.
        updateScores(binding, data);
        updateTeamLogos();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // match comes from the global AppState when the view is created, so it must be set there
        // before this fragment's view exists.
        match = AppState.getInstance().getLiveMatch();
        binding.setMatch(match);
        isESportPage = getArguments() != null
                && getArguments().getBoolean("is_from_e_sport_page_key", false);

        if (matchDetailData != null) {
            setTournament(binding, matchDetailData);
        }

        // Must run before the replays below, because the favorite listener set in bindLiveDetails
        // uses mainInfoViewModel, and onDestroyView calls it without a null check.
        setupViewModel();

        // Replays data that arrived before the view existed.
        if (this.liveDetails != null) {
            setLiveDetails(this.liveDetails);
        }

        if (this.liveDetailsData != null) {
            bindLiveDetails(this.liveDetailsData, this.isESportPage);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the data references; view-related state was already cleared in onDestroyView.
        matchDetailData = null;
        match = null;
        liveDetails = null;
        liveDetailsData = null;
        listener = null;
        super.onDestroy();
    }

    // ---- Private helpers ---------------------------------------------------

    /**
     * Applies {@code liveDetails} to the layout. Guards against a null binding.
     */
    private void setLiveDetails(LiveDetailsData liveDetails) {
        // Both fields end up holding the same object, since bindLiveDetails also stores it in
        // liveDetailsData.
        this.liveDetails = liveDetails;
        if (binding != null) {
            bindLiveDetails(liveDetails, isESportPage);
        }
    }

    /**
     * Binds team score list to the score {@code RecyclerView}.
     *
     * @param layoutBinding the fragment binding to read scores from.
     * @param details       live score data.
     */
    private void updateScores(MatchDetailsMainFragmentBinding layoutBinding,
                              LiveDetailsData details) {
        Context context = getContext();
        // Returns when the fragment is detached (no context) or the data has no score list,
        // leaving any existing rows as they are.
        if (context == null || details.getScoreList() == null) {
            return;
        }

        layoutBinding.headerView.getLiveDetails();

        // The first call builds the list with a snap helper, a horizontal divider, a horizontal
        // layout and no change animation; later calls only diff the new scores into the existing
        // adapter.
        if (this.scoreAdapter == null) {
            RecyclerView scoreList = layoutBinding.infoView.recyclerView;
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(null);
            // attachToRecyclerView throws IllegalStateException when the RecyclerView already has
            // an OnFlingListener, so any previous one is cleared first.
            scoreList.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(scoreList);
            this.scoreAdapter = new ScoreListAdapter(details.getScoreList());

            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable divider = ContextCompat.getDrawable(
                    context, com.Jambobet.sport.R.drawable.shape_divider_horisontal);
            if (divider != null) decoration.setDrawable(divider);
            scoreList.addItemDecoration(decoration);
            scoreList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator)
                    scoreList.getItemAnimator();
            if (itemAnimator != null) {
                // Turning off change animations stops rows from flashing when a score changes in
                // place during frequent live updates.
                itemAnimator.setSupportsChangeAnimations(false);
            }
            scoreList.setAdapter(this.scoreAdapter);
        } else {
            this.scoreAdapter.updateScores(details.getScoreList());
        }
    }

    /**
     * Creates the {@link MatchDetailMainInfoViewModel} and, if available, observes
     * {@link LiveMatchDetailsViewModel#getMatchLiveData()} with the view lifecycle owner.
     */
    private void setupViewModel() {
        // Scoped to this fragment, so the same instance survives view recreation for as long as
        // the fragment lives.
        mainInfoViewModel = new ViewModelProvider(this).get(MatchDetailMainInfoViewModel.class);
        mainInfoViewModel.setMatch(match);
        if (liveMatchDetailsViewModel != null) {
            // Observed with the view lifecycle owner, so updates stop when the view is destroyed
            // and each new view gets its own observer.
            liveMatchDetailsViewModel.getMatchLiveData().observe(getViewLifecycleOwner(), this::onMatchUpdated);
        }
    }

    /**
     * Called when a match update arrives from
     * {@link LiveMatchDetailsViewModel#getMatchLiveData()}; refreshes the score list.
     */
    private void onMatchUpdated(Match match) {
        // Re-bind scores only once live details have arrived.
        if (this.liveDetailsData != null) {
            // The scores come from the last stored live details.
            updateScores(binding, liveDetailsData);
        }
    }

    /**
     * Loads the sport category icon via {@link UrlProvider} as a fallback team logo.
     */
    private void loadTeamLogo(ImageView logo) {

        // Nothing is loaded when match or its sport is unknown, leaving the view as it was; if the
        // category icon also fails, the default team logo is set.
        if (match != null) {

            BaseData sportData =
                    SportsRepository.getInstance().getSportByMatchId(match.getId());

            if (sportData != null) {
                Glide.with(this)
                        .load(UrlProvider.sportCategoryUrl(sportData.getId()))
                        .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                logo.setImageResource(
                                        com.Jambobet.sport.R.drawable.ic_team_default_logo);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(Drawable resource,
                                          com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                logo.setImageDrawable(resource);
                            }
                        });
            }
        }
    }

    /**
     * Loads a team logo by team id via {@link UrlProvider#teamLogoUrl(int)},
     * falling back to {@link #loadTeamLogo(ImageView)} on failure.
     *
     * @param teamId the team identifier.
     * @param logo   the target {@code ImageView}.
     */
    private void loadLogo(int teamId, ImageView logo) {

        // Each logo tries three sources in turn: the team logo URL, then on failure the sport
        // category icon, then the default logo.
        Glide.with(this)
                .load(UrlProvider.teamLogoUrl(teamId))
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        loadTeamLogo(logo);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Drawable resource,
                                  com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        logo.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Loads both home and away team logos.
     * Must be called after {@code binding} and {@code match} are both ready.
     */
    private void updateTeamLogos() {
        // Returns until onViewCreated has read match; the away logo is loaded only when an away
        // competitor name exists.
        if (this.match == null)
            return;

        loadLogo(this.match.getHomeTeamId(), this.binding.infoView.homeHeader.iconView);
        if (!TextUtils.isEmpty(this.match.getAwayCompetitorName())) {
            loadLogo(this.match.getAwayTeamId(), this.binding.infoView.awayHeader.iconView);
        }
    }

    private void setTournament(MatchDetailsMainFragmentBinding binding, MatchDetailData tournament) {
        binding.setTournament(tournament.getTournament());
    }

    // ---- BasePipFragment ---------------------------------------------------

    @Override
    public int getTitleResId() {
        return com.Jambobet.sport.R.string.tab_main_info;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onTitleChanged(int id, String title) {
        // Title changes are forwarded only when a listener is set.
        if (this.listener != null) this.listener.onResult(title);
    }

    private void onHeadToHeadClick(LiveDetailsData details, View view) {
        // Both ids come from the match inside the live details, not from the match field.
        openEventFragment(details.getMatch().getId(), details.getMatch().getHeadToHeadId(), this);
    }

    private void onAlertClick(View view) {
        // The reminder is toggled for the match read from AppState, not the one inside the live
        // details.
        CalendarReminder.toggleReminder(view, this, this.match);
    }

    private static void openSearchFromAwayText(FragmentActivity fragmentActivity,
                                               TextView awayName, View view) {
        // Does nothing when the activity is gone or the shown name is empty.
        if (fragmentActivity != null) {
            CharSequence text = awayName.getText();
            if (!TextUtils.isEmpty(text)) {
                FragmentNavigator.showFragment(
                        SearchFragment.newInstance(text.toString(), 1, false),
                        fragmentActivity.getSupportFragmentManager(),
                        com.Jambobet.sport.R.id.content_holder_full,
                        true
                );
            }
        }
    }

    private static void openSearchFromHomeText(FragmentActivity fragmentActivity,
                                               TextView homeName, View view) {
        // Same flow as the away variant, but it reads the home name.
        if (fragmentActivity != null) {
            CharSequence text = homeName.getText();
            if (!TextUtils.isEmpty(text)) {
                FragmentNavigator.showFragment(
                        SearchFragment.newInstance(text.toString(), 1, false),
                        fragmentActivity.getSupportFragmentManager(),
                        com.Jambobet.sport.R.id.content_holder_full,
                        true
                );
            }
        }
    }

    /**
     * @param view the favorite toggle {@code View} used to derive selected state.
     * @implSpec Toggles favorite state, calls
     * {@link MatchDetailMainInfoViewModel#toggleFavorite(View, int)}, and propagates
     * the new state to {@link LiveMatchDetailsViewModel#getPinStateLiveData()}.
     */
    private void onFavoriteClick(LiveDetailsData data, View view) {
        // Flips the match flag first, then the view's selected state through the ViewModel; the
        // two flip independently, so they agree only if they agreed before. The new flag is posted
        // with the match id, so a match that was not a favorite posts (id, true).
        this.match.setFavorite(!this.match.isFavorite());
        this.mainInfoViewModel.toggleFavorite(view, data.getMatch().getId());
        if (liveMatchDetailsViewModel != null) {
            liveMatchDetailsViewModel.getPinStateLiveData().postValue(
                    new Pair<>(data.getMatch().getId(), this.match.isFavorite())
            );
        }
    }

    /**
     * Custom GradientDrawable that creates a bottom-to-top fade effect
     * from the specified color to fully transparent.
     *
     * <p>Uses {@link android.graphics.drawable.GradientDrawable.Orientation#BOTTOM_TOP}
     * with a linear gradient type.</p>
     *
     * <p>Used as background for e-sport match headers.</p>
     */
    private static final class BottomFadeDrawable extends GradientDrawable {
        /**
         * Constructs the fade drawable.
         *
         * @param color base color that fades from bottom to top.
         */
        BottomFadeDrawable(int color) {
            // BOTTOM_TOP places the first color stop at the bottom edge and the second at the top.
            super(
                    Orientation.BOTTOM_TOP,
                    new int[]{color, Color.alpha(color)});
            setCornerRadius(0);
            setGradientType(GradientDrawable.LINEAR_GRADIENT);
            setGradientRadius(90f);
        }
    }
}

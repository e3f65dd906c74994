/*
 * Dialog that, on either of its two buttons, places the stakes held in AppState's live-matches
 * value into JalveDorManager, skipping deleted ones. The clear button empties the manager first.
 * It then pops the back stack and asks MainActivity to open its JalveDor view. Every click
 * dismisses the dialog.
 */
package app.bets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;

import java.util.List;

import app.base.ui.BaseDialogFragment;
import app.alleto.JalveDorManager;
import app.binding.RepeatLastBetDialogBinding;
import app.session.AppState;
import app.util.CollectionUtils;

public final class JalveDorFragment extends BaseDialogFragment<RepeatLastBetDialogBinding> implements View.OnClickListener {
    private List<BetStake> stakes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RepeatLastBetDialogBinding.inflate(inflater, container, false);
        // Read once here, so later changes to the live value are not seen by this dialog.
        stakes = AppState.getInstance().getLiveMatches().getValue();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        stakes = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.button_clear) {
            final JalveDorManager jalveDorManager = JalveDorManager.getInstance();
            jalveDorManager.clearAll();
            // Runs after clearAll, so the manager ends up holding only this list's stakes.
            addStakesToJalveDor();
        } else if (id == R.id.button_add) {
            addStakesToJalveDor();
        }

        // Runs for any click, including views other than the two buttons.
        dismiss();
    }

    private void addStakesToJalveDor() {
        if (!CollectionUtils.isNullOrEmptyList(stakes)) {
            for (int i=0; i < stakes.size(); i++) {
                final BetStake stake = stakes.get(i);
                // toStake marks every copy active, so this check is the only thing that keeps
                // deleted stakes out.
                if (!stake.isDeleted()) {
                    JalveDorManager.getInstance().placeStake(stake.toStake());
                }
            }
        }

        // Navigation happens even when the list was null or empty.
        if (getActivity() instanceof MainActivity) {
            getActivity().getSupportFragmentManager().popBackStack();
            ((MainActivity)getActivity()).openJalveDorOrSelect();
        }
    }
}

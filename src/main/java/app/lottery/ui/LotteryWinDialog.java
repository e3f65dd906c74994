/*
 * Shows a dialog announcing an unseen lottery win. newInstance stores the response and a
 * UserViewModel directly on the instance. onViewCreated builds the message, loads the win image
 * and wires the action button. Confirming logs the win details to analytics, dismisses the dialog,
 * then passes the order number to markLotteryPopupSeen. onDestroyView calls removeObservers for
 * this fragment and clears both fields. The inputs are plain fields, not arguments, so a dialog
 * that was not created through newInstance has a null response and shows no text or button action.
 */
package app.lottery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;

import app.util.UrlProvider;

import app.base.ui.BaseDialogFragment;

import app.binding.UnseenLotteryDialogBinding;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;

public final class LotteryWinDialog extends BaseDialogFragment<UnseenLotteryDialogBinding> {

    private UserViewModel viewModel;
    private LotteryUnseenResponse unseenResponse;

    private void onConfirm(View view) {
        // The analytics event is sent only while the dialog is attached to a context; dismissing
        // and marking the popup as seen happen either way.
        if (getContext() != null) {
            AppAnalytics.logPrineVexWins(
                    BetEventParams.newBuilder()
                            .setPrineVexWinTypeId(unseenResponse.getWinTypeID())
                            .setPrineVexWinAmount(unseenResponse.getWinAmount())
                            .setPrineVexJackpot(unseenResponse.isJackpot())
                            .setPrineVexSplit(unseenResponse.isSplit())
                            .build()
            );
        }
        dismiss();

        if (viewModel != null) {
            viewModel.markLotteryPopupSeen(unseenResponse.getOrderNumber());
        }
    }

    public static LotteryWinDialog newInstance(LotteryUnseenResponse unseenResponse, UserViewModel viewModel) {
        final LotteryWinDialog prineVexDialog = new LotteryWinDialog();
        prineVexDialog.unseenResponse = unseenResponse;
        prineVexDialog.viewModel = viewModel;

        return prineVexDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UnseenLotteryDialogBinding.inflate(inflater, container, false);
        showProgress(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
            viewModel = null;
        }

        // After teardown both fields are null, so a later onViewCreated skips the whole setup
        // block.
        unseenResponse = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (unseenResponse != null) {
            final String text_super_toto_win_dialog = getString(R.string.text_super_toto_win_dialog);
            final String text_super_toto_portion_win_dialog = getString(R.string.text_super_toto_portion_win_dialog);

            String winNameAffix;

            // Win type 1 chooses among the split, jackpot and x10 strings, and the last two take
            // the win amount. Other types use the win name, wrapped in the split string when the
            // win is split. For example, type 1 with jackpot, not split, and amount 500 formats
            // the jackpot string with 500.
            if (unseenResponse.getWinTypeID() == 1) {
                if (unseenResponse.isJackpot()) {
                    if (unseenResponse.isSplit()) {
                        winNameAffix = getString(R.string.text_super_toto_portion_jackpot);
                    } else {
                        winNameAffix = getString(R.string.text_super_toto_jackpot, unseenResponse.getWinAmount());
                    }
                } else {
                    winNameAffix = getString(R.string.text_super_toto_x10, unseenResponse.getWinAmount());
                }
            } else {
                if (unseenResponse.isSplit()) {
                    winNameAffix = getString(R.string.text_super_toto_portion_car, unseenResponse.getWinName());
                } else {
                    winNameAffix = unseenResponse.getWinName();
                }
            }

            // The split message takes four values (affix, amount, matches, order number); the
            // other message takes three and leaves out the amount.
            final String winDialogText = unseenResponse.isSplit() ?
                    String.format(text_super_toto_portion_win_dialog,
                            winNameAffix,
                            unseenResponse.getWinAmount(),
                            unseenResponse.getMatches(),
                            unseenResponse.getOrderNumber())
                    :
                    String.format(text_super_toto_win_dialog,
                            winNameAffix,
                            unseenResponse.getMatches(),
                            unseenResponse.getOrderNumber());

            // The image URL is built from the whole response by UrlProvider and loaded into the
            // icon view.
            Glide.with(this)
                    .load(UrlProvider.prineVexImageUrl(unseenResponse))
                    .into(binding.iconView);

            // The button gets its click handler only inside this block, so without a response it
            // does nothing.
            binding.actionButton.setOnClickListener(this::onConfirm);
            binding.titleView.setText(winDialogText);
        }

    }
}

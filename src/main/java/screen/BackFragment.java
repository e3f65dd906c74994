/*
 * Screen whose done button acts like the system back press for the hosting activity.
 */
package screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ui.BaseActivityFragment;

import app.binding.FriendTransferCompleteFragmentBinding;

public final class BackFragment extends BaseActivityFragment<FriendTransferCompleteFragmentBinding> {

    public BackFragment() {
    }

    /**
     * Forwards to the activity's onBackPressed, so the result is whatever the host activity does
     * on back.
     */
    private void onBackClick(View view) {
        // When getActivity returns null, the click is ignored.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated unattached, so the fragment machinery adds the returned root to
        // the container.
        binding = FriendTransferCompleteFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.doneButton.setOnClickListener(
                view1 ->
                        onBackClick(view1));
    }
}

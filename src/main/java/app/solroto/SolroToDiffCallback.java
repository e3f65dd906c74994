/*
 * Matches friend-to-friend history rows for DiffUtil by user id; the content comparison comes from
 * ModelDiffCallback.
 */
package app.solroto;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class SolroToDiffCallback extends ModelDiffCallback<FriendToSolroToResponse> {

    SolroToDiffCallback(@NonNull List<FriendToSolroToResponse> oldList, @NonNull List<FriendToSolroToResponse> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows that share a user id count as one item, even when their other fields differ.
        return oldItems.get(oldItemPosition).getUserId() == newItems.get(newItemPosition).getUserId();
    }

}

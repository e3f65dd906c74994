/*
 * Turns an order and its bets into a shareable picture. share inflates the share layout with no
 * parent and binds the order's fields. BetRowAdapter fills the layout's list. The layout is
 * measured and laid out off screen at the anchor's width and drawn into a bitmap. The bitmap is
 * inserted into the device's image store, and the resulting URI goes to DialogHelper.shareImage.
 * The class holds no state, and its private constructor stops it from being created.
 */
package com.selvetia.totogaming.application.sharebet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

import java.util.List;

import app.binding.ItemShareBetBinding;
import app.binding.ShareBetBinding;
import app.util.DialogHelper;
import app.util.NumberFormatter;

/**
 * Shares an order as a picture: the share layout is filled with the order and its bets, drawn
 * off screen into a bitmap, stored in the gallery and handed to the share chooser.
 */
public final class ShareBetScreen {

    private ShareBetScreen() {
    }

    public static void share(View anchor, Order order, List<OrderBet> bets) {
        // If any argument is null, the call ends quietly and nothing is shared.
        if (anchor == null || order == null || bets == null) {
            return;
        }
        final Context context = anchor.getContext();
        final ShareBetBinding binding = ShareBetBinding.inflate(LayoutInflater.from(context), null, false);
        binding.setBetInfo(order.getOrderNumber());
        binding.setOrderType(order.getOrderType());
        binding.setHighlightedText(new SpannableString(NumberFormatter.formatAmount(order.getBetAmount())));
        binding.setPotentialWin(order.getTotalOdd());
        binding.setShareTitle(order.getMaxWinAmountText());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new BetRowAdapter(bets));
        // Forces the bound values into the views now. The view is never attached to a window, and
        // the values must be in place before it is measured and drawn.
        binding.executePendingBindings();

        final View root = binding.getRoot();
        // Uses the anchor's width once it has been laid out, and the full display width otherwise.
        // For example, an anchor that still has width 0 gives the screen width in pixels.
        final int width = anchor.getWidth() > 0 ? anchor.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        // The width is exact and the height is unspecified, so the picture grows tall enough to
        // hold every bet row.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 2000 picture needs about 8.6 MB.
        // Bitmap.createBitmap throws when the measured width or height is 0.
        final Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        // insertImage returns the new item's URI as a string, or null when the insert fails. The
        // item's title is "bet_" followed by the order number.
        final String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "bet_" + order.getOrderNumber(), null);
        // When the insert fails, null is passed on in place of a URI.
        DialogHelper.shareImage(context, path != null ? Uri.parse(path) : null);
    }

    /**
     * Binds each OrderBet to one row of the share picture. The adapter keeps the caller's list
     * without copying it.
     */
    private static final class BetRowAdapter extends RecyclerView.Adapter<BetRowAdapter.BetRowHolder> {

        private final List<OrderBet> bets;

        BetRowAdapter(List<OrderBet> bets) {
            this.bets = bets;
        }

        @Override
        public BetRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BetRowHolder(ItemShareBetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(BetRowHolder holder, int position) {
            holder.binding.setOrderBet(bets.get(position));
            // Rows are drawn off screen straight after binding, so their values are applied at
            // once.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return bets.size();
        }

        static final class BetRowHolder extends RecyclerView.ViewHolder {

            final ItemShareBetBinding binding;

            BetRowHolder(ItemShareBetBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

/*
 * Feeds a RecyclerView with all suit cells first and the native-ad cells after them, so an ad cell
 * always follows the last suit. A suit cell shows its drawable and a lock icon read from
 * RewardAdPrefer under the SUITS category, and a click passes the drawable id and the item's
 * stored position to the listener. An ad cell is a bare TextView holding the ad headline.
 */
package com.quasaria.Menfashionsuit.photo.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.quasaria.Menfashionsuit.photo.editor.R;
import com.quasaria.Menfashionsuit.photo.editor.model.newMovie1;
import com.quasaria.Menfashionsuit.photo.editor.util.RewardAdPrefer;

import java.util.List;

/**
 * The suits in their order, then one cell per native ad showing its headline. Both lists are the
 * caller's own, so items added to them show after notifyDataSetChanged().
 */
public class suit_ofline extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types chosen by position alone in getItemViewType.
     */
    private static final int TYPE_SUIT = 0;
    private static final int TYPE_AD = 1;

    private Context context;
    private List<Object> mItems;
    private List<NativeAd> mNativeAds;
    /**
     * Has to be set before any suit cell is clicked, since onClick calls it without a check.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int resId, int position);
    }

    public suit_ofline(Context context, List<Object> items, List<NativeAd> nativeAds) {
        this.context = context;
        this.mItems = items;
        this.mNativeAds = nativeAds;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 25 suits and one ad give 26 cells.
        return mItems.size() + mNativeAds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 25 suits, positions 0 to 24 are suits and position 25 is the first ad.
        return position < mItems.size() ? TYPE_SUIT : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An ad row is a plain TextView, which lets onBindViewHolder cast itemView straight to
        // TextView.
        View view = viewType == TYPE_SUIT
                ? LayoutInflater.from(context).inflate(R.layout.suit_item, parent, false)
                : new TextView(context);
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            ((TextView) holder.itemView).setText(mNativeAds.get(position - mItems.size()).getHeadline());
            return;
        }
        // Every entry in mItems must be a newMovie1, or this cast fails.
        final newMovie1 item = (newMovie1) mItems.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.imgSuit)).setImageResource(item.getResId());
        // RewardAdPrefer must have been initialised already, as MyApplication does at start.
        holder.itemView.findViewById(R.id.imgLock).setVisibility(
                RewardAdPrefer.getLock(item.getPosition(), "SUITS") ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind because holders are reused for other items.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, item.getResId(), item.getPosition());
            }
        });
    }
}

/*
 * RecyclerView adapter that shows each ThreeStrings item as a row with a title and an image, and
 * opens a VideoDialog for the tapped row. The first string is the title, the second is passed to
 * VideoDialog, and the third is handed to ImageLoader as the image source. The adapter reads the
 * list it was given directly, so changes to that list need a matching notify call to appear.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import java.util.List;

import images.ImageLoader;
import images.ImageRequest;
import app.util.DebugLogger;
import app.util.ThreeStrings;

public class PoolItemAdapter extends RecyclerView.Adapter<PoolItemAdapter.ItemViewHolder> {

    /**
     * Held by reference rather than copied; getItemCount reads its current size on each call.
     */
    public List<ThreeStrings> items;
    public Context context;

    public PoolItemAdapter(Context context, List<ThreeStrings> items) {
        if (SmAckBrillyTasewins.getLevel(4) == 1) DebugLogger.logDebugTag(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3fc63b82255fc7533973d77027329480052994edc58cb9de5e4ff7e197c14c28c6afee291228f8e7fade1c3aaa4771949faf2bf3ffa6b2e6912ada12d2a161bc496f96111bf588fb8a44f2959a66dc3771a59b41eba32dad58b3bfed0bf6a61a82ed464783cc4959e6965874f5e85bebe1e6f86112e95152"));
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PoolItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.spletards_bragna_noce, parent, false);
        return new PoolItemAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoolItemAdapter.ItemViewHolder holder, int position) {
        if (SmAckBrillyTasewins.getLevel(3) == 3) DebugLogger.logDebugTag(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("64c47142fbd7e096dabc0d7845afe6b81a18d38f13caf3578aac9fef24ec43123d8499968f6ad0f1"));
        final ThreeStrings item = items.get(position);
        holder.title.setText(item.getFirst());

        // Each bind issues a new request into the holder's ImageView, so a recycled row gets the
        // image for its new position.
        ImageRequest request = ImageLoader.with(context).load(item.getThird()).build();
        request.into(holder.image);

        // The listener captures this bind's item; rebinding a recycled holder replaces it, so a
        // tap always opens the row's current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VideoDialog(context, item.getSecond()).show();
            }
        });
    }

    /**
     * Looks up the image and title views once per inflated row so that binding does not repeat
     * findViewById.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.unther_gunkle_torn);
            title = itemView.findViewById(R.id.eum_as_reum);
        }
    }
}

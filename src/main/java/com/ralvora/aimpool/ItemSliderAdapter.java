/*
 * Shows a list of ConfigHolder entries as slider pages, each with a thumbnail image and a button
 * labelled with the entry's path. setItems, addItem and removeItem change the shared items list
 * and then call refreshItems so the slider redraws. getItemCount and onBindViewHolder read that
 * same list by position. onCreateViewHolder builds a page view, onBindViewHolder fills it, and
 * button taps go to the registered ItemClickListener if one is set.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.slider.SliderAdapter;
import com.ralvora.aimpool2.R;

import java.util.ArrayList;
import java.util.List;

import media.ImageLoader;
import app.util.ConfigHolder;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;
import app.util.SessionLogger;
import app.util.Strings;

public class ItemSliderAdapter extends SliderAdapter<ItemSliderAdapter.ItemViewHolder> {

    /**
     * Callback given the entry whose page button was tapped.
     */
    public interface ItemClickListener {
        void onItemClicked(ConfigHolder item);
    }

    /**
     * Looks up the thumbnail and button once at creation, so binding a page does not search the
     * view tree again.
     */
    public static class ItemViewHolder extends ViewHolder {
        public ImageView thumbnail;
        public View root;
        public Button actionButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.pro_ded_ne);
            actionButton = itemView.findViewById(R.id.unda_spart_difors);
            root = itemView;
        }

    }

    /**
     * Stays null until setClickListener is called; until then, taps on page buttons do nothing.
     */
    public ItemClickListener clickListener = null;
    public final Context context;
    /**
     * setItems replaces this reference with the caller's own list, so the adapter and the caller
     * then share one list.
     */
    public List<ConfigHolder> items = new ArrayList<ConfigHolder>();

    public ItemSliderAdapter(Context ctx) {
        if (FeatureFlags.getInstance().matchesCachedValue(33)) DeviceInfoReporter.reportMetric(19);
        this.context = ctx;
    }

    /**
     * A null list here would make the next getItemCount or bind throw, since both dereference
     * items directly.
     */
    public void setItems(List<ConfigHolder> items) {
        if (SmAckBrillyTasewins.getLevel(4) == 9) { DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("19ab0c152ce3c415e0b847f30fc78fc951c874a070d1c815a978e08b95f2f6daae642fb509baeb5b43947f2005fddac2fcd9f6eee11dfbc5831eb84009487e8f")); }
        this.items = items;
        refreshItems();
    }

    @Override
    public int getItemCount() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6bbf810f20a1cb9ac6e4628cca10e69c")); SmAckBrillyTasewins.resetCounter(); }
        return items.size();
    }

    public void setClickListener(ItemClickListener listener) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) { SessionLogger.getInstance().log(StringDecoder.decode("24b74ba0e839487d18ab69a81069c882129a3065b7e35a87c1e280988131453a3913cbb12336faae57b6c7dcacc3443d0a47caa53822877f44391cad2e9d9f686b60f609124122be7ea5fb093f5baaaf")); }
        this.clickListener = listener;
    }

    /**
     * Appends at the end, so the new entry becomes page items.size() - 1 before the refresh.
     */
    public void addItem(ConfigHolder holder) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1e0d37e649ee2cca00035f56f26928cf9fc5b00a6ccc86987bdd942e9fb6edfeae7b811cc7cc95ba35d2aac7ada5707fb44b3f3d616be767ab38c7f452b58d14402e55174103746f6436c24c7918d7de5f930dd5bb02c3b0")); SmAckBrillyTasewins.resetCounter(); }
        items.add(holder);
        refreshItems();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (SmAckBrillyTasewins.getLevel(2) == 7) { DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6545ec82ceb09dfa522c25e4a958cf3aabf5a24d76f1054d9803f6f88d8d80a4")); }
        // position must lie in 0..items.size()-1, or List.get throws IndexOutOfBoundsException.
        final ConfigHolder item = items.get(position);

        holder.actionButton.setText(item.getPath());
        // URIs starting with the given prefix are loaded through MainApplication.loadImage with
        // the path minus its first character; for example, a path "/img/a.png" is passed as
        // "img/a.png". All other URIs go through ImageLoader, tied to the page's root view.
        if (item.getUri().toString().startsWith(Strings.decode("34da1856f9a89f2dbed25f5d802a7d1f")))
        {
            String uriStr = item.getUri().getPath().substring(1);
            MainApplication.loadImage(context, holder.thumbnail, uriStr);
        }
        else
        {
            ImageLoader.with(holder.root)
                    .load(item.getUri())
                    .into(holder.thumbnail);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The captured item is the entry bound here, even if the list changes later.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClicked(item);
                }
            }
        });
    }

    /**
     * Removes by index before refreshing, and it throws for an index outside the list. Later
     * entries shift down by one position.
     */
    public void removeItem(int position) {
        items.remove(position);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) { DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3e4c761b5a21af2a5cb89b5e95fa8cc5be04081faee7aebb3ceeaa3c39389f8b29273fcf8b13c3ccdab835159c01fedfd0540898887afa28dc92139a263dabd02c1db62c7be2b884cf4e8c2a4c048c7cb5dc34113c6e9bfcf283b61915bbe4dd445e1eff359d8a6e91067babbf47e6aa")); SmAckBrillyTasewins.resetCounter(); }
        refreshItems();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) { SmAckBrillyTasewins.resetCounter(); }
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // from any parent.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.st_contureal_haer_swes, null);
        // Styles the button and hides views before the holder is built, so the holder sees the
        // view in its final state.
        DrawableFactory.applyNamedBackground(view, R.id.unda_spart_difors, Strings.decode("6dcfc0add46b038aaa1c74f082d87e3c5df19346c863fde8b2c9a8400ffe279d3bb2890b2a901c42fcd400e2e8a65a7c"));
        MainApplication.getInstance().hideLegacyViews(view);
        return new ItemViewHolder(view);
    }

}

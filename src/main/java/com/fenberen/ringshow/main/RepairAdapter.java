/*
 * RecyclerView adapter that lists RepairItem rows, each showing the item's message and icon plus
 * either a repair button or a status icon. The mode field picks between the button layout and a
 * status-only layout. Taps on the button are passed to the registered listener together with the
 * item and the position it was bound at.
 */
package com.fenberen.ringshow.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.ringshow.main.repair.RepairItem;
import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.List;

public class RepairAdapter extends RecyclerView.Adapter<RepairAdapter.RepairViewHolder> {

    /**
     * The adapter owns this list; setItems copies references into it instead of keeping the
     * caller's list.
     */
    private List<RepairItem> items = new ArrayList<>();

    private OnRepairClickListener listener;

    /**
     * Only 0 and 2 select the status-only layout; every other value, including the default 1, uses
     * the button layout.
     */
    private int mode = 1;

    public interface OnRepairClickListener {
        void onItemClick(com.fenberen.ringshow.main.repair.RepairItem item, int position);
    }

    public void setItems(List<RepairItem> items) {
        // Clearing first means null or empty input leaves an empty list, and the list is still
        // refreshed.
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, so rows already on screen keep their old layout until they are
     * bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(OnRepairClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RepairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_repairtool_permission_item, parent, false);
        return new RepairViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RepairViewHolder holder, final int position) {
        final RepairItem item = items.get(position);

        if (mode != 0 && mode != 2) {
            // Unfinished items show the repair button and hide the icon; done items show the
            // complete drawable instead.
            boolean showButton = !item.isDone();
            holder.repairButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
            holder.successIcon.setVisibility(showButton ? View.GONE : View.VISIBLE);
            holder.successIcon.setImageResource(R.drawable.complete);
        } else {
            holder.repairButton.setVisibility(View.GONE);
            holder.successIcon.setVisibility(View.VISIBLE);
            // Loading is checked before done state, so an item that is loading and done shows the
            // loading drawable.
            if(item.loading) {
                holder.successIcon.setImageResource(R.drawable.repair_loading);
            }else if(!item.isDone()){
                holder.successIcon.setImageResource(R.drawable.repair_caution);
            }else {
                holder.successIcon.setImageResource(R.drawable.complete);
            }


        }

        holder.text.setText(item.getMessageResId());
        holder.icon.setImageResource(item.getIconResId());
        // The listener field is read at click time, but position is the value from this bind, so
        // it can be stale if items shift without a rebind.
        holder.repairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the four child views once per inflated row so binds reuse them.
     */
    class RepairViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        ImageView icon;

        TextView repairButton;
        ImageView successIcon;

        RepairViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_text);
            icon = itemView.findViewById(R.id.item_icon);
            repairButton = itemView.findViewById(R.id.btn_repair);
            successIcon = itemView.findViewById(R.id.repair_success);
        }
    }
}

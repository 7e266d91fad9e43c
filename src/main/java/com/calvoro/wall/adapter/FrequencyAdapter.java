/*
 * Shows a list of checkable options in a RecyclerView and reports taps by position; the owner
 * decides what a tap does, for example by calling selectPosition. setData copies only references
 * into the adapter's list, so toggling an option also changes the caller's object. Each row's text
 * shows the checked flag through its selected state.
 */
package com.calvoro.wall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoro.wall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments a charging video can play at; any number of them can be checked.
 */
public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.Holder> {
    private final Context context;
    private final List<FrequencyOption> data = new ArrayList<>();
    private OnItemClickListener listener;

    public static class FrequencyOption {
        private final int type;
        private final String name;
        /**
         * The only mutable part of an option, flipped by selectPosition.
         */
        private boolean checked;

        public FrequencyOption(int type, String name, boolean checked) {
            this.type = type;
            this.name = name;
            this.checked = checked;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FrequencyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FrequencyOption> options) {
        data.clear();
        // notifyDataSetChanged rebinds every row because the old and new lists are not compared.
        data.addAll(options);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Checks the option at position, or unchecks it when it is checked. */
    public void selectPosition(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException.
        FrequencyOption option = data.get(position);
        option.checked = !option.checked;
        notifyItemChanged(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_frequency, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FrequencyOption option = data.get(position);
        holder.name.setText(option.getName());
        holder.name.setSelected(option.isChecked());
        // The listener is read at click time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Uses the holder's current position rather than the bound one, so rows that moved
                // since binding report correctly. It is -1 (NO_POSITION) while the row has no
                // position, and selectPosition throws on -1.
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_frequency);
        }
    }
}

/*
 * Base adapter for rows that slide sideways to reveal a delete button. onCreateViewHolder wraps
 * the subclass item layout in a shared item_swipe_row scroller. onBindViewHolder resets the
 * scroll, lets the subclass bind the item and routes taps to onRowClick and onRowDelete. The
 * adapter holds the caller's list itself, so removeItem changes that list too.
 */
package com.telmenix.aimeng.cehua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telmenix.aimeng.R;

import java.util.List;

/**
 * 侧滑删除列表：每行可向左滑出“删除”按钮
 */
public abstract class SwipeRowAdapter<T> extends RecyclerView.Adapter<SwipeRowAdapter.RowHolder> {
    protected final Context context;
    /**
     * Stored as given, not copied; a null list gives an item count of zero.
     */
    protected final List<T> data;
    private final int itemLayoutId;

    SwipeRowAdapter(Context context, List<T> data, int itemLayoutId) {
        this.context = context;
        this.data = data;
        this.itemLayoutId = itemLayoutId;
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final View content;
        final TextView delete;

        RowHolder(View row, View content, TextView delete) {
            super(row);
            this.content = content;
            this.delete = delete;
        }
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_swipe_row, parent, false);
        ViewGroup container = row.findViewById(R.id.swipe_row_container);
        View content = LayoutInflater.from(context).inflate(itemLayoutId, container, false);
        // Content is as wide as the list, or the screen before the list is measured, so it fills
        // the row and the delete button starts off to the right; with a 1080-pixel list, the
        // content spans 0 to 1080 and the button begins at 1080.
        content.getLayoutParams().width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        // Index 0 puts the content ahead of the delete button already in the container.
        container.addView(content, 0);
        return new RowHolder(row, content, row.findViewById(R.id.swipe_row_delete));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ((HorizontalScrollView) holder.itemView).scrollTo(0, 0);
        bind(holder.content, data.get(position));
        // The position is read at tap time, not captured at bind, so it stays correct after other
        // rows move; it is RecyclerView.NO_POSITION (-1) when the row has no adapter position
        // then.
        holder.content.setOnClickListener(v -> onRowClick(v, holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> onRowDelete(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Removes from the shared list and notifies only that slot, so other rows keep their views;
     * the position must lie within 0 to size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The hooks are package-private, so subclasses must live in this package.
     */
    abstract void bind(View content, T item);

    abstract void onRowClick(View view, int position);

    abstract void onRowDelete(View view, int position);
}

package com.example.millennium_teacher.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;

/**
 * Base of the list adapters: inflates getLayout() for each row, hands it to createViewHolder and
 * binds each item through bindView. The list is kept by reference, so callers change it in place
 * and then call notifyDataSetChanged.
 */
public abstract class BaseRecyclersAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> list;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclersAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract void bindView(RecyclerView.ViewHolder holder, T data, int position) throws ParseException;

    protected abstract RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent);

    protected abstract int getLayout();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached, so the row is its own root view until RecyclerView adds it.
        View itemView = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        return createViewHolder(itemView, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set before bindView, so a subclass that sets its own click on itemView replaces this one.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, list.get(position));
            }
        });
        try {
            bindView(holder, list.get(position), position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}

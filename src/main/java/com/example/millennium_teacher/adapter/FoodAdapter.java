/*
 * Shows a single-selection list of strings in which the row at clickpos is highlighted. A tap
 * first reports the position to the listener. It then stores that position as clickpos and rebinds
 * every row so the highlight moves. clear() moves the highlight back to the first row. Mode 1 also
 * shows the color marker on the selected row.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.databinding.FoodItemBinding;

import java.text.ParseException;
import java.util.List;

public class FoodAdapter extends BaseRecyclersAdapter<String> {
    /**
     * Set through setOnItemClickListener. The tap handler calls it without a null check, so it
     * must be set before any row is tapped.
     */
    OnItemClickListener click;
    /**
     * 1 shows the color marker on the selected row; with any other value, bindView never makes it
     * visible.
     */
    int mode = 0;


    public FoodAdapter(Context context, List<String> list, int mode) {
        super(context, list);
        this.context = context;
        // The first row starts selected.
        this.clickpos = 0;
        this.mode = mode;
    }

    Context context;
    int clickpos;

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, String data, int position)
            throws ParseException {
        ViewHolder viewHolder = (ViewHolder) holder;
        //设置各种控件中显示的数据
        viewHolder.binding.tvName.setText(data);
        if(position == clickpos){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (mode == 1)
                viewHolder.binding.color.setVisibility(View.VISIBLE);
        }else {
            // Every row that is not selected gets the background color and a hidden marker, so
            // recycled holders lose an earlier highlight.
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background));
            viewHolder.binding.color.setVisibility(View.GONE);
        }
        // E.g. tapping row 2 while row 0 is selected calls onItemClick(2) and sets clickpos to 2.
        // notifyDataSetChanged then redraws row 2 white and row 0 with the background color.
        holder.itemView.setOnClickListener(view -> {
            click.onItemClick(position);
            clickpos = position;
            notifyDataSetChanged();
        });


    }

    /**
     * Resets the highlight to the first row without calling the listener.
     */
    public void clear(){
        clickpos = 0;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        FoodItemBinding binding = FoodItemBinding.bind(view.getRootView());
        return new ViewHolder(binding);
    }

       public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener click){
        this.click=click;
    }
    @Override
    protected int getLayout() {
        return R.layout.food_item;
    }

    public class ViewHolder extends BaseRecyclersAdapter<String>.Holder {
        //声明各种控件

        FoodItemBinding binding;

        public ViewHolder(FoodItemBinding binding) {
            super(binding.getRoot());
            //绑定控件xml     这样我们就可以直接使用上面绑定的各个控件了
            this.binding = FoodItemBinding.bind(binding.getRoot());
        }
    }
}

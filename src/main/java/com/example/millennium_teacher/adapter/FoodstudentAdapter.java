/*
 * Shows FoodBean rows, each with the bean's nickname and sno, using the foodstudent_item layout.
 * createViewHolder wraps the item view in a view binding and bindView writes each bean through it,
 * so bindView depends on every holder coming from createViewHolder.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.FoodBean;
import com.example.millennium_teacher.databinding.FoodstudentItemBinding;

import java.text.ParseException;
import java.util.List;

public class FoodstudentAdapter extends BaseRecyclersAdapter<FoodBean> {
    public FoodstudentAdapter(Context context, List<FoodBean> list) {
        super(context, list);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, FoodBean bean, int position) throws ParseException {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.binding.name.setText(bean.getNickname());
        viewHolder.binding.tvSon.setText(bean.getSno());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        // getRootView is itemView itself while itemView has no parent, and bind fails if the view
        // lacks the layout's ids.
        FoodstudentItemBinding binding= FoodstudentItemBinding.bind(itemView.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.foodstudent_item;
    }
    public class ViewHolder extends Holder{
        FoodstudentItemBinding binding;

        public ViewHolder(FoodstudentItemBinding binding) {
            super(binding.getRoot());
            // Binding the root again makes the stored binding a new object over the same views;
            // the binding passed in only supplies its root.
            this.binding=FoodstudentItemBinding.bind(binding.getRoot());
        }
    }
}

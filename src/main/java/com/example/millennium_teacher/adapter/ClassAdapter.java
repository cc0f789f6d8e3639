/*
 * Lists classes, one row each, labelled with the grade followed directly by the class name. Rows
 * use the generated ClassItemBinding: createViewHolder binds the inflated class_item view, and
 * bindView writes the label through it.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.ClasslistBean;
import com.example.millennium_teacher.databinding.ClassItemBinding;

import java.text.ParseException;
import java.util.List;

public class ClassAdapter extends BaseRecyclersAdapter<ClasslistBean.DataDTO.ListDTO> {
    public ClassAdapter(Context context, List<ClasslistBean.DataDTO.ListDTO> list) {
        super(context, list);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, ClasslistBean.DataDTO.ListDTO data, int position) throws ParseException {
        // Unchecked cast that relies on createViewHolder producing every holder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // No separator is added, so the grade and name texts run together.
        viewHolder.binding.tvName.setText(data.getGrade()+data.getName());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        ClassItemBinding binding = ClassItemBinding.bind(view.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.class_item;
    }


    public class ViewHolder extends BaseRecyclersAdapter<ClasslistBean.DataDTO.ListDTO>.Holder {
        ClassItemBinding binding;

        /**
         * The root view becomes itemView for the base holder, while the kept binding serves
         * bindView.
         */
        public ViewHolder(ClassItemBinding binding) {
            super(binding.getRoot());
            this.binding = ClassItemBinding.bind(binding.getRoot());
        }
    }
}

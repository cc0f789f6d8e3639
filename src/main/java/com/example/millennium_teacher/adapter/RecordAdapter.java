/*
 * Lists RecordBean entries: each row shows sno and name, a class line built from major, grade and
 * classs, and an ivLeave icon whose visibility follows is_leave. The holder binds record_item onto
 * the item view handed to createViewHolder.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.RecordBean;
import com.example.millennium_teacher.databinding.RecordItemBinding;

import java.text.ParseException;
import java.util.List;

public class RecordAdapter extends BaseRecyclersAdapter<RecordBean.DataDTO.ListDTO> {
    public RecordAdapter(Context context, List<RecordBean.DataDTO.ListDTO> list) {
        super(context, list);
    }


    @Override
    protected void bindView(RecyclerView.ViewHolder holder, RecordBean.DataDTO.ListDTO bean, int position) throws ParseException {
        RecordAdapter.ViewHolder viewHolder=(RecordAdapter.ViewHolder) holder;
        // Three spaces separate sno and name, so sno "S1" and name "N" give "S1   N".
        viewHolder.binding.sno.setText(bean.getSno()+"   "+bean.getName());
        // Grade and classs are joined with no separator: major "M", grade "G" and classs "C" give
        // "M GC".
        viewHolder.binding.tvClass.setText(bean.getMajor()+" "+bean.getGrade()+bean.getClasss());
        // is_leave 1 hides the icon and any other value shows it; setting it both ways keeps a
        // recycled row from keeping its old visibility.
        if (1==(bean.getIs_leave())){
            viewHolder.binding.ivLeave.setVisibility(View.GONE);
        }else {
            viewHolder.binding.ivLeave.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        RecordItemBinding binding= RecordItemBinding.bind(itemView.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.record_item;
    }

    public class ViewHolder extends Holder{
        RecordItemBinding binding;


        public ViewHolder(RecordItemBinding binding) {
            super(binding.getRoot());
            this.binding=RecordItemBinding.bind(binding.getRoot());
        }
    }


}

/*
 * Lists HelpBean entries, showing each entry's columns_name in the single text view of help_item.
 * Here createViewHolder inflates a new row from the layout instead of using the item view it is
 * handed. bindView then writes into that row through the holder's binding.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.databinding.HelpItemBinding;

import java.text.ParseException;
import java.util.List;

public class HelpAdapter extends BaseRecyclersAdapter<HelpBean.DataDTO.ListDTO> {
    public HelpAdapter(Context context, List<HelpBean.DataDTO.ListDTO> list) {
        super(context, list);
    }
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, HelpBean.DataDTO.ListDTO bean, int position) throws ParseException {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.binding.tvContent.setText(bean.getColumns_name());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        // Inflating against parent without attaching lets the RecyclerView add the row itself;
        // itemView serves only as a source of Context.
        HelpItemBinding binding=  HelpItemBinding.inflate(LayoutInflater.from(itemView.getContext()),parent,false);

        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.help_item;
    }
    public class ViewHolder extends Holder {
        HelpItemBinding binding;

        public ViewHolder(HelpItemBinding binding) {
            super(binding.getRoot());
            // The stored binding is rebuilt from the root of the inflated one, so both refer to
            // the same views.
            this.binding= HelpItemBinding.bind(binding.getRoot());
        }
    }
}

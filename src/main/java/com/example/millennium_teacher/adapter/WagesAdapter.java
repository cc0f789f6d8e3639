/*
 * Lists pay entries from WagesBean using wages_item, bound onto the item view from
 * createViewHolder. Each row shows years with a suffix and the real_hair_time. It also shows four
 * amounts (basic, insurance, deductions, real_hair), each followed by a unit suffix.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.WagesBean;
import com.example.millennium_teacher.databinding.WagesItemBinding;

import java.text.ParseException;
import java.util.List;

public class WagesAdapter extends BaseRecyclersAdapter<WagesBean.DataDTO.ListDTO> {

    public WagesAdapter(Context context, List<WagesBean.DataDTO.ListDTO> list) {
        super(context, list);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, WagesBean.DataDTO.ListDTO bean, int position) throws ParseException {
        ViewHolder viewHolder= (ViewHolder) holder;
        // The fixed suffix follows years directly, with no space.
        viewHolder.binding.tvMonth.setText(bean.getYears()+"工资");
        viewHolder.binding.tvTime.setText(bean.getReal_hair_time());
        // Amounts are shown as returned with the suffix added, so basic 3000 shows as "3000元"; no
        // number formatting is applied here.
        viewHolder.binding.tvJibengongzi.setText(bean.getBasic()+"元");
        viewHolder.binding.tvBaoxian.setText(bean.getInsurance()+"元");
        viewHolder.binding.tvKoukuan.setText(bean.getDeductions()+"元");
        viewHolder.binding.tvShifa.setText(bean.getReal_hair()+"元");
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        // getRootView yields itemView only while it has no parent, and bind fails if the ids of
        // wages_item are missing.
        WagesItemBinding binding=WagesItemBinding.bind(itemView.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.wages_item;
    }
    public class ViewHolder extends Holder{
        WagesItemBinding binding;

        public ViewHolder(WagesItemBinding binding) {
            super(binding.getRoot());
            this.binding=WagesItemBinding.bind(binding.getRoot());
        }
    }
}

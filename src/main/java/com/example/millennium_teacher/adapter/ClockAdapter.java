/*
 * Lists one check-in record per student. Each row has a header with nickname and student number, a
 * status badge, and a nested vertical list of that record's clock entries drawn by
 * ClockitemAdapter. Before building the nested list, bindView writes the record's clock date into
 * each entry. ClockitemAdapter later reads it back with getData to print the date and time
 * together. The badge text and its text and background colors are chosen by status 0, 1 or 2.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.databinding.ClockItemBinding;

import java.text.ParseException;
import java.util.List;

public class ClockAdapter extends BaseRecyclersAdapter<ClockBean.DataDTO.ListDTO> {
    /**
     * Needed for the color resources and for the nested layout manager.
     */
    Context context;

    public ClockAdapter(Context context, List<ClockBean.DataDTO.ListDTO> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, ClockBean.DataDTO.ListDTO data, int position) throws ParseException {
        // Modifies the entries in place; rebinding sets the same date again, so repeated binds
        // leave them unchanged.
        List<ClockBean.DataDTO.ListDTO.ClockContentDTO> list = data.getClock_content();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setData(data.getClock_date());
        }
        // A new nested adapter on each bind keeps a recycled row from showing another student's
        // entries.
        ClockitemAdapter adapter = new ClockitemAdapter(context, list);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.rvItem.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.binding.rvItem.setAdapter(adapter);
        // Nickname and student number joined by three spaces.
        viewHolder.binding.tvName.setText(data.getStudent_info().getNickname() + "   " + data.getStudent_info().getSno());
        // 打卡状态： 0 未打卡 1 已打卡 2 打卡异常
        if (data.getStatus() == 0) {
            viewHolder.binding.status.setText("未打卡");
            // Each status uses its own pair of color resources, one for the text and one for the
            // badge background.
            viewHolder.binding.status.setTextColor(context.getResources().getColor(R.color.wdktext));
            viewHolder.binding.status.setBackgroundColor(context.getResources().getColor(R.color.wdkbg));

        } else if (data.getStatus() == 1) {
            viewHolder.binding.status.setText("已打卡");
            viewHolder.binding.status.setTextColor(context.getResources().getColor(R.color.ydktext));
            viewHolder.binding.status.setBackgroundColor(context.getResources().getColor(R.color.ydkbg));
        } else if (data.getStatus() == 2) {
            viewHolder.binding.status.setText("异常");
            viewHolder.binding.status.setTextColor(context.getResources().getColor(R.color.yctext));

            viewHolder.binding.status.setBackgroundColor(context.getResources().getColor(R.color.ycbg));

        }


    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        // Binds the inflated clock_item view so bindView can reach rvItem, tvName and status.
        ClockItemBinding binding = ClockItemBinding.bind(view.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.clock_item;
    }

    public class ViewHolder extends BaseRecyclersAdapter<ClockBean.DataDTO.ListDTO>.Holder {
        ClockItemBinding binding;

        public ViewHolder(ClockItemBinding binding) {
            super(binding.getRoot());
            this.binding = ClockItemBinding.bind(binding.getRoot());
        }
    }
}

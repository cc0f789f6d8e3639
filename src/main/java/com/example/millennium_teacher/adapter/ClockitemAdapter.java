/*
 * Draws the clock entries of one check-in record as a vertical list. Each row shows the address
 * and a time label. The label is the date that ClockAdapter copied into the entry, a space, and
 * the time. Status 2 also shows the remark and a reason image. The adapter keeps the list it was
 * given only to find the last row, whose divider is hidden.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.databinding.ClockItemItemBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ClockitemAdapter extends BaseRecyclersAdapter<ClockBean.DataDTO.ListDTO.ClockContentDTO> {
    /**
     * The constructor replaces this with the same list the base adapter gets, so list.size()
     * matches the rows drawn. It is read only to find the last position.
     */
    List<ClockBean.DataDTO.ListDTO.ClockContentDTO> list = new ArrayList<>();

    public ClockitemAdapter(Context context, List<ClockBean.DataDTO.ListDTO.ClockContentDTO> list) {
        super(context, list);
        this.list = list;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, ClockBean.DataDTO.ListDTO.ClockContentDTO data, int position)
            throws ParseException {
        // Hides the divider under the last entry only; every other row shows it again, and the
        // reason views are hidden until status 2 shows them, so a recycled holder keeps neither.
        if (position == list.size() - 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // INVISIBLE rather than GONE keeps the divider's space, so the last row has the same
            // height as the others; e.g. with three entries, position 2 hides it.
            viewHolder.binding.div.setVisibility(View.INVISIBLE);
        } else {
            ((ViewHolder) holder).binding.div.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) holder).binding.tvReason.setVisibility(View.GONE);
        ((ViewHolder) holder).binding.ivReasonimg.setVisibility(View.GONE);
        // Statuses 0 and 1 render the same address and time; only status 2 adds the reason views.
        if (data.getStatus() == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.binding.tvAddress.setText("打卡地点： " + data.getAddress());
            // The date comes from setData in ClockAdapter, and date and time are joined by one
            // space.
            viewHolder.binding.tvTime.setText("打卡时间： " + data.getData() + " " + data.getTime());


        } else if (data.getStatus() == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.binding.tvAddress.setText("打卡地点： " + data.getAddress());
            viewHolder.binding.tvTime.setText("打卡时间： " + data.getData() + " " + data.getTime());
        } else if (data.getStatus() == 2) {

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.binding.tvAddress.setText("打卡地点： " + data.getAddress());
            viewHolder.binding.tvTime.setText("打卡时间： " + data.getData() + " " + data.getTime());
            // This is the only place the reason views become visible; the reset above hides them
            // for the other statuses.
            viewHolder.binding.tvReason.setVisibility(View.VISIBLE);
            viewHolder.binding.ivReasonimg.setVisibility(View.VISIBLE);
            // The entry's remark becomes the reason text.
            viewHolder.binding.tvReason.setText(data.getRemark());

        }


    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        ClockItemItemBinding binding = ClockItemItemBinding.bind(view.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.clock_item_item;
    }


    public class ViewHolder extends BaseRecyclersAdapter<ClockBean.DataDTO.ListDTO.ClockContentDTO>.Holder {
        ClockItemItemBinding binding;

        public ViewHolder(ClockItemItemBinding binding) {
            super(binding.getRoot());
            this.binding = ClockItemItemBinding.bind(binding.getRoot());
        }
    }
}

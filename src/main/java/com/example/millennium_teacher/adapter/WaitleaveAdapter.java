/*
 * Binds leave-request rows for a RecyclerView list, and the constructor's type picks one of four
 * layouts. Modes 0 and 2 show pending requests with pass and refuse buttons. Modes 1 and 3 show
 * handled requests with a status badge and any reject reason, and modes 2 and 3 also hide the
 * leave period. BaseRecyclersAdapter inflates getLayout, asks createViewHolder for a holder and
 * calls bindView for each row. Taps go out through the OnItemClickListener given to
 * setOnItemClickListener, carrying only the request id.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.LeaveBean;
import com.example.millennium_teacher.databinding.WaitleaveItemBinding;

import java.text.ParseException;
import java.util.List;

public class WaitleaveAdapter extends BaseRecyclersAdapter<LeaveBean.DataDTO.ListDTO> {
    Context context;
    /**
     * Display mode, fixed at construction; only 0 to 3 are handled, and any other value sets just
     * the name, number, audit time and reason.
     */
    int type;
    /**
     * Called by the pass and refuse buttons without a null check, so it must be set before a
     * button in mode 0 or 2 is tapped.
     */
    OnItemClickListener click;
    public WaitleaveAdapter(Context context, List<LeaveBean.DataDTO.ListDTO> mDatas, int type) {
        super(context, mDatas);
        this.context = context;
        this.type = type;
    }
    @Override
    protected int getLayout() {
        return R.layout.waitleave_item;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup parent) {
        WaitleaveItemBinding binding = WaitleaveItemBinding.bind(view.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, LeaveBean.DataDTO.ListDTO dataBean, int position) throws ParseException {
        final WaitleaveAdapter.ViewHolder holder = (WaitleaveAdapter.ViewHolder) viewHolder;

        holder.binding.name.setText(dataBean.getStudent_name());
        holder.binding.sno.setText(dataBean.getStudent_sno());
        holder.binding.time.setText(dataBean.getAudit_time_date());
        // Reset on every bind so a recycled row does not keep the previous item's reject reason;
        // only modes 1 and 3 can turn it back on.
        holder.binding.rejectReason.setVisibility(View.GONE);

        if (type == 0 || type == 1) {
            // Leave period is start and end joined by a dash: start S and end E give "S-E".
            holder.binding.tvLeavetime.setText(dataBean.getStart_time_date() + "-" + dataBean.getEnd_time_date());
            if (type == 0) {
                holder.binding.tvState.setVisibility(View.GONE);
                // Each lambda captures this row's dataBean, so a tap reports the id of the item
                // most recently bound to this holder.
                holder.binding.tvPass.setOnClickListener(view -> {
                    click.pass(dataBean.getId());
                });
                holder.binding.tvRefuse.setOnClickListener(view -> {
                    click.refuse(dataBean.getId());
                });
            } else if (type == 1) {
                holder.binding.tvPass.setVisibility(View.GONE);
                holder.binding.tvRefuse.setVisibility(View.GONE);
                //0：未处理（审核），1：审核已通过，2：审核不通过
                if (1 == dataBean.getStatus()) {
                    holder.binding.tvState.setText("通过");
                    holder.binding.tvState.setTextColor(context.getResources().getColor(R.color.greentxt));
                    holder.binding.tvState.setBackgroundColor(context.getResources().getColor(R.color.greenbg));
                } else if (2 == dataBean.getStatus()) {
                    holder.binding.tvState.setText("驳回");
                    holder.binding.tvState.setTextColor(context.getResources().getColor(R.color.red));
                    holder.binding.tvState.setBackgroundColor(context.getResources().getColor(R.color.pink));
                }
                // An empty or missing reject reason leaves the line hidden, as every bind sets it above.
                if (!TextUtils.isEmpty(dataBean.getReject_reason())) {
                    holder.binding.rejectReason.setVisibility(View.VISIBLE);
                    holder.binding.rejectReason.setText("驳回理由：" + dataBean.getReject_reason());
                }
            }
        } else if (type == 2 || type == 3) {
            // Modes 2 and 3 carry no leave period, so both the period text and ivTime are hidden.
            holder.binding.tvLeavetime.setVisibility(View.GONE);
            holder.binding.ivTime.setVisibility(View.GONE);
            if (type == 2) {
                holder.binding.tvState.setVisibility(View.GONE);
                holder.binding.tvPass.setOnClickListener(view -> {
                    click.pass(dataBean.getId());
                });
                holder.binding.tvRefuse.setOnClickListener(view -> {
                    click.refuse(dataBean.getId());
                });
            } else if (type == 3) {
                holder.binding.tvPass.setVisibility(View.GONE);
                holder.binding.tvRefuse.setVisibility(View.GONE);
                //0：未处理（审核），1：审核已通过，2：审核不通过
                if (1 == dataBean.getStatus()) {
                    holder.binding.tvState.setText("通过");
                    holder.binding.tvState.setTextColor(context.getResources().getColor(R.color.greentxt));
                    holder.binding.tvState.setBackgroundColor(context.getResources().getColor(R.color.greenbg));
                } else if (2 == dataBean.getStatus()) {
                    holder.binding.tvState.setText("驳回");
                    holder.binding.tvState.setTextColor(context.getResources().getColor(R.color.red));
                    holder.binding.tvState.setBackgroundColor(context.getResources().getColor(R.color.pink));
                }
                if (!TextUtils.isEmpty(dataBean.getReject_reason())) {
                    holder.binding.rejectReason.setVisibility(View.VISIBLE);
                    holder.binding.rejectReason.setText("驳回理由：" + dataBean.getReject_reason());
                }
            }
        }
        // Set in every mode, after the branches, as a fixed prefix followed by the request's
        // reason.
        holder.binding.tvReason.setText("申请理由：" + dataBean.getReason());
    }

    public class ViewHolder extends BaseRecyclersAdapter.Holder {
        WaitleaveItemBinding binding;

        public ViewHolder(WaitleaveItemBinding binding) {
            super(binding.getRoot());
            // Keeps a binding on the same root view so bindView can reach each child view by name.
            this.binding = WaitleaveItemBinding.bind(binding.getRoot());
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.click = clickListener;
    }
    /**
     * Callback for the two action buttons; each method receives the id that getId() returned for
     * the bound item.
     */
    public interface OnItemClickListener {
        void refuse(int id);
        void pass(int id);
    }
}

/*
 * Lists students one per row. Each row shows the name and student number, separated by three
 * spaces, and the first of their scores with the 分 suffix. Rows use the generated
 * ResultoneItemBinding rather than ButterKnife. createViewHolder wraps the inflated resultone_item
 * view in a binding that bindView then writes through.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.databinding.ResultoneItemBinding;

import java.text.ParseException;
import java.util.List;

public class AchoneAdapter extends BaseRecyclersAdapter<AchBean.DataDTO.ListDTO> {

    public AchoneAdapter(Context context, List<AchBean.DataDTO.ListDTO> list) {
        super(context, list);

    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, AchBean.DataDTO.ListDTO data, int position)
            throws ParseException {
        // Unchecked cast that relies on every holder coming from createViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        //设置各种控件中显示的数据
        viewHolder.binding.name.setText(data.getName() + "   " + data.getSno());
        // Only index 0 is read, so each entry needs at least one score; e.g. scores [88, 92] show
        // as "88分".
        viewHolder.binding.scores.setText(data.getScores().get(0) + "分");


    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        ResultoneItemBinding binding = ResultoneItemBinding.bind(view.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.resultone_item;
    }

    public class ViewHolder extends BaseRecyclersAdapter<AchBean.DataDTO.ListDTO>.Holder {
        //声明各种控件

        ResultoneItemBinding binding;

        /**
         * Passes the binding's root to the base holder as itemView and keeps a binding for
         * bindView to use.
         */
        public ViewHolder(ResultoneItemBinding binding) {
            super(binding.getRoot());
            //绑定控件xml     这样我们就可以直接使用上面绑定的各个控件了
            this.binding = ResultoneItemBinding.bind(binding.getRoot());
        }
    }
}

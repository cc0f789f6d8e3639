/*
 * Lists students, one row each. Each row has a header with the name and student number separated
 * by three spaces, and beneath it a three-column grid of that student's achievement entries. Every
 * bind creates an AchChildAdapter in mode 0, so the grid cells show scores. ButterKnife wires the
 * row layout to the holder fields.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.AchBean;

import java.util.List;

public class AchAdapter extends BaseRecyclersAdapter<AchBean.DataDTO.ListDTO> {
   /**
    * Kept for the nested adapter and the grid layout manager, both created on every bind.
    */
   private Context context;
    public AchAdapter(Context context, List<AchBean.DataDTO.ListDTO> list) {
        super(context, list);
        this.context = context;

    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, AchBean.DataDTO.ListDTO data, int position) {
        // Holders of any other type are left as they are.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            //设置各种控件中显示的数据
            viewHolder.name.setText(data.getName()+"   "+data.getSno());

            // A fresh nested adapter per bind keeps a recycled row from showing the previous
            // student's entries; type 0 selects scores over averages.
            AchChildAdapter adapter = new AchChildAdapter(context, data.getAchievement(),0);
            // Three columns: e.g. seven subjects fill rows of 3, 3 and 1.
            viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context,3));
            viewHolder.recyclerView.setAdapter(adapter);

        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_ach;
    }

    public class ViewHolder extends BaseRecyclersAdapter<AchBean.DataDTO.ListDTO>.Holder {
        //声明各种控件
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * ButterKnife.bind assigns name and recyclerView from itemView; the lookup fails if
         * item_ach lacks either id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //绑定控件xml     这样我们就可以直接使用上面绑定的各个控件了
            ButterKnife.bind(this, itemView);
        }
    }
}

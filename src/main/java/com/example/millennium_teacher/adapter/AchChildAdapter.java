/*
 * Fills grid cells of achievement entries. Each cell shows the subject and one number, which is
 * either the entry's score or its average, depending on the mode passed at construction.
 * AchAdapter passes mode 0, so its grids show scores.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.AchBean;

import java.util.List;

public class AchChildAdapter extends BaseRecyclersAdapter<AchBean.DataDTO.ListDTO.AchievementDTO> {
    /**
     * Fixed for the adapter's life: 0 selects getScore, and any other value selects getAvg.
     */
    int type;
    public AchChildAdapter(Context context, List<AchBean.DataDTO.ListDTO.AchievementDTO> list,int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, AchBean.DataDTO.ListDTO.AchievementDTO data, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            //设置各种控件中显示的数据
            viewHolder.name.setText(data.getSubject());
           // E.g. type 1 shows the average in every cell; all cells of one grid use the same
           // field.
           if (type ==0){
               viewHolder.num.setText(data.getScore());
           }else {
               viewHolder.num.setText(data.getAvg());
           }


        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, ViewGroup viewGroup) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_ach_child;
    }

    public class ViewHolder extends BaseRecyclersAdapter<AchBean.DataDTO.ListDTO.AchievementDTO>.Holder {
        //声明各种控件
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;

        /**
         * ButterKnife.bind assigns name and num; the lookup fails if item_ach_child lacks either
         * id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //绑定控件xml     这样我们就可以直接使用上面绑定的各个控件了
            ButterKnife.bind(this, itemView);
        }
    }
}

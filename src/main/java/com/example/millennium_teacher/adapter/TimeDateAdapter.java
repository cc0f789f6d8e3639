/*
 * Renders date cells from TimeDateBean.ListBean: each cell shows the tail of the date string. Its
 * text color, background and dot drawable mark the cell as chosen, as flagged by is_yes, or as
 * plain. ButterKnife fills the ViewHolder fields from the item view given to createViewHolder.
 * bindView then styles those views from the bean, reading colors through the context kept by the
 * constructor.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.TimeDateBean;

import java.util.List;

public class TimeDateAdapter extends BaseRecyclersAdapter<TimeDateBean.ListBean> {
    private Context context;
    public TimeDateAdapter(Context context, List<TimeDateBean.ListBean> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, TimeDateBean.ListBean bean, int position) {
        if (holder instanceof ViewHolder){
            // substring(8) drops the first eight characters. A ten-character date keeps its last
            // two, an eight-character one shows empty, and a shorter one throws
            // StringIndexOutOfBoundsException.
            if (bean.getDate()!=null){
                ((ViewHolder) holder).text.setText(bean.getDate().substring(8));
            }else {
                ((ViewHolder) holder).text.setText("");
            }


             // is_choice is checked first, so a cell with both flags set to 1 gets the theme_color
             // look. Each branch sets all three properties, so a recycled cell shows no leftover
             // style.
             if (1==bean.getIs_choice()){
                 ((ViewHolder) holder).text.setTextColor(context.getResources().getColor(R.color.white));
                 ((ViewHolder) holder).bg.setBackgroundResource(R.color.theme_color);
                 ((ViewHolder) holder).dian.setBackgroundResource(R.drawable.theme_circle_bg);

             }else if (1==bean.getIs_yes()){
                 ((ViewHolder) holder).text.setTextColor(context.getResources().getColor(R.color.white));
                 ((ViewHolder) holder).bg.setBackgroundResource(R.color.date_yes);
                 ((ViewHolder) holder).dian.setBackgroundResource(R.drawable.theme_circle_bg);
             }else {
                 ((ViewHolder) holder).text.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                 ((ViewHolder) holder).bg.setBackgroundResource(R.color.white);
                 ((ViewHolder) holder).dian.setBackgroundResource(R.drawable.white_circle_bg);
             }

        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getLayout() {
        // The row layout is activity_time_date; its views must carry the text, bg and dian ids
        // that the holder binds.
        return R.layout.activity_time_date;
    }
    public class ViewHolder extends Holder{
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.bg)
        RelativeLayout bg;
        @BindView(R.id.dian)
        TextView dian;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the item view through TimeDateAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Lists timetable entries: each row shows address, course name, a time line and a str text. Taps
 * on its record and code views report the entry's ids to a listener set through setclicklistener.
 * ButterKnife fills the holder fields from the item view. bindView fills the texts and attaches
 * fresh tap handlers on every bind.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.TimetableBean;

import java.util.List;

public class TimeableAdapter extends BaseRecyclersAdapter<TimetableBean.ListDTO> {
    private Context context;

    public TimeableAdapter(Context context, List<TimetableBean.ListDTO> list) {
        super(context, list);
        this.context=context;
    }


    @Override
    protected void bindView(RecyclerView.ViewHolder holder, TimetableBean.ListDTO bean, int position) {
        if (holder instanceof ViewHolder){
            ((ViewHolder) holder).classAddress.setText(bean.getAddress());
            ((ViewHolder) holder).kecheng.setText(bean.getName());
            ((ViewHolder) holder).classTime.setText(bean.getDate()+"  "+bean.getStart_time()+"-"+bean.getEnd_time());
            ((ViewHolder) holder).classLocition.setText(bean.getStr());


            ((ViewHolder) holder).record.setOnClickListener(v -> {
                // click is read when the tap happens, not at bind time, so a listener set after
                // binding still gets taps; setclicklistener must have been called before the first
                // tap.
                click.record(bean.getIds());
            });

            ((ViewHolder) holder).code.setOnClickListener(v -> {
                click.code(bean.getIds());
            });


        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        return new ViewHolder(itemView);
    }
    /**
     * Callback for row taps; both methods receive the tapped entry's ids.
     */
    public interface click{
        void record(String data);
        void code(String data);
    }
    public void setclicklistener(TimeableAdapter.click listener){
        this.click=listener;
    }
    /**
     * The field shares its interface's name; it holds the listener from setclicklistener and stays
     * null until then.
     */
    click click;

    @Override
    protected int getLayout() {
        return R.layout.item_timeable;
    }
    public class ViewHolder extends Holder{
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.kecheng)
        TextView kecheng;
        @BindView(R.id.class_address)
        TextView classAddress;
        @BindView(R.id.class_time)
        TextView classTime;
        @BindView(R.id.class_locition)
        TextView classLocition;
        @BindView(R.id.record)
        ConstraintLayout record;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Lists notice entries from the HelpBean list with a title, ftitle as content, a picture from
 * title_pic_url and an optional post time, using item_notice. createViewHolder inflates a fresh
 * ItemNoticeBinding row. bindView fills it only when the holder is this adapter's ViewHolder and
 * leaves any other holder untouched.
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
import com.example.millennium_teacher.databinding.ItemNoticeBinding;

import java.util.List;

public class NoticeAdapter extends BaseRecyclersAdapter<HelpBean.DataDTO.ListDTO> {
    private Context context;
    public NoticeAdapter(Context context, List<HelpBean.DataDTO.ListDTO> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, HelpBean.DataDTO.ListDTO bean, int position) {
        if (holder instanceof ViewHolder){
            // Only an exact empty string hides the time; a null post_time takes the else branch
            // and leaves a visible, empty time view. Both branches set visibility because a
            // recycled holder still carries the state of an earlier row.
            if ("".equals(bean.getPost_time())){
                ((ViewHolder) holder).binding.time.setVisibility(View.GONE);
            }else {
                ((ViewHolder) holder).binding.time.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).binding.time.setText(bean.getPost_time());
            }
            ((ViewHolder) holder).binding.title.setText(bean.getTitle());
            ((ViewHolder) holder).binding.content.setText(bean.getFtitle());
            ((ViewHolder) holder).binding.img.setImageURI(bean.getTitle_pic_url());

        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        // The row is inflated with parent for layout params but not attached; itemView only
        // supplies the Context.
        ItemNoticeBinding binding= ItemNoticeBinding.inflate(LayoutInflater.from(itemView.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_notice;
    }
    public class ViewHolder extends Holder {
        ItemNoticeBinding binding;

        public ViewHolder(ItemNoticeBinding binding) {
            super(binding.getRoot());
            this.binding=ItemNoticeBinding.bind(binding.getRoot());
        }
    }
}

/*
 * Lists StudentAchievementDTO entries from ClassBean, showing one test name per row in test_item.
 * createViewHolder binds the layout onto the given item view, and bindView writes the name through
 * that binding.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.databinding.TestItemBinding;

import java.text.ParseException;
import java.util.List;

public class TestAdapter extends BaseRecyclersAdapter<ClassBean.DataDTO.ListDTO.StudentAchievementDTO>{
    public TestAdapter(Context context,List<ClassBean.DataDTO.ListDTO.StudentAchievementDTO> list) {
        super(context, list);
    }
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, ClassBean.DataDTO.ListDTO.StudentAchievementDTO bean, int position) throws ParseException {
        ViewHolder viewHolder= (ViewHolder) holder;
        // semester_txt and exam_txt are joined with no separator, so "A" and "B" show as "AB";
        // string concatenation turns a null part into the text "null".
        viewHolder.binding.tvTestname.setText(bean.getSemester_txt()+bean.getExam_txt());
    }
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, ViewGroup parent) {
        // getRootView is itemView itself only while itemView has no parent.
        TestItemBinding binding=TestItemBinding.bind(itemView.getRootView());
        return new ViewHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.test_item;
    }

    public class ViewHolder extends Holder{
        TestItemBinding binding;

        public ViewHolder( TestItemBinding binding) {
            super(binding.getRoot());
            this.binding=TestItemBinding.bind(binding.getRoot());

        }
    }

}

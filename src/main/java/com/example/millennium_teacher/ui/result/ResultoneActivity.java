/*
 * Shows all score rows of one exam for a teacher who is not the class's headmaster. onCreate binds
 * the list to its adapter first, then reads the "data" extra, sets the title from grade and exam
 * text, and makes a single request. getresult appends every returned entry and refreshes the list.
 */
package com.example.millennium_teacher.ui.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.adapter.AchoneAdapter;
import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.databinding.ActivityResultoneBinding;
import com.example.millennium_teacher.ui.result.MVP.ResultoneContract;
import com.example.millennium_teacher.ui.result.MVP.ResultonePresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ResultoneActivity extends BaseActivity<ResultonePresenter> implements ResultoneContract.View {

    ActivityResultoneBinding binding;
    AchoneAdapter achoneAdapter;
    String userToken;
    List<AchBean.DataDTO.ListDTO> list;
    int page=1;

    @Override
    public ResultonePresenter binPresenter() {
        return new ResultonePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);

        //设置深色状态栏
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }

        // The list and adapter exist before the request, so getresult can append to them.
        list=new ArrayList<>();
        achoneAdapter=new AchoneAdapter(this,list);
        userToken = (String) SPUtils.get(this, "userToken", "");
        binding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResult.setAdapter(achoneAdapter);
        Intent intent = getIntent();
        // Requires the "data" extra from ClasslistActivity; the grade id is not sent, unlike
        // ResultActivity.
        ClassBean.DataDTO.ListDTO.StudentAchievementDTO model=(ClassBean.DataDTO.ListDTO.StudentAchievementDTO) intent.getSerializableExtra("data");
        String is_headmaster = model.getIs_headmaster();
        String class_id = model.getClass_id();
        String semester = String.valueOf(model.getSemester());
        String exam = String.valueOf(model.getExam());
       // The title joins grade and exam text, then "成绩"; unlike ResultActivity, no class or
       // semester text is included.
       binding.tvTitle.setText(model.getGrade()+model.getExam_txt()+"成绩");
        // Asks once for up to 500 rows of page 1 with an empty search; page is never changed, so
        // no further pages are requested.
        mPresenter.getresult(userToken, "", page, "500", is_headmaster, class_id, semester, exam);


    }

    @Override
    public void getresult(AchBean bean) {
        // Unlike ResultActivity, no entry is treated as a header: every returned entry becomes a
        // row.
        list.addAll(bean.getData().getList());
        achoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }
}

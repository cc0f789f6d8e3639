/*
 * Shows a class's score table for the exam record passed in the "data" extra. onCreate reads the
 * token, then the record's headmaster flag, class, semester, exam and grade, and requests page 1.
 * The search button resets to page 1, clears the rows and requests again with the typed text.
 * getresult sets the title and the average caption, puts the first list entry's scores in a
 * three-column header grid, and puts the remaining entries in the result list.
 */
package com.example.millennium_teacher.ui.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.AchAdapter;
import com.example.millennium_teacher.adapter.AchChildAdapter;
import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.databinding.ActivityResultBinding;
import com.example.millennium_teacher.ui.result.MVP.ResultContract;
import com.example.millennium_teacher.ui.result.MVP.ResultPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity<ResultPresenter> implements ResultContract.View {

    ActivityResultBinding binding;
    AchAdapter achAdapter;
    List<AchBean.DataDTO.ListDTO> achList;
    String userToken;
    int page = 1;
    boolean isfirst = true;
    boolean loadmore = true;
    /**
     * Last submitted search text; empty on the first load.
     */
    String search = "";

    @Override
    public ResultPresenter binPresenter() {
        return new ResultPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);

        //设置深色状态栏
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        Intent intent = getIntent();
        userToken = (String) SPUtils.get(this, "userToken", "");

        // Requires the "data" extra sent by ClasslistActivity, with the headmaster flag and class
        // id already set on it.
        ClassBean.DataDTO.ListDTO.StudentAchievementDTO data = (ClassBean.DataDTO.ListDTO.StudentAchievementDTO) intent.getSerializableExtra("data");

        String is_headmaster = data.getIs_headmaster();
        String class_id = data.getClass_id();
        String semester = String.valueOf(data.getSemester());
        String exam = String.valueOf(data.getExam());
        String grade_id = String.valueOf(data.getGrade_id());


        achList = new ArrayList<>();
        // Not attached to rvResult here; getresult attaches a new adapter over the same achList on
        // each reply.
        achAdapter = new AchAdapter(this, achList);

        // First load asks for page 1 with an empty search.
        mPresenter.getresult(userToken, search, page,
                "10", is_headmaster, class_id, semester, exam, grade_id);

        binding.tvSearch.setOnClickListener(v -> {
            search = binding.editText.getText().toString().trim();
            page = 1;
            isfirst = true;
            // A search resets to page 1 and clears shown rows.
            loadmore = false;
            achList.clear();
            achAdapter.notifyDataSetChanged();
            // A search asks for 20 rows per page, while the first load asks for 10.
            mPresenter.getresult(userToken,
                    search, page, "20",is_headmaster, class_id, semester, exam, grade_id);

        });

    }

    @Override
    public void getresult(AchBean bean) {
        AchBean.DataDTO.AverageDTO average = bean.getData().getAverage();
        // Joins grade, class, semester and exam text into one title ending in "成绩".
        binding.tvTitle.setText(average.getGrade() + average.getClasss()
                + average.getSemester_txt() + average.getExam_txt() + "成绩");

        binding.name.setText(bean.getData().getAverage().getSemester_txt() +
                bean.getData().getAverage().getExam_txt() + "   平均分");
        // The caption always ends with the three characters "平均分", so a span over the last three
        // characters colours just that word.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.danhuang));
        SpannableStringBuilder style = new SpannableStringBuilder(binding.name.getText().toString());
        style.setSpan(foregroundColorSpan, style.length() - 3, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.name.setText(style);

        // the first entry holds the column titles, the rest are the rows
        List<AchBean.DataDTO.ListDTO.AchievementDTO> achievement = new ArrayList<>();
        // get(0) needs a non-empty list; the first entry's scores become the column titles.
        achievement.addAll(bean.getData().getList().get(0).getAchievement());
        AchChildAdapter achChildAdapter = new AchChildAdapter(this, achievement, 1);
        // The header grid shows three titles per row.
        binding.rvTitle.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTitle.setAdapter(achChildAdapter);
        // subList(1, size) skips the header entry and is empty for a one-entry list. Rows are
        // appended, so a reply after a search fills the list that the click handler cleared.
        achList.addAll(bean.getData().getList().subList(1, bean.getData().getList().size()));
        achAdapter = new AchAdapter(this, achList);
        binding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResult.setAdapter(achAdapter);

    }

    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }

}

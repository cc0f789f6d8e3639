/*
 * Lists the teacher's classes and, for the selected class, its exam records, then opens one of two
 * result screens. onCreate reads the saved token, asks the presenter for classes, and binds two
 * RecyclerViews to the shared lists classlist and dtoList. getclass fills both lists and keeps
 * is_headmaster and class_id for the selected class. Tapping a class swaps the records shown;
 * tapping a record copies those two values into it and starts ResultActivity for a headmaster or
 * ResultoneActivity otherwise.
 */
package com.example.millennium_teacher.ui.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.adapter.FoodAdapter;
import com.example.millennium_teacher.adapter.TestAdapter;
import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.databinding.ActivityClasslistBinding;
import com.example.millennium_teacher.ui.result.MVP.ClasslistContract;
import com.example.millennium_teacher.ui.result.MVP.ClasslistPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ClasslistActivity extends BaseActivity<ClasslistPresenter> implements ClasslistContract.View {

    ActivityClasslistBinding binding;
    FoodAdapter foodAdapter;
    TestAdapter testAdapter;
    List<String> classlist;
    List<ClassBean.DataDTO.ListDTO.StudentAchievementDTO> dtoList;
    /**
     * is_headmaster and class_id always follow the class whose records are shown in the lower
     * list.
     */
    String userToken,is_headmaster,class_id;
    String grade_id;

    @Override
    public ClasslistPresenter binPresenter() {
        return new ClasslistPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClasslistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        userToken = (String) SPUtils.get(this, "userToken", "");
        // getclass uses classlist and the adapters, which are created only further down, so its
        // reply must not be handled before onCreate finishes.
        mPresenter.getclass(userToken);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // White is set as the bar colour only when the dark status-bar theme cannot be applied.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
        binding.rvClass.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTest.setLayoutManager(new LinearLayoutManager(this));
        classlist = new ArrayList<>();
        dtoList = new ArrayList<>();
        // Both adapters keep these list objects, so later edits followed by notifyDataSetChanged
        // update the screen without new adapters.
        foodAdapter = new FoodAdapter(ClasslistActivity.this, classlist, 1);
        binding.rvClass.setAdapter(foodAdapter);
        testAdapter = new TestAdapter(ClasslistActivity.this, dtoList);
        binding.rvTest.setAdapter(testAdapter);


    }

    @Override
    public void getclass(ClassBean bean) {
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            // Each label joins grade and class name with no separator, e.g. "Grade 3" and "Class
            // 2" give "Grade 3Class 2".
            classlist.add(bean.getData().getList().get(i).getGrade()+bean.getData().getList().get(i).getName());
        }
        foodAdapter.notifyDataSetChanged();
        // A teacher with no class gets an empty list: there is no first class to show.
        if (bean.getData().getList().isEmpty()) {
            return;
        }
        // The first class's records are shown by default, together with its headmaster flag and
        // id.
        dtoList.addAll(bean.getData().getList().get(0).getStudent_achievement());
        is_headmaster = bean.getData().getList().get(0).getIs_headmaster();
        class_id=String.valueOf(bean.getData().getList().get(0).getId());
        testAdapter.notifyDataSetChanged();
        // The listener reads from this reply's list, so a position in the upper list indexes the
        // same class that built that label.
        foodAdapter.setOnItemClickListener(position -> {
            dtoList.clear();
            dtoList.addAll(bean.getData().getList().get(position).getStudent_achievement());
            is_headmaster = bean.getData().getList().get(position).getIs_headmaster();
           class_id=String.valueOf(bean.getData().getList().get(position).getId());
            testAdapter.notifyDataSetChanged();
        });
        testAdapter.setOnItemClickListener((position, item) -> {


            ClassBean.DataDTO.ListDTO.StudentAchievementDTO model=(ClassBean.DataDTO.ListDTO.StudentAchievementDTO) item;
            // The record does not carry its class's headmaster flag or id, so both are set here
            // before it travels in the Intent, where both result screens read them.
            model.setIs_headmaster(is_headmaster);
            model.setClass_id(class_id);
            Log.e("getclass: ",String.valueOf(model.getIs_headmaster()));

            Intent intent = new Intent();
            intent.putExtra("data", model);
            // Only the string "1" counts as headmaster; null or any other value opens
            // ResultoneActivity.
            if ("1".equals(model.getIs_headmaster())) {
                intent.setClass(ClasslistActivity.this, ResultActivity.class);
            } else {
                intent.setClass(ClasslistActivity.this, ResultoneActivity.class);
            }
            startActivity(intent);
        });
    }

    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }
}

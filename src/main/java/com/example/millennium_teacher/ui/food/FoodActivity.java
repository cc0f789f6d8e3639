/*
 * Shows the day's meals: a list of dish names for the chosen meal and, below it, the FoodBean rows
 * of the selected dish. onCreate builds today's date from the device calendar and asks
 * FoodPresenter for it. getfoodlist stores the whole AllfoodBean and fills in breakfast first.
 * Each of the three meal icons swaps the highlighted images and rebuilds both lists from the
 * stored bean for its meal. Each rebuild installs an item-click listener that replaces the lower
 * list with the tapped dish's rows. allfoodBean is the state these handlers share, and it stays
 * null until the first reply.
 */
package com.example.millennium_teacher.ui.food;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.FoodAdapter;
import com.example.millennium_teacher.adapter.FoodstudentAdapter;
import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.bean.FoodBean;
import com.example.millennium_teacher.databinding.ActivityFoodBinding;
import com.example.millennium_teacher.ui.food.MVP.FoodConstract;
import com.example.millennium_teacher.ui.food.MVP.FoodPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FoodActivity extends BaseActivity<FoodPresenter> implements FoodConstract.View {

    @Override
    public FoodPresenter binPresenter() {
        return new FoodPresenter(this);
    }

    ActivityFoodBinding binding;

    String userToken;
    FoodAdapter foodAdapter;
    FoodstudentAdapter foodstudentAdapter;
    List<String> foodlist;
    List<FoodBean> foodstudentlist;
    /**
     * The last day of meals received; the click handlers check it for null, because it is only set
     * once getfoodlist runs.
     */
    AllfoodBean allfoodBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityFoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userToken=(String) SPUtils.get(this,"userToken","");
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        // Calendar months are 0-based, hence the +1, and the parts are not zero-padded, so the
        // third month's fifth day ends in "-3-5".
        String date=mYear+"-"+mMonth+"-"+mDay;
        mPresenter.getfoodlist(userToken,date);
        binding.rvFood.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFoodstudent.setLayoutManager(new LinearLayoutManager(this));
        foodlist=new ArrayList<>();
        foodstudentlist=new ArrayList<>();
        foodAdapter=new FoodAdapter(this,foodlist,0);
        foodstudentAdapter=new FoodstudentAdapter(this,foodstudentlist);
        binding.rvFood.setAdapter(foodAdapter);
        binding.rvFoodstudent.setAdapter(foodstudentAdapter);
        click();

    }

    public void click(){
        binding.ivBreakfast.setOnClickListener(view -> {
            binding.ivBreakfast.setImageResource(R.mipmap.breakfastclick);
            binding.ivLunch.setImageResource(R.mipmap.lunch);
            binding.ivDinner.setImageResource(R.mipmap.dinner);
            // The lists are rebuilt only when the day's meals have come, the meal has at least one
            // dish and the first dish has a name; otherwise the previous meal's rows stay on screen.
            if (allfoodBean!=null&&allfoodBean.getList().getBreakfast().size()>0&&allfoodBean.getList().getBreakfast().get(0).getName()!=null){
                foodstudentlist.clear();
                foodlist.clear();
                // The top list gets one name per breakfast dish in the order the bean gives them,
                // and the lower list starts with dish 0's rows to match its first row.
                for (int i=0;i<allfoodBean.getList().getBreakfast().size();i++){
                    foodlist.add(allfoodBean.getList().getBreakfast().get(i).getName());
                }
                   foodAdapter.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(0).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                // The listener is replaced on every icon tap so that positions index the meal now
                // shown: tapping row 2 here loads breakfast dish 2's rows.
                foodAdapter.setOnItemClickListener(position -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(position).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });

                }


        });
        binding.ivLunch.setOnClickListener(view -> {
            binding.ivBreakfast.setImageResource(R.mipmap.breakfast);
            binding.ivLunch.setImageResource(R.mipmap.lunchclick);
            binding.ivDinner.setImageResource(R.mipmap.dinner);

            // Lunch repeats the breakfast rebuild: names from every lunch dish, rows from lunch
            // dish 0, and a listener that indexes the lunch list.
            if (allfoodBean!=null&&allfoodBean.getList().getLunch().size()>0&&allfoodBean.getList().getLunch().get(0).getName()!=null){
                foodstudentlist.clear();
                foodlist.clear();
                for (int i=0;i<allfoodBean.getList().getLunch().size();i++){
                    foodlist.add(allfoodBean.getList().getLunch().get(i).getName());
                }
                foodstudentlist.addAll(allfoodBean.getList().getLunch().get(0).getList());
                foodAdapter.clear();
                foodstudentAdapter.notifyDataSetChanged();
                foodAdapter.setOnItemClickListener(position -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getLunch().get(position).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });
            }

        });
        binding.ivDinner.setOnClickListener(view -> {
            binding.ivBreakfast.setImageResource(R.mipmap.breakfast);
            binding.ivLunch.setImageResource(R.mipmap.lunch);
            binding.ivDinner.setImageResource(R.mipmap.dinnerclick);

            // Dinner reads getSupper(), the bean's name for that meal, and otherwise repeats the
            // same rebuild.
            if (allfoodBean!=null&&allfoodBean.getList().getSupper().size()>0&&allfoodBean.getList().getSupper().get(0).getName()!=null){
                foodstudentlist.clear();
                foodlist.clear();
                for (int i=0;i<allfoodBean.getList().getSupper().size();i++){
                    foodlist.add(allfoodBean.getList().getSupper().get(i).getName());
                }
                foodstudentlist.addAll(allfoodBean.getList().getSupper().get(0).getList());
                foodAdapter.clear();
                foodstudentAdapter.notifyDataSetChanged();
                foodAdapter.setOnItemClickListener(position -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getSupper().get(position).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });

            }

        });
    }
    @Override
    public void getfoodlist(AllfoodBean allfoodBean) {
        // Stored first so that the meal icons can rebuild both lists from it later without another
        // request.
        this.allfoodBean=allfoodBean;

        // Only breakfast is shown on arrival; lunch and supper wait until their icon is tapped.
        if (allfoodBean.getList().getBreakfast().size()>0){
            for (int i=0;i<allfoodBean.getList().getBreakfast().size();i++){
                foodlist.add(allfoodBean.getList().getBreakfast().get(i).getName());
            }

            // Names are added whenever breakfast has a dish, but the rows, the adapter refresh and
            // the listener all wait for dish 0 to have a name.
            if (allfoodBean.getList().getBreakfast().get(0).getName()!=null){
                    foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(0).getList());

                foodAdapter.notifyDataSetChanged();
                foodstudentAdapter.notifyDataSetChanged();
                // Positions index the breakfast list until a meal icon installs its own listener.
                foodAdapter.setOnItemClickListener(position -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(position).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });
            }
        }




    }

    public static String listToString(List<String> objList) {
        StringBuilder builder = new StringBuilder();
        if (objList != null && objList.size() > 0) {
            for (int i = 0; i < objList.size(); i++) {
                if (i < objList.size() - 1) {
                    builder.append(objList.get(i) + ",");
                } else {
                    builder.append(objList.get(i));
                }
            }
        }
        return builder.toString();
    }
    /**
     * Only a toast is shown; both lists and allfoodBean keep whatever they held before.
     */
    @Override
    public void fail(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

}

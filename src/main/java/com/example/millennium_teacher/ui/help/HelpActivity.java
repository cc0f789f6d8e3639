/*
 * Shows the help list in a RecyclerView and opens a detail screen for a tapped item. onCreate
 * binds the layout, styles the status bar, attaches HelpAdapter to the shared lists field and asks
 * HelpPresenter for column 9. The presenter later calls success, which fills lists and refreshes
 * the adapter, or fail, which shows a toast.
 */
package com.example.millennium_teacher.ui.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.adapter.HelpAdapter;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.databinding.ActivityHelpBinding;
import com.example.millennium_teacher.ui.help.MVP.HelpContract;
import com.example.millennium_teacher.ui.help.MVP.HelpPresenter;
import com.example.millennium_teacher.ui.message.HelpDetailActivity;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View{

    ActivityHelpBinding binding;
    HelpAdapter helpAdapter;
    /**
     * The adapter holds this same list object, so rows must be added to it in place; replacing the
     * field would leave the adapter showing the old list.
     */
    List<HelpBean.DataDTO.ListDTO> lists = new ArrayList<>();

    @Override
    public HelpPresenter binPresenter() {
        return new HelpPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏使用深色文字图标风格
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        helpAdapter = new HelpAdapter(this,lists);
        binding.rvHelp.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHelp.setAdapter(helpAdapter);

        // The 9 is sent as column_id by HelpPresenter. The request starts only after the adapter
        // is attached, so success always has an adapter to refresh.
        mPresenter.gethelplist(9);

    }

    @Override
    public void success(HelpBean helpBean) {
        // Rows are appended, not replaced, so each further success call adds its items after the
        // existing ones.
        lists.addAll(helpBean.getData().getList());
        helpAdapter.notifyDataSetChanged();
        // The listener is set again on each success. The adapter hands back the item as an Object,
        // which is cast to ListDTO.
        helpAdapter.setOnItemClickListener((position, data) -> {
            HelpBean.DataDTO.ListDTO listDTO = (HelpBean.DataDTO.ListDTO) data;
            // The detail screen gets the title, the content from vice_data, and a fixed top title
            // as extras.
            startActivity(new Intent(this, HelpDetailActivity.class)
                    .putExtra("title", listDTO.getTitle())
                    .putExtra("content", listDTO.getVice_data().getContent())
                    .putExtra("topTitle", "帮助中心"));
        });
    }

    @Override
    public void fail(String point) {
        Toast.makeText(this,point,Toast.LENGTH_SHORT).show();
    }
}

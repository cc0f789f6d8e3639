package com.example.millennium_teacher.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.millennium_teacher.databinding.RefreshLayoutBinding;
import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Header shown while a list is pulled down to refresh (the refresh_layout layout).
 */
public class RefreshHeadView implements IHeaderView {
    private final RefreshLayoutBinding binding;

    public RefreshHeadView(Context context) {
        binding = RefreshLayoutBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }
}

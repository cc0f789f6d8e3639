package com.example.millennium_teacher.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.millennium_teacher.databinding.MoreLayoutBinding;
import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Footer shown while a list is pulled up to load more (the more_layout layout).
 */
public class LoadBottomView implements IBottomView {
    private final MoreLayoutBinding binding;

    public LoadBottomView(Context context) {
        binding = MoreLayoutBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }
}

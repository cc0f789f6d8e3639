/*
 * Sends a news-list request and routes the model's reply to NewsActivity. contentsList shows the
 * progress bar and packs the three strings into a map for NewsModel. modelResponse hides the bar,
 * then calls contentsSuccess or fail depending on the message code.
 */
package com.example.millennium_teacher.ui.message.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.message.NewsActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class NewsPresenter extends BasePresenter<NewsModel, NewsActivity> implements NewsContract.Presenter {


    public NewsPresenter(NewsActivity view) {
        super(view);
    }

    @Override
    public void contentsList(String column_id,String page,String limit) {
        mView.showProgressbar(true);
        HashMap<String,Object> map=new HashMap<>();
        map.put("column_id",column_id);
        map.put("page",page);
        map.put("limit",limit);
        mModel.contentsList(map);
    }


    @Override
    public NewsModel binModel(Handler handler) {
        // NewsModel posts its result messages through this handler.
        return new NewsModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        mView.showProgressbar(false);

        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // A SUCCESS message without type "1" is dropped: the bar is hidden but the view
                // gets no callback.
                if ("1".equals(msg.getData().getString("type"))) {
                    mView.contentsSuccess((HelpBean) msg.getData().get("data"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}

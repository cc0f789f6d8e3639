/*
 * Declares the news screen's parts: the presenter sends a column id, page and limit, the model
 * fetches them, and the view gets a HelpBean or a failure text.
 */
package com.example.millennium_teacher.ui.message.MVP;

import com.example.millennium_teacher.bean.HelpBean;

import java.util.HashMap;

public interface NewsContract {

    interface Model {
        void contentsList(HashMap<String,Object> map);
    }

    interface View {
        void contentsSuccess(HelpBean bean);
        void fail(String point);
    }

    interface Presenter {
        void contentsList(String column_id,String page,String limit);
    }
}

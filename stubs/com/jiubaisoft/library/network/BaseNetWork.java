// Stand-in for the app maker's base library (com.jiubaisoft.library), which is not published:
// only what this project calls.
package com.jiubaisoft.library.network;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the request managers: one Retrofit (Gson answers, RxJava 2 calls) per base URL, and
 * requests run on an io thread with their answers delivered on the main thread.
 */
public class BaseNetWork {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    protected Retrofit getRetrofit(String baseUrl) {
        synchronized (RETROFITS) {
            Retrofit retrofit = RETROFITS.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(CLIENT)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                RETROFITS.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    protected <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

/*
 * Gives callers one method per server request, each taking the form fields as a map and an RxJava
 * Observer for the parsed response. Every method follows the same path: it calls the matching
 * HttpService method to get an Observable, then hands that Observable and the observer to
 * setSubscribe, inherited from BaseNetWork. The only state is the service proxy built per instance
 * from AppConfig.BASE_URL and shared by all methods. None returns anything, so the observer is the
 * caller's only handle on the result.
 */
package com.example.millennium_teacher.http;

import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.bean.BannerBean;
import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.BaseEntity;
import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.bean.ClasslistBean;
import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.bean.IntrBean;
import com.example.millennium_teacher.bean.LeaveBean;
import com.example.millennium_teacher.bean.LoginBean;
import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.bean.QrcodeBean;
import com.example.millennium_teacher.bean.RecordBean;
import com.example.millennium_teacher.bean.TimeDateBean;
import com.example.millennium_teacher.bean.TimetableBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.bean.VersionBean;
import com.example.millennium_teacher.bean.WagesBean;
import com.jiubaisoft.library.network.BaseNetWork;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;

/**
 * Relies on two inherited calls from BaseNetWork: getRetrofit to build the client and setSubscribe
 * to connect each request to its observer.
 */
public class HttpManager extends BaseNetWork {

    /**
     * Runs once per instance, after BaseNetWork's constructor, so each new HttpManager builds its
     * own proxy. HttpService paths resolve against AppConfig.BASE_URL, whose value is fixed when
     * AppConfig is first loaded; later changes to the system property are not seen.
     */
    HttpService service = getRetrofit(AppConfig.BASE_URL).create(HttpService.class);//接口（要扔进去的）

    /**
     * Each map entry becomes one form field of the request body, and Retrofit rejects a null key
     * or value with IllegalArgumentException when the request is built.
     */
    public void login(HashMap<String, Object> options, Observer<LoginBean> subscriber) {
        // Because Observable is raw here, the compiler does not check the response type against
        // the observer. The observer's type parameter keeps each pair in step, and in every method
        // of this class it equals the return type of the HttpService method called.
        Observable observable = service.login(options);
        // The service call only creates the Observable. Retrofit's RxJava Observables send the
        // request when subscribed, so nothing goes out unless setSubscribe subscribes the
        // observer.
        setSubscribe(observable, subscriber);
    }

    public void getbanner(HashMap<String, Object> options, Observer<BannerBean> subscriber) {
        Observable observable = service.getbanner(options);
        setSubscribe(observable, subscriber);
    }

    /**
     * notice and gethelplist post to the same contentsList path and both parse into HelpBean; only
     * the options the caller supplies tell the two requests apart.
     */
    public void notice(HashMap<String, Object> options, Observer<HelpBean> subscriber) {
        Observable observable = service.notice(options);
        setSubscribe(observable, subscriber);
    }


    /**
     * Parsed into BaseBean, the response type shared by review, checktoken, password, changephone,
     * changepw, changeusername and interaction.
     */
    public void cancellation(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.cancellation(options);
        setSubscribe(observable, subscriber);
    }


    public void getwages(HashMap<String, Object> options, Observer<WagesBean> subscriber) {
        Observable observable = service.getwages(options);
        setSubscribe(observable, subscriber);
    }

    /**
     * The observer is typed with the generic BaseEntity wrapper that HttpService.getfoodlist
     * declares; getTeacherCourseList, getTeacherCourseDateList and customerService use the same
     * wrapper with other payload types.
     */
    public void getfoodlist(HashMap<String, Object> options, Observer<BaseEntity<AllfoodBean>> subscriber) {
        Observable observable = service.getfoodlist(options);
        setSubscribe(observable, subscriber);
    }


    public void getclasslist(HashMap<String, Object> options, Observer<ClassBean> subscriber) {
        Observable observable = service.getclasslist(options);
        setSubscribe(observable, subscriber);
    }


    public void getresult(HashMap<String, Object> options, Observer<AchBean> subscriber) {
        Observable observable = service.getresult(options);
        setSubscribe(observable, subscriber);
    }


    public void leavelist(HashMap<String, Object> options, Observer<LeaveBean> subscriber) {
        Observable observable = service.leavelist(options);
        setSubscribe(observable, subscriber);
    }


    public void review(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.review(options);
        setSubscribe(observable, subscriber);
    }


    /**
     * Pairs with getTeacherCourseDateList below: both send form options and differ only in the
     * endpoint and the payload type inside BaseEntity.
     */
    public void getTeacherCourseList(HashMap<String, Object> options, Observer<BaseEntity<TimetableBean>> subscriber) {
        Observable observable = service.getTeacherCourseList(options);
        setSubscribe(observable, subscriber);
    }


    public void getTeacherCourseDateList(HashMap<String, Object> options, Observer<BaseEntity<TimeDateBean>> subscriber) {
        Observable observable = service.getTeacherCourseDateList(options);
        setSubscribe(observable, subscriber);
    }


    public void getQrcode(HashMap<String, Object> options, Observer<QrcodeBean> subscriber) {
        Observable observable = service.getQrcode(options);
        setSubscribe(observable, subscriber);
    }

    public void recordlist(HashMap<String, Object> options, Observer<RecordBean> subscriber) {
        Observable observable = service.recordlist(options);
        setSubscribe(observable, subscriber);
    }

    public void classlist(HashMap<String, Object> options, Observer<ClasslistBean> subscriber) {
        Observable observable = service.classlist(options);
        setSubscribe(observable, subscriber);
    }


    public void checktoken(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.checktoken(options);
        setSubscribe(observable, subscriber);
    }

    public void clocklist(HashMap<String, Object> options, Observer<ClockBean> subscriber) {
        Observable observable = service.clocklist(options);
        setSubscribe(observable, subscriber);
    }


    public void password(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.password(options);
        setSubscribe(observable, subscriber);
    }


    public void changephone(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.changephone(options);
        setSubscribe(observable, subscriber);
    }


    public void changepw(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.changepw(options);
        setSubscribe(observable, subscriber);
    }


    public void changeusername(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.changeusername(options);
        setSubscribe(observable, subscriber);
    }


    public void version(HashMap<String, Object> options, Observer<VersionBean> subscriber) {
        Observable observable = service.version(options);
        setSubscribe(observable, subscriber);
    }

    /**
     * Parsed into VerifyBean, the response type used by no other method here.
     */
    public void getcode(HashMap<String, Object> options, Observer<VerifyBean> subscriber) {
        Observable observable = service.getcode(options);
        setSubscribe(observable, subscriber);
    }


    public void interaction(HashMap<String, Object> options, Observer<BaseBean> subscriber) {
        Observable observable = service.interaction(options);
        setSubscribe(observable, subscriber);
    }


    public void gethelplist(HashMap<String, Object> options, Observer<HelpBean> subscriber) {
        Observable observable = service.gethelplist(options);
        setSubscribe(observable, subscriber);
    }

        public void introduce(HashMap<String, Object> options, Observer<IntrBean> subscriber) {
        Observable observable = service.introduce(options);
        setSubscribe(observable, subscriber);
    }

    /**
     * To add an endpoint, declare it on HttpService and add a wrapper of this same shape whose
     * observer type matches the declared return type.
     */
    public void customerService(HashMap<String, Object> options, Observer<BaseEntity<PhoneBean>> subscriber) {
        Observable observable = service.customerService(options);
        setSubscribe(observable, subscriber);
    }

}

/*
 * Declares the server API as a Retrofit interface: each method maps to a POST under the base URL
 * and returns an RxJava Observable of the parsed response. Most methods send their options map as
 * a form-encoded body, while the two uploadFile overloads send multipart parts. HttpManager builds
 * the implementation from this interface and calls through it, with observer types that match the
 * return types declared here. Calling a method only creates the Observable; the request is made
 * when that Observable is subscribed.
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HttpService {

    //登录接口
    @FormUrlEncoded
    @POST("login")
    Observable<LoginBean> login(@FieldMap HashMap<String, Object> options);

    //注册接口
    @FormUrlEncoded
    @POST("register")
    Observable<BaseBean> register(@FieldMap HashMap<String, Object> options);

    /**
     * 个人中心轮播图接口
     */
    @FormUrlEncoded
    @POST("getSlideList")
    Observable<BannerBean> getbanner(@FieldMap HashMap<String, Object> options);

    /**
     * 获取通知列表类型接口
     */
    @FormUrlEncoded
    @POST("contentsList")
    Observable<HelpBean> notice(@FieldMap HashMap<String, Object> options);

    @FormUrlEncoded
    @POST("cancellation")
    Observable<BaseBean> cancellation(@FieldMap HashMap<String, Object> options);

    /**
     * 工资列表接口
     */
    @FormUrlEncoded
    @POST("getTeacherSalaryList")
    Observable<WagesBean> getwages(@FieldMap HashMap<String, Object> options);

    /**
     * 所有订单列表接口
     */
    @FormUrlEncoded
    @POST("teacherOrderList")
    Observable<BaseEntity<AllfoodBean>> getfoodlist(@FieldMap HashMap<String, Object> options);

    /**
     * 班级列表接口
     */
    @FormUrlEncoded
    @POST("getTeacherClasssList")
    Observable<ClassBean> getclasslist(@FieldMap HashMap<String, Object> options);

    /**
     * 成绩列表界面
     */
    @FormUrlEncoded
    @POST("getStudentAchievementList")
    Observable<AchBean> getresult(@FieldMap HashMap<String, Object> options);

    /**
     * 请假审核列表
     */
    @FormUrlEncoded
    @POST("teacherReviewList")
    Observable<LeaveBean> leavelist(@FieldMap HashMap<String, Object> options);

    /**
     * 审核请假
     */
    @FormUrlEncoded
    @POST("teacherReview")
    Observable<BaseBean> review(@FieldMap HashMap<String, Object> options);

    //获取课程列表
    @FormUrlEncoded
    @POST("getTeacherCourseList")
    Observable<BaseEntity<TimetableBean>> getTeacherCourseList(@FieldMap HashMap<String, Object> options);

    //获取课程时间列表
    @FormUrlEncoded
    @POST("getTeacherCourseDateList")
    Observable<BaseEntity<TimeDateBean>> getTeacherCourseDateList(@FieldMap HashMap<String, Object> options);

    //获取二维码
    @FormUrlEncoded
    @POST("getTeacjerCourseQrcode")
    Observable<QrcodeBean> getQrcode(@FieldMap HashMap<String, Object> options);

    //获取考勤记录列表
    @FormUrlEncoded
    @POST("getTeacjerCourseAttendanceList")
    Observable<RecordBean> recordlist(@FieldMap HashMap<String, Object> options);

    //获取班级列表
    @FormUrlEncoded
    @POST("getSchoolClasssList")
    Observable<ClasslistBean> classlist(@FieldMap HashMap<String, Object> options);

    //校验token
    @FormUrlEncoded
    @POST("getSchoolClasssList")
    Observable<BaseBean> checktoken(@FieldMap HashMap<String, Object> options);

    //考勤打卡列表
    @FormUrlEncoded
    @POST("teacherGetClockList")
    Observable<ClockBean> clocklist(@FieldMap HashMap<String, Object> options);

    //修改密码
    @FormUrlEncoded
    @POST("password")
    Observable<BaseBean> password(@FieldMap HashMap<String, Object> options);

    //修改手机号
    @FormUrlEncoded
    @POST("editMobile")
    Observable<BaseBean> changephone(@FieldMap HashMap<String, Object> options);

    //修改密码
    @FormUrlEncoded
    @POST("editpassword")
    Observable<BaseBean> changepw(@FieldMap HashMap<String, Object> options);

    //修改用户信息
    @FormUrlEncoded
    @POST("editInfo")
    Observable<BaseBean> changeusername(@FieldMap HashMap<String, Object> options);

    //更新App信息
    @FormUrlEncoded
    @POST("getEditionInfo")
    Observable<VersionBean> version(@FieldMap HashMap<String, Object> options);

    //获取验证码
    @FormUrlEncoded
    @POST("verify")
    Observable<VerifyBean> getcode(@FieldMap HashMap<String, Object> options);

    //文件单张上传
    @Multipart
    @POST("filesUpload")
    Observable<String> uploadFile(@Part MultipartBody.Part file);

    //文件多张上传
    @Multipart
    @POST("appUpload")
    Observable<String> uploadFile(@Part List<MultipartBody.Part> file);

    //互动接口
    @FormUrlEncoded
    @POST("interaction")
    Observable<BaseBean> interaction(@FieldMap HashMap<String, Object> options);

    //帮助接口
    @FormUrlEncoded
    @POST("contentsList")
    Observable<HelpBean> gethelplist(@FieldMap HashMap<String, Object> options);

    //关于接口
    @FormUrlEncoded
    @POST("contentsInfo")
    Observable<IntrBean> introduce(@FieldMap HashMap<String, Object> options);

    //客服热线
    @FormUrlEncoded
    @POST("customerService")
    Observable<BaseEntity<PhoneBean>> customerService(@FieldMap HashMap<String, Object> options);

}

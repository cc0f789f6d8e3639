/*
 * Named integer status codes: 200, 202, 204, 300 and 500, referenced by name instead of bare
 * numbers.
 */
package com.example.millennium_teacher.http;

public class ConstantMsg {
    /**
     * 正常
     */
    public final static int SUCCESS = 200;
    /**
     * 上传成功
     */
    public final static int UPLOAD_SUCCESS = 202;

    public final static int ZM_SUCCESS = 204;
    /**
     * 验证失败
     */
    public final static int FAILD = 300;

    /**
     * 系统错误
     */
    public final static int ERROR = 500;
}

package com.example.millennium_teacher.bean;

/**
 * Answer to a verification-code request; only the status and message are read.
 */
public class VerifyBean extends BaseBean {
}

package com.example.millennium_teacher.bean;

/**
 * Answer of the version request; nothing reads its content.
 */
public class VersionBean {
}

/*
 * Holds the API base URL, overridable through the school.api.url system property.
 */
package com.example.millennium_teacher.http;

public class AppConfig {

	/**
	 * 地址1
	 */
	public final static String BASE_URL = System.getProperty("school.api.url", "https://school-api.example/api/v1/");

}
